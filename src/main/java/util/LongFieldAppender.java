package util;

import android.util.Log;

/**
 * Logs a numeric value after its label, so lengths and codes are logged rather than the text
 * itself.
 */
public final class LongFieldAppender {
    private LongFieldAppender() { }

    public static void logDebug(int value, String label, String tag) {
        Log.d(tag, label + value);
    }
}
