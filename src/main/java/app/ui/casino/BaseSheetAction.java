/*
 * Empty base type for bottom-sheet actions such as CloseAction.
 */
package app.ui.casino;

public abstract class BaseSheetAction {
}
