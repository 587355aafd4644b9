package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;
import java.util.List;

/** The user's membership cards, handed to each card-bag tab, which keeps those of its status. */
public class KaoBaoNewBean implements Serializable {

    private List<KaoBaoBean.ListBean> list;

    public List<KaoBaoBean.ListBean> getList() { return list; }
}
