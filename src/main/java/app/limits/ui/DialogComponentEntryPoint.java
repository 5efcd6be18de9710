/*
 * Empty type that ComponentPickerFragment casts its generated component to on first attach.
 */
package app.limits.ui;

public interface DialogComponentEntryPoint {
}
