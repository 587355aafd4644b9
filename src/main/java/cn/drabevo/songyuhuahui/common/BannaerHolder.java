/*
 * Banner page holder for ConvenientBanner. createView inflates one page and keeps its ImageView.
 * UpdateUI then loads the banner image with rounded corners and sets a click handler that opens a
 * screen chosen by the banner's type. Because UpdateUI draws into the ImageView kept by
 * createView, createView must run first on the same holder.
 */
package cn.drabevo.songyuhuahui.common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.beans.FlowerQueryBean;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.feature.home.NewsAct;
import cn.drabevo.songyuhuahui.utils.GlideRoundTransform;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BannaerHolder implements Holder<FlowerQueryBean.Banner> {

    ImageView imageView;
    Context context;

    @Override
    public View createView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_img, null);
        imageView = view.findViewById(R.id.img_banner);
        return view;
    }


    @Override
    public void UpdateUI(final Context context, int position, final FlowerQueryBean.Banner data) {
        // A null banner leaves the ImageView and its click listener as they were.
        if (data != null) {
            // A null image URL falls back to the placeholder drawable resource.
            Glide.with(context).load(data.getImg() != null ? data.getImg() : Integer.valueOf(R.mipmap.ic_picture_zw))
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(context)}).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 opens product detail with good_id as "id"; type 2 opens NewsAct with
                    // msg as "url"; any other type makes the click do nothing.
                    if (data.getType() == 1) {
                        context.startActivity(new Intent(context, GoodDetailAct.class).putExtra("id", data.getGood_id()));
                    } else if (data.getType() == 2) {
                        context.startActivity(new Intent(context, NewsAct.class)
                                .putExtra("url", data.getMsg()).putExtra("title", "活动详情"));
                    }
                }
            });
        }
    }
}
