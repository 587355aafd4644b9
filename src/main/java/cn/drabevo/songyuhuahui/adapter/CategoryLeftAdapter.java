/*
 * Lists categories as one RadioButton per row. The checked state always comes from each bean's
 * check flag, never from the button. A tap is forwarded with the button view and the row's
 * position, and the adapter does not change any bean itself.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.KindQueryList;

import java.util.List;

/**
 * Category column: one radio row per category, checked as the bean says. A tap reports the row's
 * R.id.rbt view and its position.
 */
public class CategoryLeftAdapter extends RecyclerView.Adapter<CategoryLeftAdapter.ViewHolder> {

    private final List<KindQueryList.ListBean> list;
    private OnItemClickListener listener;

    public CategoryLeftAdapter(List<KindQueryList.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        KindQueryList.ListBean bean = list.get(position);
        holder.rbt.setText(bean.getName());
        // Resetting from the bean on each bind means a button a tap checked on screen stays
        // checked only if the listener also updates the flags and notifies.
        holder.rbt.setChecked(bean.isCheck());
        // Replaced on every bind. The holder's position is read at tap time rather than captured
        // from the position argument.
        holder.rbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton rbt;

        ViewHolder(View view) {
            super(view);
            rbt = view.findViewById(R.id.rbt);
        }
    }
}
