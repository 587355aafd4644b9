/*
 * Holds the profile reply: name, sex and picture URL, the points as an int, and the invite code
 * with its title and one more text field. Each value is read through a plain getter.
 */
package cn.drabevo.songyuhuahui.beans;

/** The user's profile, points and invite code with its share link. */
public class ScoreCoupon {

    private String name;
    private String sex;
    private String img_url;
    private int score;
    private String code;
    private String title;
    private String aW9zc2hxhcmU;

    public String getName() { return name; }
    public String getSex() { return sex; }
    public String getImg_url() { return img_url; }
    public int getScore() { return score; }
    public String getCode() { return code; }
    public String getTitle() { return title; }
    public String getaW9zc2hxhcmU() { return aW9zc2hxhcmU; }
}
