/*
 * Binds each delivery address into a row of name, phone, one-line address and a default checkbox,
 * and forwards taps to a single OnItemClickListener. Every clickable view in a row shares the
 * ViewHolder as its click handler, so one listener call carries both the tapped view and the row's
 * current adapter position.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.AddressList;

import java.util.List;

/**
 * Address rows. A tap on the default checkbox, edit, delete or the row itself is reported with the
 * tapped view, so the screen tells them apart by view id.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * Kept by reference. Each bind reads the caller's list, so changes made there show once the
     * caller notifies the adapter.
     */
    private final List<AddressList.ListBean> list;
    private OnItemClickListener listener;

    public AddressAdapter(List<AddressList.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressList.ListBean bean = list.get(position);
        holder.tvName.setText(bean.getAddr_name());
        holder.tvPhone.setText(bean.getAddr_phone());
        // The four parts are joined with no separator, so province "A", city "B", area "C" and
        // detail "D" show as "ABCD".
        holder.tvAddress.setText(bean.getAddr_province() + bean.getAddr_city() + bean.getAddr_area() + bean.getAddr_detail());
        // The box is checked only when main is exactly 1. Any other value leaves it unchecked.
        holder.checkbox.setChecked(bean.getMain() == 1);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName, tvPhone, tvAddress;
        CheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
            checkbox = view.findViewById(R.id.checkbox);
            // The row itself, the checkbox, edit and delete all route to onClick below. The
            // checkbox still toggles on screen, but the bean's main flag is not changed here.
            for (View v : new View[]{view, checkbox, view.findViewById(R.id.tv_edit), view.findViewById(R.id.tv_delete)}) {
                v.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read at tap time, so it stays correct after rows above were
                // inserted or removed.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
