/*
 * Serializable holder of an order number, an audit flag and an order info string.
 */
package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;

public class ChargeMoneyBean  implements Serializable {


    /**
     * orderNumber : string
     * isAudit : true
     * orderInfo : string
     */

    private String orderNumber;
    /**
     * The field is named isAudit, so its accessors are isAudit and setAudit rather than
     * getter-style names.
     */
    private boolean isAudit;
    /**
     * Public, unlike the other fields, so it can be read directly as well as through getOrderInfo.
     */
    public String orderInfo;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
