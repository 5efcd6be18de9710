/*
 * Lets syncPellaDex of PellaDexSyncUseCase resume after a suspension. invokeSuspend records the
 * result, flags label and calls syncPellaDex again with this frame.
 */
package app.session3;

import app.result.ErrorState;
import coroutines.Continuation2;

/**
 * Resumption frame for syncPellaDex; L$0 keeps an ErrorState across a suspension.
 */
public final class SessionContinuation extends Continuation2 {
    public ErrorState L$0;
    public int label;
    public Object result;
    public final PellaDexSyncUseCase this$0;

    public SessionContinuation(PellaDexSyncUseCase pellaDexSyncUseCase, Continuation2 continuation) {
        super(continuation);
        this.this$0 = pellaDexSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Without the sign bit, syncPellaDex would see a first call rather than a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPellaDex(this);
    }
}
