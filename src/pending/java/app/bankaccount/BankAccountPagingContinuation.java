/*
 * Resume frame for BankAccountInteractor.syncAccounts that carries accounts and filteredAccounts
 * alongside result and label; invokeSuspend calls syncAccounts again with null and this frame.
 */
package app.bankaccount;

import continuation.Continuation2;

import java.util.List;

public final class BankAccountPagingContinuation extends Continuation2 {
    public final BankAccountInteractor owner;
    public int label;
    public List filteredAccounts;
    public Object result;
    public List accounts;

    public BankAccountPagingContinuation(BankAccountInteractor bankAccountInteractor2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountInteractor2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR is idempotent, so a label that is already negative is unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAccounts(null, this);
    }
}
