/*
 * Resumption frame for AccountRepository.validateCode. invokeSuspend keeps the resumed value in
 * result, then calls it again with two nulls and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeSyncK extends ContinuationImpl {
    public Object result;
    public final AccountRepository owner;
    public int label;

    public ResumeSyncK(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits stay as they are, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateCode(null, null, this);
    }
}
