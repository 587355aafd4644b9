/*
 * Holds the user's membership card rows, with their type and status codes, end time and payment.
 * The rows are Serializable, so KaoBaoNewBean, which is also Serializable, can carry them to the
 * card-bag tabs.
 */
package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;
import java.util.List;

/** The user's membership cards. */
public class KaoBaoBean {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /** type 1 trial, 2 monthly, 3 quarterly; status 1 not opened, 2 active, 3 expired. */
    public static class ListBean implements Serializable {
        private int type;
        private int status;
        private String endTime;
        private String payment;

        public int getType() { return type; }
        public int getStatus() { return status; }
        public String getEndTime() { return endTime; }
        public String getPayment() { return payment; }
    }
}
