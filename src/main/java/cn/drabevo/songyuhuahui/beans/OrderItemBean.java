/*
 * Holds one goods line of an order. It is Serializable so a line can be passed between screens,
 * and OrderPrepare.GoodsListBean extends it.
 */
package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;

/** A goods line of an order: unit price and count. */
public class OrderItemBean implements Serializable {

    private String name;
    private String img_small;
    private String color;
    private String format;
    /**
     * The line total is price times count; for example, 12.5 × 3 gives 37.5.
     */
    private double price;
    private int count;

    public String getName() { return name; }
    public String getImg_small() { return img_small; }
    public String getColor() { return color; }
    public String getFormat() { return format; }
    public double getPrice() { return price; }
    public int getCount() { return count; }
}
