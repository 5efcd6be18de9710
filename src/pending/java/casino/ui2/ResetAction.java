package casino.ui2;

/**
 * Stateless singleton event; compare by identity with instance.
 */
public final class ResetAction extends UiEvent {
    public static final ResetAction instance = new ResetAction();
}
