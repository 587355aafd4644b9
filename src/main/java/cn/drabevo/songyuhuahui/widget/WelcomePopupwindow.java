package cn.drabevo.songyuhuahui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;

/**
 * Short welcome notice in the middle of the screen after a city or edition switch; it closes by
 * itself after two seconds or on a tap.
 */
public class WelcomePopupwindow extends PopupWindow {

    private final Activity activity;
    private final TextView tvWelcome;

    /**
     * parent is the caller's freshly inflated layout, which is not attached to a window, so the
     * notice is shown over the activity's own window instead.
     */
    public WelcomePopupwindow(Context context, View parent) {
        super(LayoutInflater.from(context).inflate(R.layout.home_pop_welcome, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity = (Activity) context;
        tvWelcome = getContentView().findViewById(R.id.tv_welcome);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(String text) {
        tvWelcome.setText(text);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 2000);
    }
}
