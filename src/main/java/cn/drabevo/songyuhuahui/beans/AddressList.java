/*
 * Holds the user's delivery address list. Each entry is Serializable, so a single address can be
 * passed in an Intent or Bundle.
 */
package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;
import java.util.List;

/** The user's delivery addresses. */
public class AddressList {

    /**
     * Null when the response holds no list. Callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /** One address; main is 1 for the default one. */
    public static class ListBean implements Serializable {
        private int id;
        private String addr_name;
        private String addr_phone;
        private String addr_province;
        private String addr_city;
        private String addr_area;
        private String addr_detail;
        /**
         * AddressAdapter checks the box only when this equals 1.
         */
        private int main;

        public int getId() { return id; }
        public String getAddr_name() { return addr_name; }
        public String getAddr_phone() { return addr_phone; }
        public String getAddr_province() { return addr_province; }
        public String getAddr_city() { return addr_city; }
        public String getAddr_area() { return addr_area; }
        public String getAddr_detail() { return addr_detail; }
        public int getMain() { return main; }
        /**
         * Lets the screen mark an address as default locally. The adapter shows the change only
         * after it is notified.
         */
        public void setMain(int main) { this.main = main; }
    }
}
