package app.account.ui;

/**
 * Type the generated component is cast to when HiltBaseFragmentD is injected; it declares no members.
 */
public interface ActionCallback {
}
