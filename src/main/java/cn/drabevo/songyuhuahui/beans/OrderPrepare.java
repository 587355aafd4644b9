package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;
import java.util.List;

/** Prices worked out for the goods about to be ordered, with the cards and coupons that apply. */
public class OrderPrepare implements Serializable {

    private AddressList.ListBean address;
    private double fackageFee;
    private List<GoodsListBean> goodsList;
    private double totalAmount;
    private int scoreUsage;
    private double scoreUsageMoney;
    private List<CardBean> cards;
    private List<CouponCanUseListBean> couponCanUseList;

    public AddressList.ListBean getAddress() { return address; }
    public double getFackageFee() { return fackageFee; }
    public List<GoodsListBean> getGoodsList() { return goodsList; }
    public double getTotalAmount() { return totalAmount; }
    public int getScoreUsage() { return scoreUsage; }
    public double getScoreUsageMoney() { return scoreUsageMoney; }
    public List<CardBean> getCards() { return cards; }
    public List<CouponCanUseListBean> getCouponCanUseList() { return couponCanUseList; }

    /** A goods line, shown like an order's goods line. */
    public static class GoodsListBean extends OrderItemBean {
    }

    /** type 1 trial, 2 monthly, 3 quarterly; exist 1 when the user owns it; discount is a rate such as "0.8". */
    public static class CardBean implements Serializable {
        private int type;
        private int exist;
        private String discount;
        private int cardId;
        private String value;

        public int getType() { return type; }
        public int getExist() { return exist; }
        public String getDiscount() { return discount; }
        public int getCardId() { return cardId; }
        public String getValue() { return value; }
    }

    /** A usable coupon worth off yuan. */
    public static class CouponCanUseListBean implements Serializable {
        private int id;
        private double off;

        public int getId() { return id; }
        public double getOff() { return off; }
    }
}
