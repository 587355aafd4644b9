/*
 * Shows a fixed array of image sources in a RecyclerView as rounded images, one row per entry.
 * Each holder inflates item_picture and gets its siv field through ButterKnife. The array is kept
 * by reference and is not changed here, so the item count is simply its length.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.utils.GlideRoundTransform;
import cn.drabevo.songyuhuahui.utils.PxUtil;

import com.bumptech.glide.Glide;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    private final String[] imgs;

    public PictureAdapter(String[] imgs) {
        this.imgs = imgs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Sets the image height in place on its existing layout params, using PxUtil.dp2Px(80,
        // ...), before Glide loads into it.
        if (imgs.length > 0) {
            holder.siv.getLayoutParams().height = PxUtil.dp2Px(80, holder.siv.getContext());
        }
        // A null entry loads the ic_flower_zw mipmap instead, so null slots still show a picture
        // with the same rounded transform.
        Glide.with(holder.itemView.getContext())
                .load(imgs[position] == null ? R.mipmap.ic_flower_zw : imgs[position])
                .transform(new GlideRoundTransform(holder.siv.getContext()))
                .into(holder.siv);
    }

    @Override
    public int getItemCount() {
        return imgs.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.siv)
        ImageView siv;

        /**
         * Binding here fills siv before any onBindViewHolder call reads it.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
