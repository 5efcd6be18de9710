package menu;

/**
 * Type the generated component is cast to when CasinoSettingsFragment is injected; it declares no members.
 */
public interface DataRepository {
}
