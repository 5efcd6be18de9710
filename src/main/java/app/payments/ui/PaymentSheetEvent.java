/*
 * Marker interface with no methods, serving only as a shared type.
 */
package app.payments.ui;

public interface PaymentSheetEvent {
}
