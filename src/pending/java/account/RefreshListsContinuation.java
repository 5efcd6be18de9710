/*
 * A continuation for AccountRepositoryImpl.refreshLists. On resume it keeps the passed result,
 * marks label and calls refreshLists again with itself.
 */
package account;

import continuation.BaseContinuation;

public final class RefreshListsContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final AccountRepositoryImpl owner;

    public RefreshListsContinuation(AccountRepositoryImpl owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; for example label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshLists(this);
    }
}
