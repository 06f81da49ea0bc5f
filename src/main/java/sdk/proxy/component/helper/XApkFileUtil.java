package sdk.proxy.component.helper;

import android.content.Context;

import java.io.File;

/**
 * Finds expansion files in the app's OBB folder.
 */
public class XApkFileUtil {

    /**
     * Whether the expansion file of that name stands in the app's OBB folder. Without external
     * storage there is no OBB folder (null), and so no file.
     */
    public static boolean doesFileExist(Context context, String fileName, boolean deleteFileOnMismatch) {
        File obbDir = context.getObbDir();
        return obbDir != null && new File(obbDir, fileName).exists();
    }
}
