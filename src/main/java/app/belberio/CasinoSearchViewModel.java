package app.belberio;

/**
 * Type the generated component is cast to when HiltBaseFragmentB is injected; it declares no members.
 */
public interface CasinoSearchViewModel {
}
