package app.sport.earlypayout;

/**
 * Type the generated component is cast to when InjectableFragment is injected; it declares no members.
 */
public interface AppModule {
}
