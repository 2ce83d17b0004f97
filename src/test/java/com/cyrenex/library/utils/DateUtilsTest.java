/*
 * Checks DateUtils formatting from a millisecond value and from a millisecond string. It also
 * checks that getAge counts only completed years and returns 0 for an unparseable date.
 */
package com.cyrenex.library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtilsTest {

    @Test
    public void formatsMillisAndMillisStrings() {
        // Built in the default time zone, so the expected strings describe the same local time.
        long time = new GregorianCalendar(2020, Calendar.MAY, 6, 14, 30, 5).getTimeInMillis();
        assertEquals("2020-05-06 14:30:05", DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", time));
        assertEquals("2020-05-06", DateUtils.formarData("yyyy-MM-dd", String.valueOf(time)));
        assertEquals("2020年05月06日 14:30", DateUtils.getYHDW(time));
    }

    @Test
    public void ageCountsOnlyFullYears() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -30);
        // A birthday 30 years and 1 day ago gives 30. Moved 2 days later, it falls one day short
        // of 30 years and gives 29.
        birthday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("30", DateUtils.getAge("yyyy-MM-dd", format.format(birthday.getTime())));
        birthday.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals("29", DateUtils.getAge("yyyy-MM-dd", format.format(birthday.getTime())));
        // An unparseable date gives 0 instead of failing.
        assertEquals("0", DateUtils.getAge("yyyy-MM-dd", "unknown"));
    }
}
