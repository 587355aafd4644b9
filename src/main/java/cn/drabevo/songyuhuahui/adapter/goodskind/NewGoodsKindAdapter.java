/*
 * Lists pre-sale dates as checkable rows, with the row at selectorPosition shown as checked. The
 * list constructor puts a placeholder ListBean at index 0 whose date is a fixed prompt text,
 * followed by the given dates, so real dates start at index 1 and row 0 is drawn as a heading. The
 * context-only constructor starts empty with no placeholder, and removeAll and addAllData then
 * fill it. Row views are reused through an ItemViewHolder kept as each view's tag.
 */
package cn.drabevo.songyuhuahui.adapter.goodskind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.beans.PreSaleDateNewBean;

import java.util.ArrayList;
import java.util.List;

public class NewGoodsKindAdapter extends BaseAdapter {

    private Context context;
    private List<PreSaleDateNewBean.ListBean> lists;
    /**
     * Starts at 1, which is the first real date after the placeholder when the list constructor is
     * used.
     */
    private int selectorPosition = 1;
    PreSaleDateNewBean.ListBean bean;

    public NewGoodsKindAdapter(Context context, List<PreSaleDateNewBean.ListBean> lists) {
        this.context = context;
        // A new list is built, so the caller's list is copied in and not kept.
        this.lists = new ArrayList<>();

        // The placeholder has only a date set; any other field read from row 0 keeps the bean's
        // defaults.
        bean = new PreSaleDateNewBean.ListBean();
        bean.setDate("选择预售日期");
        this.lists.add(bean);
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    public NewGoodsKindAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }


    public void removeAll() {
        // Both constructors create lists, so this guard only matters if it is set to null
        // elsewhere.
        if (lists != null) {
            lists.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without adding a placeholder, so with the context-only constructor index 0 is a real
     * date and still gets the heading style.
     */
    public void addAllData(List<PreSaleDateNewBean.ListBean> mDatas) {
        if (lists != null) {
            lists.addAll(mDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_goods_kind, null);
            holder.tv = convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Row 0 gets no selector background and a fixed text colour; other rows get the
        // layout's colour back when they reuse row 0's view.
        if (position == 0) {
            holder.tv.setBackgroundResource(0);
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_1a150f));
        } else {
            holder.tv.setBackgroundResource(R.drawable.selector_new_goodskind_bg);
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_3));
        }
        holder.tv.setText(lists.get(position).getDate());
        // Only one row can be checked; a selectorPosition past the last row leaves none checked.
        if (position == selectorPosition) {
            holder.tv.setChecked(true);
        } else {
            holder.tv.setChecked(false);
        }
        return convertView;
    }

    /**
     * Redraws every visible row so the previously checked one is cleared.
     */
    public void setSelector(int selectorPosition) {
        this.selectorPosition = selectorPosition;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's CheckBox so reused views skip findViewById.
     */
    class ItemViewHolder {
        private CheckBox tv;
    }
}
