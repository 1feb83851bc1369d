/*
 * Date helpers for chat timestamps, which are milliseconds since the epoch held as strings or
 * longs. They truncate a time to the start of its local day, step dates by calendar fields, and
 * format times using the device's 12- or 24-hour setting. Parsing failures are logged and turned
 * into null or an empty string.
 */
package com.chat.android.app.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeStampUtils {

    private static final String TAG = "TimeStampUtils";

    /**
     * Keeps the local calendar day and zeroes the time, so 15:42:10.500 on any day becomes
     * 00:00:00.000 of that same day.
     */
    public static Date getDateFormat(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Steps one calendar day back and keeps the time of day, so across a daylight-saving change
     * the gap can be 23 or 25 hours.
     */
    public static Date getYesterdayDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    public static Date getMessageTStoDate(Context context, String ts) {
        try {
            // A null or non-numeric ts throws NumberFormatException, which leads to a null return.
            return getDateFormat(Long.parseLong(ts));
        } catch (NumberFormatException e) {
            MyLog.e(TAG, "getMessageTStoDate: ", e);
            return null;
        }
    }

    public static String get12HrTimeFormat(Context context, String ts) {
        try {
            // Follows the device setting: a time of 15:05 shows as "15:05" in 24-hour mode and
            // "03:05 PM" in 12-hour mode, with the AM/PM text taken from the default locale.
            String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(ts)));
        } catch (NumberFormatException e) {
            MyLog.e(TAG, "get12HrTimeFormat: ", e);
            return "";
        }
    }

    public static String getServerTimeStamp(Context context, long timeMillis) {
        // Returns the millis as a decimal string without converting them.
        return String.valueOf(timeMillis);
    }

    public static Date addHour(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static Date addDay(Date date, int days) {
        return add(date, Calendar.DATE, days);
    }

    public static Date addYear(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    /**
     * Calendar rolls overflow into larger fields, so adding 2 hours to 23:30 gives 01:30 the next
     * day, and adding 1 year to 29 February gives 28 February.
     */
    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
