/*
 * Shows recharge records as rows of a channel name derived from the payment code, the time and the
 * amount prefixed with +, and forwards row taps.
 */
package cn.drabevo.songyuhuahui.adapter.money;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.RechargeRecordBean;

import java.util.List;

/**
 * Rows of the recharges: the channel (payment 1 Alipay, 2 WeChat), when, and the amount.
 */
public class RechargeRecordHorizontalAapter extends RecyclerView.Adapter<RechargeRecordHorizontalAapter.ViewHolder> {
    private final List<RechargeRecordBean.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public RechargeRecordHorizontalAapter(List<RechargeRecordBean.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RechargeRecordBean.ListBean bean = list.get(position);
        // Payment 1 shows "支付宝充值" and 2 shows "微信充值". Any other code falls back to the plain "充值".
        holder.tvName.setText(bean.getPayment() == 1 ? "支付宝充值" : bean.getPayment() == 2 ? "微信充值" : "充值");
        holder.tvTime.setText(bean.getTime());
        // A recharge always adds, so "+" is prepended. For example, value "50" shows as "+50".
        holder.tvMoney.setText("+" + bean.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvTime, tvMoney;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
