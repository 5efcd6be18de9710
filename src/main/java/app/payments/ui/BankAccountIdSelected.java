package app.payments.ui;

/**
 * "Choose bank" was tapped on the add-bank form; id is the bank already chosen, null when none is.
 */
public final class BankAccountIdSelected extends BankAccountAction {
    public final Long id;

    public BankAccountIdSelected(Long id) {
        this.id = id;
    }
}
