/*
 * Supplies the banner pages. createView makes one centre-cropped ImageView per holder, and
 * UpdateUI loads the page's URL into it with Glide, showing a placeholder until the picture
 * arrives.
 */
package cn.drabevo.songyuhuahui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.drabevo.songyuhuahui.R;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * Banner page holder for the goods detail pictures: one picture URL per page.
 */
public class LoadImageHolder implements Holder<String> {

    /**
     * Each holder keeps exactly one view, so UpdateUI must be called only after createView on the
     * same instance.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context).load(data).placeholder(R.mipmap.ic_picture_zw).into(imageView);
    }
}
