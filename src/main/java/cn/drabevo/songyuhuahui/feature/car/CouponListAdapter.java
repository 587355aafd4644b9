/*
 * Shows one RecyclerView row per usable coupon, giving its value after a yuan sign. Taps go to an
 * optional listener together with the row's adapter position.
 */
package cn.drabevo.songyuhuahui.feature.car;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;

import java.util.List;

/**
 * Usable coupons, one row each with its value; a tap reports the row's position.
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    /**
     * Stored as given, without a copy, so changes to this list need a notify call on the adapter.
     */
    private final List<OrderPrepare.CouponCanUseListBean> list;
    private OnItemClickListener listener;

    public CouponListAdapter(List<OrderPrepare.CouponCanUseListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An off value of 20 is shown as "¥20".
        holder.tvMuch.setText("¥" + list.get(position).getOff());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvMuch;

        ViewHolder(View view) {
            super(view);
            tvMuch = view.findViewById(R.id.tv_much);
            // The holder becomes its row's click listener once, at creation. The position is read
            // at tap time.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps do nothing. getAdapterPosition returns NO_POSITION (-1)
            // while a row is being removed, and that value is passed on unchanged.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
