/*
 * Resumption frame for BraraTroRemoteSource.addBetBoosts. The resumed value is stored in result,
 * then addBetBoosts is re-entered with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeNotificationA extends ContinuationImpl {
    public Object result;
    public final BraraTroRemoteSource owner;
    public int label;

    public ResumeNotificationA(BraraTroRemoteSource braraTroRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = braraTroRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addBetBoosts(null, this);
    }
}
