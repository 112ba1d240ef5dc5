/*
 * Converts between millisecond times and text in the saved "yyyy-MM-dd HH:mm:ss" form, and turns a
 * past time into a relative label. A new SimpleDateFormat is built on every call, so the methods
 * share no formatter state.
 */
package com.belbelio.notepad.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @description: 时间工具类，保存的时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String long2String(long time, String format) throws ParseException {
        return new SimpleDateFormat(format).format(new Date(time));
    }

    public static long stringToTimeMillis(String time) throws ParseException {
        return new SimpleDateFormat(TIME_FORMAT).parse(time).getTime();
    }

    /**
     * 把保存的时间转成 format 格式
     */
    public static String String2String(String time, String format) throws ParseException {
        // Parses the saved text into milliseconds and then formats them again, so format can be
        // any pattern SimpleDateFormat accepts; text not in the saved form throws ParseException.
        return long2String(stringToTimeMillis(time), format);
    }

    /**
     * 多久以前：刚刚、N分钟前、N小时前、N天前，30天以上显示日期
     */
    public static String showTimeAhead(long time) {
        // Integer division rounds down to whole minutes. For example, 7,250,000 ms ago gives 120
        // minutes, which is shown as 2 hours. A future time gives a negative count, which is below
        // 1 and shows as the just-now label.
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
