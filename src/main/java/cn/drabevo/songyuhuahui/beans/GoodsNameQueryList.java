/*
 * Holds one page of search results with paging state. Its ListBean serves both goods cards and
 * hot-search terms, so callers read the fields that fit what they requested.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** One page of search results; ListBean is also a hot-search term (content). */
public class GoodsNameQueryList {

    private List<ListBean> list;
    private boolean isLastPage;
    private int pages;

    public List<ListBean> getList() { return list; }
    /**
     * Stop requesting further pages once isIsLastPage returns true; pages gives the total.
     */
    public boolean isIsLastPage() { return isLastPage; }
    public int getPages() { return pages; }

    public static class ListBean {
        private int id;
        private String name;
        private String img_small;
        private double price;
        private String content;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getImg_small() { return img_small; }
        public double getPrice() { return price; }
        public String getContent() { return content; }
    }
}
