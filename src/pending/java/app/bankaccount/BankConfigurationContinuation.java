/*
 * Resume frame for BankAccountInteractor.canAddBankAccount that keeps a BankConfigurationModel
 * beside result and label; invokeSuspend calls canAddBankAccount again, passing only this frame.
 */
package app.bankaccount;

import continuation.Continuation2;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;

public final class BankConfigurationContinuation extends Continuation2 {
    public final BankAccountInteractor owner;
    public int label;
    public Object result;
    public BankConfigurationModel configuration;

    public BankConfigurationContinuation(BankAccountInteractor bankAccountInteractor2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountInteractor2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is added on top of the current label, so 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.canAddBankAccount(this);
    }
}
