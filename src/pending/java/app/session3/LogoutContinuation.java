package app.session3;

import coroutines.Continuation2;

/**
 * A second resumption frame for syncPellaDex, with no saved locals.
 */
public final class LogoutContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final PellaDexSyncUseCase this$0;

    public LogoutContinuation(PellaDexSyncUseCase pellaDexSyncUseCase, Continuation2 continuation) {
        super(continuation);
        this.this$0 = pellaDexSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells syncPellaDex to continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPellaDex(this);
    }
}
