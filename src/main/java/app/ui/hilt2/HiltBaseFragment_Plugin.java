package app.ui.hilt2;

/**
 * Type the generated component is cast to when WebDialog is injected; it declares no members.
 */
public interface HiltBaseFragment_Plugin {
}
