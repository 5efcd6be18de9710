/*
 * Stand-in for the IPification phone-number sign-in SDK, which no registry serves: the SDK's in-memory
 * debug log, one text the app and the SDK append lines to.
 */
package iplog;

public final class LogBuffer {
    private static LogBuffer instance;

    /** The log so far. */
    public String text = "";

    public static synchronized LogBuffer getInstance() {
        if (instance == null) {
            instance = new LogBuffer();
        }
        return instance;
    }
}
