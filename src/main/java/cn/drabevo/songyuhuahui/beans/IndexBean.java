/*
 * Holds the home page reply: flower sections, each with a kind_id, a header picture and its
 * goodsList of cards, plus banner tiles, each a picture paired with a kind_id.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Home page: category sections with their goods, and the four banner tiles. */
public class IndexBean {

    private List<FlowerBean> flower;
    private List<BannerBean> banner;

    public List<FlowerBean> getFlower() { return flower; }
    public List<BannerBean> getBanner() { return banner; }

    public static class FlowerBean {
        private int kind_id;
        private String img;
        private List<GoodsListBean> goodsList;

        public int getKind_id() { return kind_id; }
        public String getImg() { return img; }
        public List<GoodsListBean> getGoodsList() { return goodsList; }

        public static class GoodsListBean {
            private int id;
            private String name;
            private String img_small;
            private double price;
            /**
             * Among the goods-card shapes shown, only these home cards carry format;
             * FlowerQueryBean.ListBean does not have it.
             */
            private String format;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getImg_small() { return img_small; }
            public double getPrice() { return price; }
            public String getFormat() { return format; }
        }
    }

    /**
     * The number of banner tiles comes from the reply, so check the list size before reading any
     * fixed index.
     */
    public static class BannerBean {
        private int kind_id;
        private String img;

        public int getKind_id() { return kind_id; }
        public String getImg() { return img; }
    }
}
