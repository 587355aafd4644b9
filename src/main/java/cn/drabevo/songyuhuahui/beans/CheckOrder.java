package cn.drabevo.songyuhuahui.beans;

/** One goods line of an order, sent as the JSON order_item list. */
public class CheckOrder {

    private int goods_id;
    private int count;

    public CheckOrder(int goods_id, int count) {
        this.goods_id = goods_id;
        this.count = count;
    }
}
