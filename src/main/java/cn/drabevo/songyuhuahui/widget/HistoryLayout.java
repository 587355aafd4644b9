package cn.drabevo.songyuhuahui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.drabevo.songyuhuahui.R;

/**
 * A search keyword chip; the caller fills its TextView R.id.text_item.
 */
public class HistoryLayout extends LinearLayout {

    public HistoryLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_item_history, this);
    }
}
