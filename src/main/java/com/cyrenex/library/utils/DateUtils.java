package com.cyrenex.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formarDataByLong(String pattern, long time) {
        // A new SimpleDateFormat on each call, since one shared between threads is unsafe. time is
        // in ms since the epoch, in the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * time: milliseconds as a string; anything else is shown as it is.
     */
    public static String formarData(String pattern, String time) {
        try {
            // "1588746600000" is formatted, while any other text comes back unchanged. A null time
            // also throws NumberFormatException and comes back as null.
            return formarDataByLong(pattern, Long.parseLong(time));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * 周岁: full years from the birthday (in pattern) to today, "0" when it can't be read.
     */
    public static String getAge(String pattern, String birthday) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            // If the birthday has not come yet this year, one is taken off. Born on the 10th of
            // this month with today the 9th gives one year less.
            if (month < 0 || month == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) age--;
            // A birthday in the future gives 0 rather than a negative age.
            return String.valueOf(Math.max(age, 0));
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * 年月日 + 时分, e.g. "2020年05月06日 14:30".
     */
    public static String getYHDW(long time) {
        return formarDataByLong("yyyy年MM月dd日 HH:mm", time);
    }
}
