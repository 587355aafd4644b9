package cn.drabevo.songyuhuahui.beans;

public class FlowerQueryBean {

    /** A home banner: type 1 opens goods good_id, type 2 opens the page at msg. */
    public static class Banner {
        private String img;
        private int type;
        private int good_id;
        private String msg;

        public String getImg() { return img; }
        public int getType() { return type; }
        public int getGood_id() { return good_id; }
        public String getMsg() { return msg; }
    }

    /** A goods card of the home list. */
    public static class ListBean {
        private int id;
        private String name;
        private String img_small;
        private double price;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getImg_small() { return img_small; }
        public double getPrice() { return price; }
    }
}
