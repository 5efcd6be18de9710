/*
 * Suspended state for SumSubUseCase.runSumSubCall with no saved values, only label and result.
 */
package app.account3;

import app.donation.coroutines.SumSubUseCase;

import coroutines.Continuation2;

public final class LoaderStateContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final SumSubUseCase this$0;

    public LoaderStateContinuation(SumSubUseCase loader, Continuation2 completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the resume flag and the state index in label carry over to the re-entered call.
        return this.this$0.runSumSubCall(this);
    }
}
