/*
 * Empty class that declares no fields, constructors or methods.
 */
package cn.drabevo.songyuhuahui.beans;

public class GoodsSaleQueryList {
}
