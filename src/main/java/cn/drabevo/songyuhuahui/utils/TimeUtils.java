package cn.drabevo.songyuhuahui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static final String DATE_FORMAT_DATE_CHINA_1 = "MM月dd日 HH:mm";

    /** Formats a time in milliseconds with the given pattern. */
    public static String getTimeLong(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
