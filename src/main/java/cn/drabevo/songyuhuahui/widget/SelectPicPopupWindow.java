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
 * Bottom menu to take a photo or pick one from the album; every button goes to the caller's
 * listener, which dismisses the window.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_select_pic, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        for (int id : new int[]{R.id.takePhotoBtn, R.id.pickPhotoBtn, R.id.cancelBtn}) {
            view.findViewById(id).setOnClickListener(itemsOnClick);
        }
        // A background lets a touch outside the window close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
