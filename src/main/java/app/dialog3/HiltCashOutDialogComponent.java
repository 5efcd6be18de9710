package app.dialog3;

/**
 * Type the generated component is cast to when HiltFragmentBaseD is injected; it declares no members.
 */
public interface HiltCashOutDialogComponent {
}
