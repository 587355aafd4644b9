/*
 * Holds the review list for one goods item; each row keeps the reviewer's name, an int star level
 * and the review text.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Reviews of one goods; level is 0 to 5 stars. */
public class CommentsQuery {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String name;
        private int level;
        private String content;

        public String getName() { return name; }
        public int getLevel() { return level; }
        public String getContent() { return content; }
    }
}
