// Stand-in for the B4A runtime's DateTime keyword: ticks (ms since 1970) in the device's time zone.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Formats are fixed here, unlike B4A, whose DateFormat and TimeFormat can be set.
 */
public class DateTime {
    public static final long TicksPerDay = 24 * 3600 * 1000L;
    private static final String dateFormat = "MM/dd/yyyy";
    private static final String timeFormat = "HH:mm:ss";

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String getDateFormat() { return dateFormat; }
    public static String getTimeFormat() { return timeFormat; }

    public static String Time(long ticks) {
        return new SimpleDateFormat(timeFormat).format(new Date(ticks));
    }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(Calendar.DAY_OF_WEEK);
    }
}
