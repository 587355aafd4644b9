package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Help topics. */
public class HelpBean {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /** Same shape as Flowercount.ListBean. */
    public static class ListBean extends Flowercount.ListBean {
    }
}
