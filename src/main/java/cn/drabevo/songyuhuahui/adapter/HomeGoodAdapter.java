/*
 * Binds flower items into grid cells through the public GoodHolder, which the category and search
 * grids also use. The holder inflates its own layout. Its bind method takes plain values, not a
 * bean type, so beans of different types can share it, and it sets the tap handler each time.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.FlowerQueryBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Two-column goods grid of the home page.
 */
public class HomeGoodAdapter extends RecyclerView.Adapter<HomeGoodAdapter.GoodHolder> {

    private final List<FlowerQueryBean.ListBean> list;
    private OnItemClickListener listener;

    public HomeGoodAdapter(List<FlowerQueryBean.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public GoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodHolder(parent);
    }

    @Override
    public void onBindViewHolder(GoodHolder holder, int position) {
        FlowerQueryBean.ListBean bean = list.get(position);
        holder.bind(bean.getImg_small(), bean.getName(), bean.getPrice(), listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Goods grid cell (picture, name, price), shared by the goods grids; a tap reports its
     * position.
     */
    public static class GoodHolder extends RecyclerView.ViewHolder {
        private final ImageView iv;
        private final TextView tvName;
        private final TextView tvPrice;

        /**
         * Takes the parent rather than an inflated view, so every adapter using this holder gets
         * the same home_item_grid layout.
         */
        public GoodHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_grid, parent, false));
            iv = itemView.findViewById(R.id.iv);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

        /**
         * The listener is passed on every bind and captured by the click handler. A null listener
         * makes taps do nothing.
         */
        public void bind(String img, String name, double price, final OnItemClickListener listener) {
            // The placeholder covers the cell while loading and when the image fails. centerCrop
            // fills the cell without stretching.
            Glide.with(itemView.getContext()).load(img).placeholder(R.mipmap.ic_flower_zw).centerCrop().into(iv);
            tvName.setText(name);
            // The double is appended as is, so 99 shows as "¥99.0" and 12.5 as "¥12.5".
            tvPrice.setText("¥" + price);
            // Setting the handler in bind replaces the one left by a previous item in this
            // recycled cell.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Position is resolved at tap time, so it matches the current list even
                        // after inserts or removals.
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
