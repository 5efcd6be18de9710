/*
 * Resume frame for BankAccountFetcher.refreshAccounts; invokeSuspend keeps the resumed value in
 * result and re-enters refreshAccounts with this frame.
 */
package app.bankaccount;

import continuation.Continuation2;

public final class BankSyncContinuation extends Continuation2 {
    public final BankAccountFetcher owner;
    public int label;
    public Object result;

    public BankSyncContinuation(BankAccountFetcher bankAccountFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks label, and the low bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAccounts(this);
    }
}
