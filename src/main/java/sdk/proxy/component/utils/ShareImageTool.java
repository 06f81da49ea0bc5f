package sdk.proxy.component.utils;

import android.content.Context;

/**
 * SKELETON
 */
public class ShareImageTool {

    private static final ShareImageTool instance = new ShareImageTool();

    public static ShareImageTool getInstance() {
        return instance;
    }

    public void doGetImage(Context context, String url, Callback callback) {
    }

    public interface Callback {
        void onGetImageSuccess(String imagePath);

        void onGetImageFail(String errMsg);
    }
}
