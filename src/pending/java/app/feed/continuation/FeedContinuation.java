/*
 * A suspension frame for AccessLimitController.emitEvent. It stores the resume value and a state
 * label, and passes itself back to emitEvent when resumed.
 */
package app.feed.continuation;

import app.limit.AccessLimitController;

import z00.c_2;

public final class FeedContinuation extends c_2 {
    public Object result;
    public final AccessLimitController service;
    public int label;

    public FeedContinuation(AccessLimitController accessLimitController, c_2 continuation) {
        super(continuation);
        this.service = accessLimitController;
    }

    @Override // z00.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emitEvent that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.service.emitEvent(this);
    }
}
