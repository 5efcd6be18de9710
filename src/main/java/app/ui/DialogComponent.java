package app.ui;

/**
 * Type the generated component is cast to when InjectedDialogFragment is injected; it declares no members.
 */
public interface DialogComponent {
}
