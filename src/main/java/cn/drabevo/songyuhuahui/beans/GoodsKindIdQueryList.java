/*
 * Holds a category page reply in two parts: pageInfo, with this page's goods cards and paging
 * state, and listCommodity, with the flower kinds offered as filters.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** One page of goods of a category, plus the flower kinds (huapin) to filter by. */
public class GoodsKindIdQueryList {

    private PageInfoBean pageInfo;
    private List<ListCommodityBean> listCommodity;

    public PageInfoBean getPageInfo() { return pageInfo; }
    public List<ListCommodityBean> getListCommodity() { return listCommodity; }

    public static class PageInfoBean {
        private List<ListBean> list;
        /**
         * Together, isLastPage and pages tell a caller whether to ask for another page; stop
         * loading more once isLastPage is true.
         */
        private boolean isLastPage;
        private int pages;

        public List<ListBean> getList() { return list; }
        public boolean isIsLastPage() { return isLastPage; }
        public int getPages() { return pages; }

        public static class ListBean {
            private int id;
            private String name;
            private String img_small;
            private double price;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getImg_small() { return img_small; }
            public double getPrice() { return price; }
        }
    }

    public static class ListCommodityBean {
        private String huapin;

        public String getHuapin() { return huapin; }
        /**
         * Unlike every other field in this file, huapin has a setter, so code can change a kind's
         * text after the reply has been read.
         */
        public void setHuapin(String huapin) { this.huapin = huapin; }
    }
}
