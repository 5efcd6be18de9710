package co.codemind.meridianbet.pe;

/**
 * Build constants of the app module (the Android Gradle plugin generates this class; this Maven
 * build does not). The app runs as the "pe" flavor's release build (see MeridianApp).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
