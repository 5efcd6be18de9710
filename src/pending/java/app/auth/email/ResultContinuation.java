/*
 * Suspension state for SumSubTokenFetcher.fetchSumSubToken, which takes only this continuation:
 * resuming keeps the value in result, sets the sign bit of flags and calls the fetcher again.
 */
package app.auth.email;

import app.coroutine.Continuation2;

import app.flow.resume.SumSubTokenFetcher;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final SumSubTokenFetcher owner;

    public ResultContinuation(SumSubTokenFetcher sumSubTokenFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = sumSubTokenFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchSumSubToken(this);
    }
}
