/*
 * A single callback, allCheckd, with no parameters and no return value.
 */
package cn.drabevo.songyuhuahui.basic;

/**
 *
 * 全选按钮
 */
public interface OnCheckBoxListener {

     void allCheckd();

}
