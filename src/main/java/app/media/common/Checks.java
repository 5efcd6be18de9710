package app.media.common;

/** Written from its callers, in place of the media library's argument checks. */
public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
