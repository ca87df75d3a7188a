package saman.zamani.persiandate;

/**
 * Stands in for saman.zamani.persiandate.PersianDateFormat (not served): formats a PersianDate by
 * a pattern of PHP date() letters: l weekday name, j day, d day (2 digits), F month name,
 * m month (2 digits), n month, Y year, y year (2 digits), H hour (00-23), G hour (0-23),
 * i minutes, s seconds. Other characters are copied as they are.
 */
public class PersianDateFormat {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** From Saturday. */
    private static final String[] DAY_NAMES = {
            "شنبه", "یک‌شنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه"
    };

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder text = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'l': text.append(DAY_NAMES[date.dayOfWeek]); break;
                case 'j': text.append(date.day); break;
                case 'd': text.append(twoDigits(date.day)); break;
                case 'F': text.append(MONTH_NAMES[date.month - 1]); break;
                case 'm': text.append(twoDigits(date.month)); break;
                case 'n': text.append(date.month); break;
                case 'Y': text.append(date.year); break;
                case 'y': text.append(twoDigits(date.year % 100)); break;
                case 'H': text.append(twoDigits(date.hour)); break;
                case 'G': text.append(date.hour); break;
                case 'i': text.append(twoDigits(date.minute)); break;
                case 's': text.append(twoDigits(date.second)); break;
                default: text.append(c);
            }
        }
        return text.toString();
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
