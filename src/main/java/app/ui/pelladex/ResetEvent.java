package app.ui.pelladex;

/**
 * Single shared instance sent when the dialog is reset.
 */
public final class ResetEvent extends PellaDexEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
