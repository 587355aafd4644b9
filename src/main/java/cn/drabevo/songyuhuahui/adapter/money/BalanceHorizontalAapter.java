/*
 * Shows balance change records as rows of remark, time and value. Rows take no taps.
 */
package cn.drabevo.songyuhuahui.adapter.money;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.beans.BalanceMoneyBean;

import java.util.List;

/**
 * Rows of the balance changes: what the change was, when, and the signed amount.
 */
public class BalanceHorizontalAapter extends RecyclerView.Adapter<BalanceHorizontalAapter.ViewHolder> {
    private final List<BalanceMoneyBean.ListBean> list;

    public BalanceHorizontalAapter(List<BalanceMoneyBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BalanceMoneyBean.ListBean bean = list.get(position);
        holder.tvName.setText(bean.getRemark());
        holder.tvTime.setText(bean.getTime());
        // Shown exactly as received, with no sign or currency added. Any + or - must already be in
        // the value.
        holder.tvMoney.setText(bean.getValue());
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
