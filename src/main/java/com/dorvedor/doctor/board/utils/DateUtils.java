/*
 * Formats today's date and the date thirty days earlier as yyyy-MM-dd strings, using the device's
 * default time zone and locale.
 */
package com.dorvedor.doctor.board.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String beforeDate() {
        final Calendar c = Calendar.getInstance();
        // Calendar.add carries into earlier months and years, so 30 days back from the 5th of May
        // is the 5th of April.
        c.add(Calendar.DAY_OF_MONTH, -30);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(c.getTime());
    }
    public static String nowDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }
}
