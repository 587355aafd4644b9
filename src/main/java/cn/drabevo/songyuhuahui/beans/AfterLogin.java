package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Coupons handed out after login. */
public class AfterLogin {

    private boolean haveCoupon;
    private List<ListBean> list;

    public boolean isHaveCoupon() { return haveCoupon; }
    public List<ListBean> getList() { return list; }

    /** off: the coupon's amount in yuan; title: what it is for. */
    public static class ListBean {
        private double off;
        private String title;

        public double getOff() { return off; }
        public String getTitle() { return title; }
    }
}
