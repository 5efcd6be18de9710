/*
 * Stand-in for the IPification phone-number sign-in SDK, which no registry serves: the time stamp put
 * in front of the debug log's lines.
 */
package iplog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateHelper {
    private DateHelper() {
    }

    /** The current local time as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
