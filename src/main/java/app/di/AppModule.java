package app.di;

/**
 * Injector for MeridianApp; the application component implements it.
 */
public interface AppModule {
}
