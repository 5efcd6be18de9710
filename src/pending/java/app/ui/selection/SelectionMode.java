/*
 * Two shared SelectionMode instances, for single and for multiple selection.
 */
package app.ui.selection;

public final class SelectionMode extends SelectionOption {
    public static final SelectionMode SINGLE_SELECTION = new SelectionMode();
    public static final SelectionMode MULTI_SELECTION = new SelectionMode();
}
