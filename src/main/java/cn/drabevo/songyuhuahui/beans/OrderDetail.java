/*
 * Holds one order's full record: number, status and payment codes, info text, creation time, money
 * figures, delivery address and goods lines. The address reuses AddressList.ListBean and the goods
 * lines reuse OrderItemBean.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** One order with its address and goods; createtime is in milliseconds. */
public class OrderDetail {

    private int id;
    private String ordersNum;
    private int ordersStatus;
    private int payment;
    private String ordersInfo;
    /**
     * A long is needed because millisecond timestamps exceed the int range; it can be passed
     * straight to java.util.Date.
     */
    private long createtime;
    /**
     * The money fields are doubles, so format them to two places for display; for example, 0.1 +
     * 0.2 prints as 0.30000000000000004.
     */
    private double ordersTotal;
    private double couponsOfPrice;
    private int ofIntegralCount;
    private double actualTotal;
    private AddressList.ListBean address;
    private List<OrderItemBean> orderItem;

    public int getId() { return id; }
    public String getOrdersNum() { return ordersNum; }
    public int getOrdersStatus() { return ordersStatus; }
    public int getPayment() { return payment; }
    public String getOrdersInfo() { return ordersInfo; }
    public long getCreatetime() { return createtime; }
    public double getOrdersTotal() { return ordersTotal; }
    public double getCouponsOfPrice() { return couponsOfPrice; }
    public int getOfIntegralCount() { return ofIntegralCount; }
    public double getActualTotal() { return actualTotal; }
    public AddressList.ListBean getAddress() { return address; }
    public List<OrderItemBean> getOrderItem() { return orderItem; }
}
