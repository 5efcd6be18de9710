package app.log;

import android.util.Log;

/**
 * Process-wide reporter of non-fatal errors (the crash-reporting SDK's place); each report goes to
 * the log under the "ErrorLogger" tag.
 */
public final class ErrorLogger {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public void logError(Throwable throwable) {
        Log.e("ErrorLogger", String.valueOf(throwable.getMessage()), throwable);
    }

    public void logException(Throwable throwable) {
        logError(throwable);
    }
}
