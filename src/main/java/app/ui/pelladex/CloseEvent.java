/*
 * Stateless singleton PellaDexEvent that the dialog's close click sends to its listener.
 */
package app.ui.pelladex;

public final class CloseEvent extends PellaDexEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
