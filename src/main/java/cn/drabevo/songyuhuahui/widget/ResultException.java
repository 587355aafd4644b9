/*
 * An unchecked exception with no message, fields or extra behaviour.
 */
package cn.drabevo.songyuhuahui.widget;

public class ResultException extends RuntimeException {
}
