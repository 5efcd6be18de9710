/*
 * Resume frame for BankAccountInteractor.uploadDocument; invokeSuspend saves the resumed value in
 * result, flags label and calls uploadDocument again with null and this frame.
 */
package app.bankaccount;

import continuation.Continuation2;

public final class BankAccountLoadContinuation extends Continuation2 {
    public final BankAccountInteractor owner;
    public int label;
    public Object result;

    public BankAccountLoadContinuation(BankAccountInteractor bankAccountInteractor2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountInteractor2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR with Integer.MIN_VALUE makes label negative while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadDocument(null, this);
    }
}
