/*
 * Resumption frame for AccountRepository.postFields. invokeSuspend keeps the resumed value in
 * result, then calls it again with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeSyncD extends ContinuationImpl {
    public Object result;
    public final AccountRepository owner;
    public int label;

    public ResumeSyncD(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits stay as they are, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.postFields(null, this);
    }
}
