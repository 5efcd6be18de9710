/*
 * Resume point for RemoteDataSource.setSelfExclusion that keeps just the awaited outcome and the
 * step counter.
 */
package app.data.resume;

import app.remote.RemoteDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelfExclusionContinuation extends ContinuationImpl {
    public final RemoteDataSource this$0;
    public Object result;
    public int label;

    public SelfExclusionContinuation(RemoteDataSource remotedatasource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = remotedatasource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object selfExclusion;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption; the saved label, not that argument, tells the
        // method where it paused.
        selfExclusion = this.this$0.setSelfExclusion(null, this);
        return selfExclusion;
    }
}
