/*
 * A row view that inflates its layout into itself and keeps the four child views. The caller fills
 * it through the setters after construction, and setImgClick sends the goods id to GoodDetailAct
 * under the extra key "id".
 */
package cn.drabevo.songyuhuahui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;

import com.bumptech.glide.Glide;

/**
 * One goods row: picture, name, specification and price. A tap opens the goods detail.
 */
public class HomeItemLayout extends LinearLayout {

    private final ImageView img;
    private final TextView title;
    private final TextView price;
    private final TextView format;

    public HomeItemLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_item_goods, this);
        // These ids must exist in home_item_goods; otherwise the fields are null and the setters
        // throw.
        img = findViewById(R.id.hua_img1);
        title = findViewById(R.id.hua_title);
        price = findViewById(R.id.hua_price);
        format = findViewById(R.id.hua_format);
    }

    public void setImg(String url) {
        // Shows the placeholder while loading and center-crops the picture to fill the image view.
        Glide.with(getContext()).load(url).placeholder(R.mipmap.ic_flower_zw).centerCrop().into(img);
    }

    public void setImgClick(final int id) {
        // The listener goes on the whole row, not only the picture. A later call replaces it,
        // along with the previous id.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), GoodDetailAct.class).putExtra("id", id));
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setPrice(String text) {
        price.setText(text);
    }

    public void setFormat(String text) {
        format.setText(text);
    }
}
