/*
 * Draws each membership card with its name, rights label and background chosen by the bean's type,
 * plus its end date and price, and forwards card taps. The three static arrays are read in
 * parallel by the same index.
 */
package cn.drabevo.songyuhuahui.adapter.money;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.KaoBaoBean;

import java.util.List;

/**
 * The user's membership cards drawn as the cards of the membership pager (type 1 trial, 2 month,
 * 3 quarter), with the price and the last valid day.
 */
public class CardBagAdapter extends RecyclerView.Adapter<CardBagAdapter.ViewHolder> {
    /**
     * NAMES, RIGHTS and BACKGROUNDS are indexed together by type - 1, so they must stay the same
     * length and order.
     */
    private static final String[] NAMES = {"VIP体验卡会员", "VIP月卡会员", "VIP季卡会员"};
    private static final String[] RIGHTS = {"权益体验卡", "权益月卡", "权益季卡"};
    private static final int[] BACKGROUNDS = {R.drawable.icon_tiyan_ka_bg, R.drawable.icon_yue_ka_bg, R.drawable.icon_nian_ka_bg};

    private final List<KaoBaoBean.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public CardBagAdapter(List<KaoBaoBean.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_card_vp, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        KaoBaoBean.ListBean bean = list.get(position);
        // Type 1 to 3 becomes index 0 to 2. For example, type 2 gives index 1, the month card
        // names and icon_yue_ka_bg. Any other type throws ArrayIndexOutOfBoundsException in the
        // lookups below.
        int kind = bean.getType() - 1;
        holder.tvName.setText(NAMES[kind]);
        holder.tvQuanyi.setText(RIGHTS[kind]);
        holder.itemView.setBackgroundResource(BACKGROUNDS[kind]);
        // A missing end time blanks the field instead of showing the label with "null".
        holder.tvTime.setText(bean.getEndTime() == null ? "" : "有效期至：" + bean.getEndTime());
        // Prefixing "" turns the payment into text, so setText does not treat it as a resource id.
        holder.tvMoney.setText("" + bean.getPayment());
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
        final TextView tvName, tvQuanyi, tvTime, tvMoney;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvQuanyi = view.findViewById(R.id.tv_quanyi);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
