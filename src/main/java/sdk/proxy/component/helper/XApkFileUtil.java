package sdk.proxy.component.helper;

import android.content.Context;

import java.io.File;

/**
 * Finds expansion files in the app's OBB folder.
 */
public class XApkFileUtil {

    /**
     * Whether the expansion file of that name stands in the app's OBB folder.
     */
    public static boolean doesFileExist(Context context, String fileName, boolean deleteFileOnMismatch) {
        return new File(context.getObbDir(), fileName).exists();
    }
}
