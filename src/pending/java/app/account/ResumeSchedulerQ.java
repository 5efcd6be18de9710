/*
 * Resumption frame for SharedHelper.postJson. invokeSuspend keeps the resumed value in result,
 * then calls postJson again with null and this frame.
 */
package app.account;

import app.support.SharedHelper;

import app.coroutines.ContinuationImpl;

public final class ResumeSchedulerQ extends ContinuationImpl {
    public Object result;
    public final SharedHelper owner;
    public int label;

    public ResumeSchedulerQ(SharedHelper sharedHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sharedHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits stay as they are, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.postJson(null, this);
    }
}
