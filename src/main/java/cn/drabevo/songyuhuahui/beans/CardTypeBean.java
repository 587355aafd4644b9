package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Membership card kinds on sale. */
public class CardTypeBean {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /** type 1 trial, 2 monthly, 3 quarterly; remark holds the benefit lines separated by "\n". */
    public static class ListBean {
        private int type;
        private String payment;
        private String value;
        private String remark;

        public int getType() { return type; }
        public String getPayment() { return payment; }
        public String getValue() { return value; }
        public String getRemark() { return remark; }
    }
}
