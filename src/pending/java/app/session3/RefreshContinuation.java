package app.session3;

import coroutines.Continuation2;

/**
 * Resumption frame for fetchPellaDex; it holds only the state label and the last result.
 */
public final class RefreshContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final PellaDexSyncUseCase this$0;

    public RefreshContinuation(PellaDexSyncUseCase pellaDexSyncUseCase, Continuation2 continuation) {
        super(continuation);
        this.this$0 = pellaDexSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the 0L argument here is not used as new input.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPellaDex(0L, this);
    }
}
