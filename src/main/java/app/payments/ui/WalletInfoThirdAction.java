/*
 * Stateless singleton WalletInfoAction; WalletInfoClickListener never sends this one.
 */
package app.payments.ui;

public final class WalletInfoThirdAction extends WalletInfoAction {
      public static final WalletInfoThirdAction INSTANCE = new WalletInfoThirdAction();
}
