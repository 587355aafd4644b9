package cn.drabevo.songyuhuahui.beans;

/** The logged-in user; type 0 means no role chosen yet. */
public class LoginBean {

    private int id;
    private String phone;
    private String name;
    private int type;

    public int getId() { return id; }
    public String getPhone() { return phone; }
    public String getName() { return name; }
    public int getType() { return type; }
}
