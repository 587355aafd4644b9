/*
 * Fills the category goods grid by reusing HomeGoodAdapter.GoodHolder, passing each item's small
 * image, name and price to its bind method along with this adapter's listener.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.GoodsKindIdQueryList;

import java.util.List;

/**
 * Goods grid of the checked category (more tab and the import catalogues).
 */
public class CategoryRightAdapter extends RecyclerView.Adapter<HomeGoodAdapter.GoodHolder> {

    private final List<GoodsKindIdQueryList.PageInfoBean.ListBean> list;
    private OnItemClickListener listener;

    public CategoryRightAdapter(List<GoodsKindIdQueryList.PageInfoBean.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HomeGoodAdapter.GoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The shared holder inflates its own grid-cell layout from the parent.
        return new HomeGoodAdapter.GoodHolder(parent);
    }

    @Override
    public void onBindViewHolder(HomeGoodAdapter.GoodHolder holder, int position) {
        GoodsKindIdQueryList.PageInfoBean.ListBean bean = list.get(position);
        // bind also installs the tap handler, so a listener set after the first binds takes effect
        // only on rows bound later.
        holder.bind(bean.getImg_small(), bean.getName(), bean.getPrice(), listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
