/*
 * Singleton BankAccountAction that BankSheetEventHandler's id 2 accepts and ignores.
 */
package app.payments.ui;

public final class BankAccountIdle extends BankAccountAction {
      public static final BankAccountIdle INSTANCE = new BankAccountIdle();
}
