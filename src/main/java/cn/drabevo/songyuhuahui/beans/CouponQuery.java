package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** The user's coupons: off yuan off an order of at least full yuan, valid until end_time. */
public class CouponQuery {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String off;
        private String full;
        private String end_time;

        public String getOff() { return off; }
        public String getFull() { return full; }
        public String getEnd_time() { return end_time; }
    }
}
