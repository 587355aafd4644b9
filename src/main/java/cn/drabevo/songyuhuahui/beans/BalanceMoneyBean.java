/*
 * Holds a list of balance-change rows; each row keeps its remark, time and amount as strings, so
 * no number parsing happens in this class.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Balance changes. */
public class BalanceMoneyBean {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String remark;
        private String time;
        private String value;

        public String getRemark() { return remark; }
        public String getTime() { return time; }
        public String getValue() { return value; }
    }
}
