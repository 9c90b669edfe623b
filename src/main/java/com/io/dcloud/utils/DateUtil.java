/*
 * Turns stored date strings into relative Chinese text: either a time-ago phrase or the years and
 * months since a date.
 */
package com.io.dcloud.utils;

import com.io.dcloud.common.text.TimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtil {

    /** "yyyy-MM-dd HH:mm:ss" as time ago, e.g. "10分钟前". */
    public static String getDateInterval(String dateTime) {
        if (dateTime == null || dateTime.isEmpty()) {
            return "";
        }
        return TimeFormatter.formatTimeAgo(String.valueOf(TimeFormatter.parseDateTime(dateTime) / 1000));
    }

    /** Years and months since a "yyyy-MM-dd" date, e.g. "2年3个月". */
    public static String getChineseDateInterval(String date) {
        // Text shorter than ten characters cannot hold yyyy-MM-dd. Longer text, such as a value
        // with a time part, is cut to its first ten characters.
        if (date == null || date.length() < 10) {
            return "";
        }
        Calendar from = Calendar.getInstance();
        try {
            from.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date.substring(0, 10)));
        } catch (ParseException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        // Counts whole calendar months. A start in month 3 on day 20 and today in month 6 of the
        // next year on day 10 gives 12 + 3 = 15, then 14 because day 10 comes before day 20.
        int months = (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // A date in the future would give a negative count, so it is shown as 0个月.
        months = Math.max(0, months);
        if (months < 12) {
            return months + "个月";
        }
        // For example, 14 months gives 1年2个月, and 24 months gives 2年 with no month part.
        return months / 12 + "年" + (months % 12 == 0 ? "" : months % 12 + "个月");
    }
}
