/*
 * Lists the post-login coupons as rows of amount and title, and forwards row taps with the current
 * position.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.AfterLogin;
import cn.drabevo.songyuhuahui.utils.DoubleUtil;

import java.util.List;

/** The coupons handed out after login, in the red-envelope dialog. */
public class HongbaoAdapter extends RecyclerView.Adapter<HongbaoAdapter.ViewHolder> {
    private final List<AfterLogin.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public HongbaoAdapter(List<AfterLogin.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hongbao, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AfterLogin.ListBean bean = list.get(position);
        // off is turned into a string and passed through DoubleUtil.replace before the ¥ sign is
        // put in front.
        holder.tvMoney.setText("¥" + DoubleUtil.replace(bean.getOff() + ""));
        holder.tvName.setText(bean.getTitle());
        // Set on every bind. It captures the holder, not the position, so the position is looked
        // up only when tapped.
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
        // Unlike the other adapters here, a null list gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMoney, tvName;

        ViewHolder(View view) {
            super(view);
            tvMoney = view.findViewById(R.id.tv_money);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
