package app.leftmenu;

/**
 * Empty; used only as the type the generated component is cast to (HiltDialogFragment).
 */
public interface LeftMenuSettingsComponent {
}
