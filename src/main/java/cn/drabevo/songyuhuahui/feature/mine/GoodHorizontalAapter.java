/*
 * Shows a list of browsed goods in a RecyclerView, binding each row's picture through Glide and
 * its name and price from the list entry. The list is held by reference, so the caller has to
 * change it and notify the adapter itself. Row taps go to a listener that can be set at any time,
 * since it is read when the tap happens.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.BrowseQueryList;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Browsed goods, one row each with picture, name and price; a row tap is reported with its
 * position.
 */
public class GoodHorizontalAapter extends RecyclerView.Adapter<GoodHorizontalAapter.ViewHolder> {

    private final List<BrowseQueryList.ListBean> list;
    private OnItemClickListener listener;

    public GoodHorizontalAapter(List<BrowseQueryList.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_horizontal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BrowseQueryList.ListBean bean = list.get(position);
        // Glide loads the small image asynchronously; with a recycled holder, the new load
        // replaces the old request on the same ImageView.
        Glide.with(holder.itemView.getContext()).load(bean.getImg_small()).into(holder.ivGood);
        holder.tvName.setText(bean.getName());
        // The price is prefixed with a yuan sign as is, e.g. "12.5" becomes "¥12.5".
        holder.tvPrice.setText("¥" + bean.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGood;
        TextView tvName, tvPrice;

        ViewHolder(View view) {
            super(view);
            ivGood = view.findViewById(R.id.iv_good);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before a listener is set are ignored; getAdapterPosition can be
                    // NO_POSITION (-1) while the row is being removed.
                    if (listener != null) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
