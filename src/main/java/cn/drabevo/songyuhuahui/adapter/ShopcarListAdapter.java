/*
 * Backs a shopping-cart ListView in which each row shows one cart entry's image, name, colour and
 * format, quantity and line total, with buttons to change the quantity and a checkbox for
 * selecting it. Clicks change the ListBean objects in dataList directly, redraw the list, and then
 * tell the OnAllCheckedListener, which gets the entry id and new count for quantity changes and a
 * bare notice for check changes. Tapping the image opens GoodDetailAct for that goods id. Rows
 * only grow through addData, and clearAll empties them.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.beans.ShopcarQueryList;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.utils.GlideRoundTransform;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShopcarListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Owned by the adapter and starts empty; callers' lists are copied into it, not kept.
     */
    private List<ShopcarQueryList.ListBean> dataList = new ArrayList<>();
    private OnAllCheckedListener listener;

    public ShopcarListAdapter(Context context, OnAllCheckedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends rather than replaces, so a reload needs clearAll first or entries show twice.
     */
    public void addData(List<ShopcarQueryList.ListBean> data){
        this.dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearAll(){
        this.dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever earlier rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row instead of reusing convertView, so every listener below
        // is set anew and captures this call's position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_car, null);

        CheckBox cb = view.findViewById(R.id.checkbox);
        FrameLayout checkbox_layout = view.findViewById(R.id.checkbox_layout);
        ImageView imageView = view.findViewById(R.id.iv_pic);
        TextView tvName = view.findViewById(R.id.tv_title);
        TextView tvColorFormat = view.findViewById(R.id.tv_good_attribute);
        TextView tvMuch = view.findViewById(R.id.tv_much);
        TextView tvMany = view.findViewById(R.id.tv_many);
        ImageView ivReduce = view.findViewById(R.id.iv_reduce);
        ImageView ivAdd = view.findViewById(R.id.iv_add);

        Glide.with(context)
                .load(dataList.get(position).getImg_small())
                .transform(new GlideRoundTransform(imageView.getContext())).into(imageView);
        tvName.setText(dataList.get(position).getName());
        // Colour and format are joined with one space, e.g. "red" and "large" give "red large".
        tvColorFormat.setText(dataList.get(position).getColor() + " " + dataList.get(position).getFormat());
        tvMany.setText("" + dataList.get(position).getCount());
        // The line total is price times count, so a price of 12 with count 3 shows as ¥ followed
        // by 36 (decimal formatting follows the price's numeric type).
        tvMuch.setText("¥" + dataList.get(position).getPrice() * dataList.get(position).getCount());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the goods id under the extra key "id", not the cart
                // entry id.
                context.startActivity(new Intent(context, GoodDetailAct.class).putExtra("id", dataList.get(position).getGoods_id()));
            }
        });

        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never drops below 1 from this button: a count of 2 becomes 1 and is
                // reported, while a count of 1 is ignored and the listener is not called.
                if (dataList.get(position).getCount() > 1) {
                    int nowCount = dataList.get(position).getCount() - 1;
                    dataList.get(position).setCount(nowCount);
                    // The local model and the screen are updated before the listener hears of the
                    // change, so the list already shows the new count even if the listener's own
                    // work fails.
                    ShopcarListAdapter.this.notifyDataSetChanged();
                    listener.onReduce(dataList.get(position).getId(), nowCount);
                }
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is applied here; a count of 5 becomes 6 and is passed to onAdd
                // with the entry id.
                int nowCount = dataList.get(position).getCount() + 1;
                dataList.get(position).setCount(nowCount);
                ShopcarListAdapter.this.notifyDataSetChanged();
                listener.onAdd(dataList.get(position).getId(), nowCount);
            }
        });

        // The checkbox state always comes from the bean, so a redraw overrides whatever the widget
        // toggled on its own.
        cb.setChecked(dataList.get(position).isCheck());
        checkbox_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame around the checkbox flips the same flag, widening the touch area
                // without a second source of state.
                boolean isCheck = !dataList.get(position).isCheck();
                dataList.get(position).setCheck(isCheck);
                // onItemChecked runs after the flag is stored, so a listener that totals the
                // checked entries sees the new state.
                listener.onItemChecked();
                ShopcarListAdapter.this.notifyDataSetChanged();
            }
        });

        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the box itself does the same flip as the frame; the redraw then sets
                // the box from the bean again.
                boolean isCheck = !dataList.get(position).isCheck();
                dataList.get(position).setCheck(isCheck);
                listener.onItemChecked();
                ShopcarListAdapter.this.notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Host callbacks: onAdd and onReduce carry the cart entry id and the count after the change,
     * and onItemChecked carries nothing, so the host must read the check flags itself.
     */
    public interface OnAllCheckedListener{
        void onAdd(int id, int count);
        void onReduce(int id, int count);
        void onItemChecked();
    }
}
