package app.belberio;

/**
 * Type the generated component is cast to when ProviderFragmentBase is injected; it declares no members.
 */
public interface CasinoGamesViewModel {
}
