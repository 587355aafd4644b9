/*
 * Adjusts the status bar through window and decor-view flags: drawing content behind a transparent
 * bar, switching the icon colour, or setting a bar colour.
 */
package cn.drabevo.songyuhuahui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {
    public static void setTranslucentStatus(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORing keeps the flags already set. Content now starts under the status bar, so layouts
        // need their own top inset.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /** Dark or light status bar icons; false where the system cannot change them (before API 23). */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark icons, so it is set when dark is true and
        // cleared otherwise; other flags are kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor requires API 21 or later.
        activity.getWindow().setStatusBarColor(color);
    }
}
