/*
 * Single shared reload action, sent when a logged-out user taps favourite.
 */
package app.ui.casino;

public final class ReloadAction extends SheetAction {
    public static final ReloadAction INSTANCE = new ReloadAction();
}
