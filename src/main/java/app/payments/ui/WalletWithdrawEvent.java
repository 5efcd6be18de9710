/*
 * Stateless singleton WalletEvent; callers pass this one shared instance.
 */
package app.payments.ui;

public final class WalletWithdrawEvent extends WalletEvent {
      public static final WalletWithdrawEvent INSTANCE = new WalletWithdrawEvent();
}
