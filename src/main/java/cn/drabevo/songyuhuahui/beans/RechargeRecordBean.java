/*
 * Holds recharge rows; each pairs a payment code with a time and an amount, both kept as strings,
 * so any arithmetic needs parsing first.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Recharges; payment 1 Alipay, 2 WeChat. */
public class RechargeRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private int payment;
        private String time;
        private String value;

        public int getPayment() { return payment; }
        public String getTime() { return time; }
        public String getValue() { return value; }
    }
}
