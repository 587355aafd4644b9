package cn.drabevo.songyuhuahui.beans;

/** Reply to opening a card: the payment order string, or "1" when paid from the balance. */
public class OpenCardBean {

    private String orderInfo;

    public String getOrderInfo() { return orderInfo; }
}
