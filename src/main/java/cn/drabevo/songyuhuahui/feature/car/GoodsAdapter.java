package cn.drabevo.songyuhuahui.feature.car;

import cn.drabevo.songyuhuahui.adapter.GoodListsAdapter;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;

import java.util.List;

/**
 * The goods of the order being confirmed, shown as the goods lines of an order detail.
 */
public class GoodsAdapter extends GoodListsAdapter {

    public GoodsAdapter(List<OrderPrepare.GoodsListBean> list) {
        super(list, 2, null);
    }
}
