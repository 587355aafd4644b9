/*
 * Static Android helpers with no shared state: a check for an 11-digit number that starts with 1
 * followed by 3 to 9, hiding the soft keyboard, reading the status bar height in pixels, and
 * drawing content under transparent system bars.
 */
package cn.drabevo.songyuhuahui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppUtil {
    public static boolean isPhoneNo(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static void hideInput(Activity activity) {
        // Falls back to the decor view when nothing has focus, so there is always a window token
        // for the hide call.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getStatusBar(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the system dimension was not found, and the method returns 0 instead of
        // failing.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Draws the screen under transparent status and navigation bars. */
    public static void NavigationBarStatusBar(Activity activity) {
        // Before API 21 the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
