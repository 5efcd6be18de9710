/*
 * Empty base type for the ReloadAction and ResumeAction singletons.
 */
package app.ui.casino;

public abstract class SheetAction {
}
