/*
 * Stand-in for the Oracle Responsys PushIO SDK, which no registry serves: its user id registration
 * (PushIOManager.registerUserId; the decompiled app names it app.dispatch.UserIdProvider). track() keeps
 * the id until the next PushQueue.flush() takes it.
 */
package app.dispatch;

public final class UserIdProvider {
    private static String tracked;

    private UserIdProvider() {
    }

    public static synchronized void track(String userId) {
        tracked = userId;
    }

    /** The id tracked since the last call, or null; clears it. */
    static synchronized String takeTracked() {
        String userId = tracked;
        tracked = null;
        return userId;
    }
}
