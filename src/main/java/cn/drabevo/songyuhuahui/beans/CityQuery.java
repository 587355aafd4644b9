/*
 * Holds the list of served cities; each row pairs a numeric id with the name shown to the user.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Cities the shop serves. */
public class CityQuery {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}
