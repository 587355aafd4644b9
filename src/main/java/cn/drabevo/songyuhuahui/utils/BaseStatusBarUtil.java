/*
 * Makes the status bar translucent with dark icons. If setStatusBarDarkTheme returns false, it
 * uses a black status bar at alpha 0x55.
 */
package cn.drabevo.songyuhuahui.utils;

import android.app.Activity;

public class BaseStatusBarUtil {
    public static void setBaseBar(Activity activity) {
        StatusBarUtil.setTranslucentStatus(activity);
        boolean result = StatusBarUtil.setStatusBarDarkTheme(activity, true);
        if (!result) {
            StatusBarUtil.setStatusBarColor(activity, 0x55000000);
        }
    }

}
