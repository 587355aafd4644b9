package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** The cart: rows of every kind, the pre-sale dates in it, and the packing-fee rules. */
public class ShopcarQueryList {

    private int size;
    private List<ListBean> list;
    private List<String> timeList;
    private BalanceBean xhBalance;
    private BalanceBean ysBalance;

    public int getSize() { return size; }
    public List<ListBean> getList() { return list; }
    public List<String> getTimeList() { return timeList; }
    public BalanceBean getXhBalance() { return xhBalance; }
    public BalanceBean getYsBalance() { return ysBalance; }

    /** Packing fee price, waived once the checked total reaches money (whole yuan). */
    public static class BalanceBean {
        private String money;
        private String price;

        public String getMoney() { return money; }
        public String getPrice() { return price; }
    }

    /** A cart row; status 0 spot goods, 2 pre-sale (for date), 3 package; check is kept on this device only. */
    public static class ListBean {
        private int id;
        private int goods_id;
        private int status;
        private String name;
        private String img_small;
        private String color;
        private String format;
        private double price;
        private int count;
        private String date;
        private boolean check;

        public int getId() { return id; }
        public int getGoods_id() { return goods_id; }
        public int getStatus() { return status; }
        public String getName() { return name; }
        public String getImg_small() { return img_small; }
        public String getColor() { return color; }
        public String getFormat() { return format; }
        public double getPrice() { return price; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public String getDate() { return date; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
