package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Coupons handed out after login. */
public class AfterLogin {

    private boolean haveCoupon;
    private List<ListBean> list;

    public boolean isHaveCoupon() { return haveCoupon; }
    public List<ListBean> getList() { return list; }

    /** off: the coupon's amount in yuan; name: what it is for. */
    public static class ListBean {
        private double off;
        private String name;

        public double getOff() { return off; }
        public String getName() { return name; }
    }
}
