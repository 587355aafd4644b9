/*
 * Holds one page of goods as FlowerQueryBean.ListBean cards, reusing that shape instead of
 * declaring its own.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** A page of goods. */
public class FlowerQuery {

    private List<FlowerQueryBean.ListBean> list;

    public List<FlowerQueryBean.ListBean> getList() { return list; }
}
