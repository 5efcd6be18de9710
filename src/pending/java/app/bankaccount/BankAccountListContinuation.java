/*
 * Resume frame for BankAccountInteractor.deleteUnlisted that carries an accounts list, an iterator
 * and an index alongside result and label; invokeSuspend calls deleteUnlisted again with this
 * frame and null for both arguments.
 */
package app.bankaccount;

import continuation.Continuation2;

import java.util.Iterator;
import java.util.List;

public final class BankAccountListContinuation extends Continuation2 {
    public final BankAccountInteractor owner;
    public int index;
    public Object result;
    public List accounts;
    public int label;
    public Iterator iterator;

    public BankAccountListContinuation(BankAccountInteractor bankAccountInteractor2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountInteractor2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is added, and label's low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteUnlisted(null, null, this);
    }
}
