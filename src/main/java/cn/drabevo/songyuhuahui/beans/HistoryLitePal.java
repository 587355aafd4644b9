package cn.drabevo.songyuhuahui.beans;

import org.litepal.crud.LitePalSupport;

/** A stored search keyword; time is "yyyy-MM-dd HH:mm:ss" so it sorts as text. */
public class HistoryLitePal extends LitePalSupport {

    private String keyword;
    private int type;
    private String time;

    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public void setType(int type) { this.type = type; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
