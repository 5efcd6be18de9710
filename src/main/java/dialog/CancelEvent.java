/*
 * Shared single instance of the cancel event sent to a dialog listener.
 */
package dialog;

public final class CancelEvent extends CashOutDialog {

    public static final CancelEvent INSTANCE = new CancelEvent();
}
