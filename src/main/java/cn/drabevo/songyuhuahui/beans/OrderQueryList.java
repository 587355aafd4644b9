/*
 * Holds one page of the user's orders, each with its codes, totals, courier number and goods
 * lines.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** One page of the user's orders. */
public class OrderQueryList {

    private int page;
    /**
     * page_count is the number of pages; compare page with it to decide whether to request another
     * page.
     */
    private int page_count;
    private List<ListBean> list;

    public int getPage() { return page; }
    public int getPage_count() { return page_count; }
    public List<ListBean> getList() { return list; }

    /** ordersStatus runs from -1 to 4; payment 1 is Alipay. */
    public static class ListBean {
        private int id;
        private String ordersNum;
        private int ordersStatus;
        private int city_id;
        private int payment;
        private String ordersInfo;
        /**
         * actualTotal is a double, so round it to two places before showing or comparing it.
         */
        private double actualTotal;
        private int ofIntegralCount;
        private String expressNumber;
        /**
         * orderItem uses OrderItemBean, the same line shape OrderDetail uses, so one line layout
         * can show both.
         */
        private List<OrderItemBean> orderItem;

        public int getId() { return id; }
        public String getOrdersNum() { return ordersNum; }
        public int getOrdersStatus() { return ordersStatus; }
        public int getCity_id() { return city_id; }
        public int getPayment() { return payment; }
        public String getOrdersInfo() { return ordersInfo; }
        public double getActualTotal() { return actualTotal; }
        public int getOfIntegralCount() { return ofIntegralCount; }
        public String getExpressNumber() { return expressNumber; }
        public List<OrderItemBean> getOrderItem() { return orderItem; }
    }
}
