/*
 * A full-width popup holding the quantity controls. It only displays the price, stock and first
 * picture; the price uses the double's default text, so 80 shows as "¥80.0". All three buttons go
 * to one click listener, which must tell them apart by view id. The quantity lives only in the
 * tv_many TextView, so the listener reads and writes it there.
 */
package cn.drabevo.songyuhuahui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Quantity chooser shown from the bottom of the goods detail. The caller's listener handles the
 * taps on iv_reduce, iv_add and the confirm button btn_now_buy; the quantity is kept in getTvMany().
 */
public class SelectGoodcarPopupWindow extends PopupWindow {

    private final TextView tvMany;

    public SelectGoodcarPopupWindow(ImmersionBar immersionBar, Activity context, View.OnClickListener listener, String img, double price, String stock) {
        super(LayoutInflater.from(context).inflate(R.layout.home_pop_goodcar, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = getContentView();
        tvMany = view.findViewById(R.id.tv_many);
        ((TextView) view.findViewById(R.id.tv_price)).setText("¥" + price);
        ((TextView) view.findViewById(R.id.tv_kucun)).setText("库存:" + stock);
        // img is a comma-separated list and only its first entry is shown; a null img throws.
        Glide.with(context).load(img.split(",")[0]).into((ImageView) view.findViewById(R.id.iv_good));
        view.findViewById(R.id.iv_reduce).setOnClickListener(listener);
        view.findViewById(R.id.iv_add).setOnClickListener(listener);
        view.findViewById(R.id.btn_now_buy).setOnClickListener(listener);
        // Focusable, with outside touches enabled and a background drawable set, lets a tap
        // outside or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public TextView getTvMany() {
        return tvMany;
    }
}
