package app.dispatch;

/**
 * Stand-in for the PushIO SDK's device profile (src/pending/java/app/dispatch/DeviceProfile.java
 * does not compile with small mends): registerDeviceToken() keeps the token; no push server is
 * reached.
 */
public enum DeviceProfile {
    INSTANCE;

    public String deviceToken;

    public final void registerDeviceToken(String token) {
        this.deviceToken = token;
    }
}
