package util;

import java.util.Map;

/**
 * Helpers for filling lookup tables.
 */
public abstract class PrimitiveHashHelper {
    /**
     * Stores value under key and returns next, the key for the following entry.
     */
    public static Long putAndNext(int value, Map<Long, Integer> map, Long key, long next) {
        map.put(key, value);
        return next;
    }

    /**
     * One step of a field-by-field hash: adds the flag's hash to hash, then multiplies by factor.
     */
    public static int combineHash(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}
