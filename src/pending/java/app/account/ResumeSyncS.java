/*
 * Resumption frame for AccountRepository.getGameHistory. invokeSuspend keeps the resumed value in
 * result, then calls it again with null, 0L and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeSyncS extends ContinuationImpl {
    public Object result;
    public final AccountRepository owner;
    public int label;

    public ResumeSyncS(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits stay as they are, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getGameHistory(null, 0L, this);
    }
}
