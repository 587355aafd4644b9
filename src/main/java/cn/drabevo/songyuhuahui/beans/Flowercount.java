/*
 * Holds the list of flower-count meanings, each a title with its explanatory content.
 */
package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;
import java.util.List;

/** Meanings of flower counts. */
public class Flowercount {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /**
     * Serializable lets a row travel in an Intent or Bundle extra; HelpBean and YonghuZhinanList
     * rows get this too, because they extend this class.
     */
    public static class ListBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
}
