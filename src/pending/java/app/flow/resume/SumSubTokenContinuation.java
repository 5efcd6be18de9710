/*
 * Keeps resumption state for SumSubTokenFetcher.fetchSumSubToken; invokeSuspend stores the
 * incoming value, flags label and calls fetchSumSubToken again with this object.
 */
package app.flow.resume;

import z00.c_2;

public final class SumSubTokenContinuation extends c_2 {
    public final SumSubTokenFetcher fetcher;
    public Object result;
    public int label;

    public SumSubTokenContinuation(SumSubTokenFetcher sumSubTokenFetcher, c_2 continuation) {
        super(continuation);
        this.fetcher = sumSubTokenFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchSumSubToken(this);
    }
}
