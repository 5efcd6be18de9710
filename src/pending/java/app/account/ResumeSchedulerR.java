/*
 * Resumption frame for SharedHelper.putJson. invokeSuspend keeps the resumed value in result, then
 * calls putJson again with null and this frame.
 */
package app.account;

import app.support.SharedHelper;

import app.coroutines.ContinuationImpl;

public final class ResumeSchedulerR extends ContinuationImpl {
    public Object result;
    public final SharedHelper owner;
    public int label;

    public ResumeSchedulerR(SharedHelper sharedHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sharedHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits stay as they are, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.putJson(null, this);
    }
}
