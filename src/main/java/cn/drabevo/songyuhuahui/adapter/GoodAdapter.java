/*
 * Fills the search result grid by reusing HomeGoodAdapter.GoodHolder, binding each result's small
 * image, name and price with this adapter's click listener.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.GoodsNameQueryList;

import java.util.List;

/**
 * Goods grid of the search results.
 */
public class GoodAdapter extends RecyclerView.Adapter<HomeGoodAdapter.GoodHolder> {

    private final List<GoodsNameQueryList.ListBean> list;
    private OnItemClickListener listener;

    public GoodAdapter(List<GoodsNameQueryList.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HomeGoodAdapter.GoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same cell layout and view lookups as the home grid.
        return new HomeGoodAdapter.GoodHolder(parent);
    }

    @Override
    public void onBindViewHolder(HomeGoodAdapter.GoodHolder holder, int position) {
        GoodsNameQueryList.ListBean bean = list.get(position);
        // The listener is captured at bind time, so it should be set before the list is first
        // shown.
        holder.bind(bean.getImg_small(), bean.getName(), bean.getPrice(), listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
