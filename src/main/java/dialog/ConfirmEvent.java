/*
 * Shared single instance of the confirm event sent to a dialog listener.
 */
package dialog;

public final class ConfirmEvent extends CashOutDialog {

    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
