/*
 * Resumption frame for StringKeyRemoteSource.fetchByKey. invokeSuspend stores the resumed value in
 * result, then calls fetchByKey again with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeAccountA extends ContinuationImpl {
    public Object result;
    public final StringKeyRemoteSource owner;
    public int label;

    public ResumeAccountA(StringKeyRemoteSource stringKeyRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stringKeyRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 1 becomes 0x80000001 and its low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchByKey(null, this);
    }
}
