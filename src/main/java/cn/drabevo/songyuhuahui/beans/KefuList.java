/*
 * Holds the customer-service contacts; each phone number is a string, so leading zeros and symbols
 * are kept exactly.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Customer-service contacts. */
public class KefuList {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String name;
        private String phone;

        public String getName() { return name; }
        public String getPhone() { return phone; }
    }
}
