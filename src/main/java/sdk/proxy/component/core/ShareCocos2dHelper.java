package sdk.proxy.component.core;

import android.content.Context;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.protocol.function.share.SharePlatformType;
import com.dratetor.router.utils.Params;

import java.util.Map;

/**
 * SKELETON
 */
public enum ShareCocos2dHelper {
    event_share, extend_event_facebook_share, extend_event_twitter_share, extend_event_system_share;

    public void setLanguage(String language) {
    }

    public void setShareMap(Map<SharePlatformType, ServiceComponent> shareMap) {
    }

    public void doShare(Context context, Params params) {
    }
}
