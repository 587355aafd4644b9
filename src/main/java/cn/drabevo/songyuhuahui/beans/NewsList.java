/*
 * Holds the message list; each row keeps a title, body text and time, with the time left as a
 * string so no date parsing happens here.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** The user's messages. */
public class NewsList {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String title;
        private String content;
        private String time;

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getTime() { return time; }
    }
}
