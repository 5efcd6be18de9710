/*
 * Empty marker type that RegisterSheetHiltBase casts its generated component to.
 */
package app.verification.ui;

public interface FastRegisterInjectable {
}
