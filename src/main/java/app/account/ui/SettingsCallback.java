package app.account.ui;

/**
 * Type the generated component is cast to when HiltBaseFragmentC2 is injected; it declares no members.
 */
public interface SettingsCallback {
}
