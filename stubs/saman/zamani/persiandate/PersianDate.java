package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Stands in for saman.zamani.persiandate.PersianDate (com.github.samanzamani:PersianDate, not
 * served): a moment in local time, read as a date of the Persian (Jalali, solar hijri) calendar.
 * Only the members the app calls, plus the fields PersianDateFormat reads.
 */
public class PersianDate {

    /** 1 Farvardin 1400 fell on 21 March 2021. */
    private static final int ANCHOR_YEAR = 1400;
    private static final long ANCHOR_DAY = dayNumber(2021, 3, 21);

    final int year;
    final int month;
    final int day;
    /** 0 = Saturday (shanbe), the first day of the Persian week, ... 6 = Friday. */
    final int dayOfWeek;
    final int hour;
    final int minute;
    final int second;

    public PersianDate(Long timeInMilliSecond) {
        this(new Date(timeInMilliSecond));
    }

    public PersianDate(Date date) {
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        hour = local.get(Calendar.HOUR_OF_DAY);
        minute = local.get(Calendar.MINUTE);
        second = local.get(Calendar.SECOND);
        dayOfWeek = local.get(Calendar.DAY_OF_WEEK) % 7; // Saturday (7) -> 0, Sunday (1) -> 1, ...

        // Days from 1 Farvardin 1400, then whole Persian years and months off it.
        long days = dayNumber(local.get(Calendar.YEAR), local.get(Calendar.MONTH) + 1,
                local.get(Calendar.DAY_OF_MONTH)) - ANCHOR_DAY;
        int y = ANCHOR_YEAR;
        while (days < 0) {
            y--;
            days += yearLength(y);
        }
        while (days >= yearLength(y)) {
            days -= yearLength(y);
            y++;
        }
        int m = 1;
        while (days >= monthLength(y, m)) {
            days -= monthLength(y, m);
            m++;
        }
        year = y;
        month = m;
        day = (int) days + 1;
    }

    /**
     * Leap years follow the 33-year cycle (8 leap years in every 33), which matches the
     * astronomical calendar for the years in use.
     */
    static boolean isLeap(int year) {
        return Math.floorMod(25 * year + 11, 33) < 8;
    }

    private static int yearLength(int year) {
        return isLeap(year) ? 366 : 365;
    }

    /** Months 1-6 have 31 days, 7-11 have 30, Esfand 29 (30 in a leap year). */
    private static int monthLength(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeap(year) ? 30 : 29;
    }

    /** Number of the Gregorian day y-m-d, counted in days since 1970-01-01. */
    private static long dayNumber(int year, int month, int day) {
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day);
        return Math.floorDiv(utc.getTimeInMillis(), 24L * 60 * 60 * 1000);
    }
}
