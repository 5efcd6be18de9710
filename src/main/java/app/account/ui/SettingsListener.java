package app.account.ui;

/**
 * Type the generated component is cast to when HiltBaseFragmentE is injected; it declares no members.
 */
public interface SettingsListener {
}
