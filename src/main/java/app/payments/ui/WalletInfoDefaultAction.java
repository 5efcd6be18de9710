/*
 * Singleton action that WalletInfoClickListener sends for any id other than 0 and 1.
 */
package app.payments.ui;

public final class WalletInfoDefaultAction extends WalletInfoAction {
      public static final WalletInfoDefaultAction INSTANCE = new WalletInfoDefaultAction();
}
