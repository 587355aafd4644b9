/*
 * A text row built from the given label. The click listener is set in the constructor and reads
 * mListener at the moment of the tap, so setHuapinListener can be called before or after
 * construction and a later call replaces the earlier one.
 */
package cn.drabevo.songyuhuahui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;

/**
 * One row of the flower filter panel; a tap reports the row's text.
 */
public class HuapinItemLayout extends LinearLayout {

    public interface OnClickTextListener {
        void clickText(String text);
    }

    /**
     * Null until set; taps before then are ignored.
     */
    private OnClickTextListener mListener;

    public HuapinItemLayout(Context context, final String huapin) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_item_huapin, this);
        ((TextView) findViewById(R.id.huapin_text)).setText(huapin);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the label passed to the constructor, not the TextView's current
                    // text.
                    mListener.clickText(huapin);
                }
            }
        });
    }

    public void setHuapinListener(OnClickTextListener listener) {
        this.mListener = listener;
    }
}
