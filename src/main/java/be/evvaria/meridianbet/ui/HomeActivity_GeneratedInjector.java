package be.evvaria.meridianbet.ui;

/**
 * Injector for HomeActivity; the application component implements it.
 */
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
