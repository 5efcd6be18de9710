package util;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Shared helpers of the open delegate's schema checks: the message text of a failed check, and the
 * last column put into a table description together with the table's (empty) foreign-key set.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String concat(String prefix, Object expected, String separator, Object found) {
        return prefix + expected + separator + found;
    }

    public static LinkedHashSet putAndNewSet(Map map, Object key, Object value) {
        map.put(key, value);
        return new LinkedHashSet();
    }
}
