package app.password.ui;

/**
 * Type the generated component is cast to when HiltDialogFragmentBase is injected; it declares no members.
 */
public interface DataRepository {
}
