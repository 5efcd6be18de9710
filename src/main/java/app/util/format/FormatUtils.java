package app.util.format;

/**
 * Shared string joining helpers.
 */
public abstract class FormatUtils {
    /**
     * The prefix, the first value, the separator and the second value, e.g. "payload_12_3".
     */
    public static String concat(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
