/*
 * Resume frame for BankAccountFetcher.loadAccounts that holds result, label and an accountId;
 * invokeSuspend re-enters loadAccounts with this frame and 0L as the id.
 */
package app.bankaccount;

import continuation.Continuation2;

public final class BankAccountIdContinuation extends Continuation2 {
    public final BankAccountFetcher owner;
    public int label;
    public Object result;
    public long accountId;

    public BankAccountIdContinuation(BankAccountFetcher bankAccountFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // This sets label's sign bit, so state 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAccounts(0L, this);
    }
}
