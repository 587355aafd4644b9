/*
 * Sets up the shared toolbar and status bar of an AppCompat screen and supplies layout params that
 * push content below the status bar. setBar hides the toolbar's own title, writes the caption into
 * tv_title, installs the toolbar as the action bar and wires navigation. setStatusColor tints the
 * bar and lets content extend under it. getParams and getStatusBarHeight share the reflective
 * height lookup, so the returned margin is 0 whenever that lookup fails.
 */
package cn.drabevo.songyuhuahui.utils;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;

public class BarUtil {

    /**
     * 设置通用toolbar
     */
    public static void setBar(AppCompatActivity activity, int title, int leftImg, View.OnClickListener onClickListener) {
        // The layout must contain views with the ids toolbar and tv_title. Otherwise findViewById
        // returns null and the following calls throw.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clearing the built-in title leaves only the tv_title caption visible once the toolbar is
        // the action bar.
        toolbar.setTitle("");
        TextView tv = activity.findViewById(R.id.tv_title);
        // In this overload, title is a string resource id.
        tv.setText(title);
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(leftImg);
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    /**
     * Same steps as the overload above, but the caption is literal text.
     */
    public static void setBar(AppCompatActivity activity, String title, int leftImg, View.OnClickListener onClickListener) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView tv = activity.findViewById(R.id.tv_title);
        tv.setText(title);
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(leftImg);
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    /**
     * 获取LinearLayoutParams ,并设置状态栏高度
     */
    public static LinearLayout.LayoutParams getParams(Context mContext){
        // Full width and wrap_content height. For example, a status bar of 72 px gives topMargin
        // 72, so a view placed in a LinearLayout starts just below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = getStatusBarHeight(mContext);
        return params;
    }

    /**
     * 设置状态栏颜色
     *
     * @param statusColor 状态栏颜色
     */
    public static void setStatusColor(Window window, int statusColor) {
        // 华为单独处理
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            // Runs only above API 21 and off Huawei devices. Elsewhere the window keeps its
            // theme's status bar.
            window.setStatusBarColor(statusColor);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 通过反射的方式获取状态栏高度
     */
    public static int getStatusBarHeight(Context mContext) {
        // Returned as 0 when the reflective lookup throws.
        int statusBarHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // The field value is a resource id, converted through toString and parseInt before it
            // is resolved to pixels.
            int field = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = mContext.getResources().getDimensionPixelSize(field);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
