package app.account4;

/**
 * Type the generated component is cast to when HiltFragmentBase is injected; it declares no members.
 */
public interface CasinoSectionRenderer {
}
