package cn.drabevo.songyuhuahui.beans;

/** The user's balance (yuan, as text) and membership: 0 none, 1 trial, 2 monthly, 3 quarterly card. */
public class UserBalanceBean {

    private String balance;
    private int type;

    public String getBalance() { return balance; }
    public int getType() { return type; }
}
