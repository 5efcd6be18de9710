/*
 * Suspended state for SumSubUseCase.getDocuments, with no saved values beyond label and result.
 */
package app.account3;

import app.donation.coroutines.SumSubUseCase;

import coroutines.Continuation2;

public final class PageLoadContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final SumSubUseCase this$0;

    public PageLoadContinuation(SumSubUseCase loader, Continuation2 completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The int parameter is 0 on every resume, whatever was passed on the first call.
        return this.this$0.getDocuments(0, this);
    }
}
