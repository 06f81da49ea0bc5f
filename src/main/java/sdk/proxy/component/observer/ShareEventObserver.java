package sdk.proxy.component.observer;

import android.content.Context;

import com.dratetor.event.Observable;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.protocol.function.share.SharePlatformType;

import java.util.Map;

import sdk.proxy.component.model.ShareEventInfo;

/**
 * SKELETON: routes a share to its platform.
 */
public class ShareEventObserver implements Observable.Observer<ShareEventInfo> {

    public ShareEventObserver() {
    }

    public ShareEventObserver(Context context, String language, Map<SharePlatformType, ServiceComponent> shareMap) {
    }

    @Override
    public void onNext(ShareEventInfo shareInfo) {
    }
}
