package app.payments.ui;

/**
 * Event of the withdraw form's bank-transfer widget (MainBankTransferWidget): BankAccountIdle when
 * "add new account" is tapped, BankAccountValidate when the selection's validity changes.
 */
public abstract class BankAccountAction {
}
