package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Pre-sale dates; endTime is when ordering for that date closes, in milliseconds. */
public class PreSaleDateNewBean {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String date;
        private long endTime;

        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public long getEndTime() { return endTime; }
    }
}
