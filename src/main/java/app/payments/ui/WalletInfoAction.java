/*
 * Abstract memberless base that WalletInfoClickListener's actions extend.
 */
package app.payments.ui;

public abstract class WalletInfoAction {
}
