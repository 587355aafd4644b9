/*
 * Shows cart lines and turns taps on them into changes to the shared bean list and calls to three
 * optional listeners. A check tap writes the new state straight into the bean. A plus or minus tap
 * proposes a new count to ExitChangeListener and then rebinds the row. A delete tap is only
 * forwarded. Totals shown per row come from the bean's price and count at bind time.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnCheckBoxListener;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.ShopcarQueryList;
import cn.drabevo.songyuhuahui.utils.GlideRoundTransform;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Cart lines of GoodCarFragment. A check change goes to the check-box listener, a new count (never
 * below 1) to the change listener, and a tap on 删除 to the item listener with its position.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    /**
     * Shared with the caller. Check flags are written into these beans directly, and any rebind
     * reads them back from here.
     */
    private final List<ShopcarQueryList.ListBean> list;
    private OnCheckBoxListener checkBoxListener;
    private OnItemClickListener itemClickListener;
    private ExitChangeListener exitChangeListener;

    public CartAdapter(List<ShopcarQueryList.ListBean> list, int size) {
        this.list = list;
    }

    public void setOncheckBoxListener(OnCheckBoxListener listener) {
        checkBoxListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setExitChangeListener(ExitChangeListener listener) {
        exitChangeListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_car, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopcarQueryList.ListBean bean = list.get(position);
        Glide.with(holder.itemView.getContext()).load(bean.getImg_small())
                .transform(new GlideRoundTransform(holder.itemView.getContext())).into(holder.ivPic);
        holder.tvTitle.setText(bean.getName());
        holder.tvAttribute.setText(bean.getColor() + " " + bean.getFormat());
        holder.tvMany.setText("" + bean.getCount());
        // Line total, not unit price. For example, price 12.5 and count 3 give "¥37.5".
        holder.tvMuch.setText("¥" + bean.getPrice() * bean.getCount());
        // Restores the stored flag on every bind, so recycled rows do not keep a previous line's
        // check.
        holder.checkBox.setChecked(bean.isCheck());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox checkBox;
        final ImageView ivPic;
        final TextView tvTitle, tvAttribute, tvMuch, tvMany;

        ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            ivPic = view.findViewById(R.id.iv_pic);
            tvTitle = view.findViewById(R.id.tv_title);
            tvAttribute = view.findViewById(R.id.tv_good_attribute);
            tvMuch = view.findViewById(R.id.tv_much);
            tvMany = view.findViewById(R.id.tv_many);
            View delete = view.findViewById(R.id.tv_delete);
            // The layout's delete view is forced visible for cart rows.
            delete.setVisibility(View.VISIBLE);
            for (View v : new View[]{checkBox, delete, view.findViewById(R.id.iv_reduce), view.findViewById(R.id.iv_add)}) {
                v.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            ShopcarQueryList.ListBean bean = list.get(position);
            switch (v.getId()) {
                case R.id.checkbox:
                    // A CheckBox toggles itself before its click listener runs, so isChecked() is
                    // already the new state. Storing it in the bean keeps it across rebinds.
                    bean.setCheck(checkBox.isChecked());
                    // Called after the bean is updated, so the listener sees the new flag when it
                    // recounts the selection.
                    if (checkBoxListener != null) checkBoxListener.allCheckd();
                    break;
                case R.id.tv_delete:
                    if (itemClickListener != null) itemClickListener.onItemClick(v, position);
                    break;
                default:
                    // Only iv_reduce and iv_add reach here: add gives +1, reduce gives -1. For
                    // example, count 1 minus 1 gives 0, which the next check drops.
                    int count = bean.getCount() + (v.getId() == R.id.iv_add ? 1 : -1);
                    // A count below 1, or no listener, leaves both the bean and the row untouched.
                    if (count >= 1 && exitChangeListener != null) {
                        exitChangeListener.exitChange(position, count);
                        // The rebind reads count and price from the bean, so the row shows the new
                        // number only if the listener has written it into the bean first.
                        notifyItemChanged(position);
                    }
                    break;
            }
        }
    }

    /**
     * Gets the row position and the proposed count, which is always at least 1.
     */
    public interface ExitChangeListener {
        void exitChange(int index, int count);
    }
}
