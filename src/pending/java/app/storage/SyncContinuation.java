/*
 * Continuation for AuthSessionChecker.syncAccount. When resumed it saves the incoming value in
 * result and re-enters syncAccount with itself, returning that call's value or suspension marker.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final AuthSessionChecker owner;
    public Object result;
    public int labelBits;

    public SyncContinuation(AuthSessionChecker authSessionChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authSessionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resuming a suspended one
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncAccount(this);
    }
}
