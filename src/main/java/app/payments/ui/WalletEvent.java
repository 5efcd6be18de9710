/*
 * Abstract base with no members; WalletWithdrawEvent is one subclass.
 */
package app.payments.ui;

public abstract class WalletEvent {
}
