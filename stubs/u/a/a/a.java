/*
 * Both constructors pass straight to PersianDate.
 */
package u.a.a;

import java.util.Date;

import saman.zamani.persiandate.PersianDate;

/**
 * Stand-in for saman.zamani.persiandate.PersianDate (renamed u.a.a.a).
 */
public class a extends PersianDate {

    public a(Long timeInMilliSecond) {
        super(timeInMilliSecond);
    }

    public a(Date date) {
        super(date);
    }
}
