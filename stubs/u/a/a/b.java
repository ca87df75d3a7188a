/*
 * Method a just returns PersianDateFormat.format(date).
 */
package u.a.a;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Stand-in for saman.zamani.persiandate.PersianDateFormat (renamed u.a.a.b).
 */
public class b extends PersianDateFormat {

    public b(String pattern) {
        super(pattern);
    }

    /** format(date) */
    public String a(PersianDate date) {
        return format(date);
    }
}
