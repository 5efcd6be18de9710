package strings;

/**
 * Shared string building helpers.
 */
public abstract class StringFormatter {
    /**
     * The prefix followed by the value's text; a null value is written as "null".
     */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The prefix, then the value, then the suffix.
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
