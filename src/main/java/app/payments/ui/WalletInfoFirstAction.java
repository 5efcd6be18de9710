/*
 * Singleton action sent by WalletInfoClickListener id 0, after loading is shown.
 */
package app.payments.ui;

public final class WalletInfoFirstAction extends WalletInfoAction {
      public static final WalletInfoFirstAction INSTANCE = new WalletInfoFirstAction();
}
