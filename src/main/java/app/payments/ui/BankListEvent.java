/*
 * Marker interface declaring no methods, used only as a type tag.
 */
package app.payments.ui;

public interface BankListEvent {
}
