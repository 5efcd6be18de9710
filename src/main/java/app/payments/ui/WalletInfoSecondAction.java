/*
 * Singleton action sent by WalletInfoClickListener id 1, after release funds show.
 */
package app.payments.ui;

public final class WalletInfoSecondAction extends WalletInfoAction {
      public static final WalletInfoSecondAction INSTANCE = new WalletInfoSecondAction();
}
