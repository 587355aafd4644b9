/*
 * Holds the viewed-goods list; each row has the same fields as FlowerQueryBean.ListBean (name,
 * small picture URL, price), with the id named goods_id.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Goods the user has viewed. */
public class BrowseQueryList {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private int goods_id;
        private String name;
        private String img_small;
        private double price;

        public int getGoods_id() { return goods_id; }
        public String getName() { return name; }
        public String getImg_small() { return img_small; }
        public double getPrice() { return price; }
    }
}
