package app.belberio;

/**
 * Type the generated component is cast to when CoinspaidDetailsFragmentBase is injected; it declares no members.
 */
public interface AppModule {
}
