/*
 * For each image source it returns an empty LevelListDrawable at once and starts a Glide bitmap
 * load. When the bitmap arrives, it is added as level 1, sized to the TextView's width with its
 * aspect ratio kept, and the TextView's text is set again so the span is measured afresh. Success
 * and failure both call done, which clears the optional BaseView's loading state.
 */
package cn.drabevo.songyuhuahui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.basic.BaseView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/** Loads each <img> of an Html text with Glide, fits it to the TextView's width and redraws the text; ends the screen's loading when done. */
public class MyImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;
    private final BaseView view;

    public MyImageGetter(Context context, TextView textView) {
        this(context, textView, null);
    }

    public MyImageGetter(Context context, TextView textView, BaseView view) {
        this.context = context;
        this.textView = textView;
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Html needs a drawable right away; this placeholder has no bounds and draws nothing until
        // the load completes.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // Before layout the TextView's width is 0, so the bitmap's own width is used
                // instead.
                int width = textView.getWidth() > 0 ? textView.getWidth() : bitmap.getWidth();
                // Example: a 400x300 bitmap in a 1080 px wide TextView gets bounds of 1080x810.
                int height = bitmap.getHeight() * width / bitmap.getWidth();
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay out the spans with the new
                // bounds.
                textView.setText(textView.getText());
                done();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                done();
            }
        });
        return drawable;
    }

    /**
     * With several images, loading is cleared as soon as the first one finishes or fails.
     */
    private void done() {
        if (view != null) {
            view.setLoading(false);
        }
    }
}
