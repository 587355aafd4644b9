/*
 * Message object carrying an action code, a text and an untyped payload. The constants name the
 * action codes, and the constructors fill different combinations of the three.
 */
package cn.drabevo.songyuhuahui.beans;

/**
 * 用户操作事件
 */

public class Event {
    /**
     * Constructors that take no action leave it at 0, which matches none of the constants below.
     */
    public int action;
    public String msg;
    /**
     * Untyped, so a receiver has to cast it according to action.
     */
    public Object obj;

    public static final int ADD_ADDR_SUC = 1;
    public static final int ADD_CAR = 2;

    public static final int NAME_REFRESH = 3;

    public static final int CLIENT = 4;

    public static final int UPDATA_IMG = 5;
    public static final int ORDER_CONFIRM = 6;
    public static final int CITY = 7;
    public static final int REFRESH_NEW = 8;

    public Event(int action, String msg) {
        this.action = action;
        this.msg = msg;
    }

    public Event(int action) {
        this.action = action;
    }


    public Event(int action, String msg, Object obj) {
        this.action = action;
        this.msg = msg;
        this.obj = obj;
    }

    public Event(int action, Object obj) {
        this.action = action;
        this.obj = obj;
    }

    public Event(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public Event(Object obj) {
        this.obj = obj;
    }

    public Event(String msg) {
        this.msg = msg;
    }
}
