/*
 * Marker interface that HiltBottomSheetFragment casts its generated Hilt component to.
 */
package app.payments.ui;

public interface BankSheetComponent {
}
