package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Flower-city package goods. */
public class TaocanQueryList {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /** Same shape as FlowerQueryBean.ListBean. */
    public static class ListBean extends FlowerQueryBean.ListBean {
    }
}
