package cn.drabevo.songyuhuahui.utils;

public class DoubleUtil {
    /** Drops trailing zeros of a decimal number: "80.0" gives "80", "9.50" gives "9.5". */
    public static String replace(String number) {
        if (number.indexOf('.') > 0) {
            number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return number;
    }
}
