/*
 * Holds a goods detail reply. The bean is Serializable so it can be passed in an Intent or Bundle,
 * and every field is a primitive or a String, so serialization needs nothing more.
 */
package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;

/** Goods detail; img is one URL or several separated by commas, detail is the URL of the description page. */
public class GoodsIdQueryBean implements Serializable {

    private String name;
    private String color;
    private String format;
    private String kind;
    private double score;
    private int stock;
    private int sold;
    private double price;
    private int comment_count;
    /**
     * img may hold several comma-separated URLs; split it before handing it to a holder such as
     * LoadImageHolder, which shows one URL per page.
     */
    private String img;
    private String detail;
    private boolean isCollection;

    public String getName() { return name; }
    public String getColor() { return color; }
    public String getFormat() { return format; }
    public String getKind() { return kind; }
    public double getScore() { return score; }
    public int getStock() { return stock; }
    public int getSold() { return sold; }
    public double getPrice() { return price; }
    public int getComment_count() { return comment_count; }
    public String getImg() { return img; }
    public String getDetail() { return detail; }
    /**
     * The getter is named isIsCollection because the field itself is called isCollection.
     */
    public boolean isIsCollection() { return isCollection; }
}
