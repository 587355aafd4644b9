/*
 * Inflates pop_share into a full-width popup as tall as its content, and sends taps on all five of
 * its items, cancel included, to the one listener the caller passes in.
 */
package cn.drabevo.songyuhuahui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.drabevo.songyuhuahui.R;

/**
 * Bottom share menu (WeChat moments and friends, QQ friends and Qzone, cancel); every tap goes to
 * the caller's listener.
 */
public class SharePopwindow extends PopupWindow {

    public SharePopwindow(Activity context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        for (int id : new int[]{R.id.tv_cancel, R.id.iv_wechat_1, R.id.iv_wechat_2, R.id.iv_qq_1, R.id.iv_qq_2}) {
            view.findViewById(id).setOnClickListener(itemsOnClick);
        }
        // A transparent drawable keeps the layout's own look while letting an outside touch
        // dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
