/*
 * Resume frame that holds a session, a CreateBankAccountValue request, an accounts list and a
 * BankAccountModel along with result and label. invokeSuspend re-enters
 * BankAccountInteractor.saveAccount with null and this frame, the same entry point
 * BankAccountUpdateContinuation uses.
 */
package app.bankaccount;

import continuation.Continuation2;
import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue;
import app.result.SessionBase;

import java.util.List;

public final class CreateBankAccountContinuation extends Continuation2 {
    public final BankAccountInteractor owner;
    public int label;
    public SessionBase session;
    public CreateBankAccountValue request;
    public List accounts;
    public Object result;
    public BankAccountModel account;

    public CreateBankAccountContinuation(BankAccountInteractor bankAccountInteractor2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountInteractor2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // label 3 becomes -2147483645 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveAccount(null, this);
    }
}
