package adapters;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;

/**
 * A row's delete button: the account the screen is asked to act on.
 */
public final class BankAccountSelectedEvent extends BankEvent {
    public final BankAccountUI bankAccount;

    public BankAccountSelectedEvent(BankAccountUI bankAccount) {
        this.bankAccount = bankAccount;
    }
}
