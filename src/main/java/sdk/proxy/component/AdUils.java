/*
 * Writes and checks an activation mark kept in the app's private SharedPreferences, named after
 * the package.
 */
package sdk.proxy.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratetor.proxy.utils.StringUtil;

public class AdUils {

    private static SharedPreferences sharedPreferences;
    private static final String adMark = "ad_mark";

    public static boolean writeMark(Context context) {
        if (context == null) {
            return false;
        }
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // The mark stores the key plus the current time, so after any write it is non-empty and
        // isActivate returns false.
        sharedPreferences.edit().putString(adMark, adMark + System.currentTimeMillis()).apply();
        return false;
    }

    //判断是否激活状态
    public static boolean isActivate(Context context){
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String mark = sharedPreferences.getString(adMark,"");
        return StringUtil.isEmpty(mark);
    }
}
