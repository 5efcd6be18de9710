/*
 * Single shared instance of the close action for bottom sheets.
 */
package app.ui.casino;

public final class CloseAction extends BaseSheetAction {
    public static final CloseAction INSTANCE = new CloseAction();
}
