package sdk.proxy.component;

import android.content.Context;

/**
 * Tells the app's first activation apart, through the mark AdUils keeps.
 */
public enum AppFlyerUtil {
    INSTANCE;

    /**
     * True only on the first activation: the mark is written then, so every later call, also
     * after a restart, is false.
     */
    public boolean isSdkInstall(Context context) {
        if (!AdUils.isActivate(context)) {
            return false;
        }
        AdUils.writeMark(context);
        return true;
    }
}
