package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.OrderItemBean;
import cn.drabevo.songyuhuahui.utils.GlideRoundTransform;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Goods lines of one order: picture, name, colour and format, price and count. mode is 1 in the
 * order list and 2 on a detail screen; in both the rows take no taps of their own, so a tap in the
 * order list reaches the order row, which reports it to the listener.
 */
public class GoodListsAdapter extends RecyclerView.Adapter<GoodListsAdapter.ViewHolder> {

    private final List<? extends OrderItemBean> list;

    public GoodListsAdapter(List<? extends OrderItemBean> list, int mode, OnItemClickListener listener) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderItemBean bean = list.get(position);
        Glide.with(holder.itemView.getContext()).load(bean.getImg_small()).placeholder(R.mipmap.ic_flower_zw)
                .transform(new GlideRoundTransform(holder.itemView.getContext())).into(holder.ivPic);
        holder.tvTitle.setText(bean.getName());
        holder.tvAttribute.setText(bean.getColor() + " " + bean.getFormat());
        holder.tvMuch.setText("¥" + bean.getPrice());
        holder.tvMany.setText("x" + bean.getCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final TextView tvTitle, tvAttribute, tvMuch, tvMany;

        ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
            tvTitle = view.findViewById(R.id.tv_title);
            tvAttribute = view.findViewById(R.id.tv_good_attribute);
            tvMuch = view.findViewById(R.id.tv_much);
            tvMany = view.findViewById(R.id.tv_many);
        }
    }
}
