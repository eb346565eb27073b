package com.torlaza.electromobilez.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** A time in milliseconds, as text, to "yyyy年MM月". */
    public static String stampToDateTimeCN(String stamp) {
        return format("yyyy年MM月", stamp);
    }

    /** A time in milliseconds, as text, to "yyyy-MM". */
    public static String stampToDateTimeEN(String stamp) {
        return format("yyyy-MM", stamp);
    }

    private static String format(String pattern, String stamp) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(stamp)));
    }
}
