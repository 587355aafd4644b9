package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Goods categories. */
public class KindQueryList {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /** check marks the selected category on this device only. */
    public static class ListBean {
        private int id;
        private String name;
        private boolean check;

        public int getId() { return id; }
        public String getName() { return name; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
