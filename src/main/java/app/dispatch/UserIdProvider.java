package app.dispatch;

/**
 * Written from its callers, in place of the PushIO SDK's user id registration (not served by a registry): track() keeps the
 * id that the next flush of the push queue records.
 */
public final class UserIdProvider {
    public static String userId;

    public static void track(String userId) {
        UserIdProvider.userId = userId;
    }
}
