/*
 * Resume frame for BankAccountInteractor.saveAccount that holds a SessionBase session and a
 * BankAccountModel account along with result and label; invokeSuspend re-enters saveAccount with
 * null and this frame.
 */
package app.bankaccount;

import continuation.Continuation2;
import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import app.result.SessionBase;

public final class BankAccountUpdateContinuation extends Continuation2 {
    public final BankAccountInteractor owner;
    public int label;
    public SessionBase session;
    public Object result;
    public BankAccountModel account;

    public BankAccountUpdateContinuation(BankAccountInteractor bankAccountInteractor2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountInteractor2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For label 2 the OR yields -2147483646, and the low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveAccount(null, this);
    }
}
