/*
 * Holds the result and label of a suspended TransformingCollector.emit call and resumes that call
 * by re-entering emit with this object as the continuation.
 */
package app.viewmodel;

import z00.c_2;

import kotlin.coroutines.Continuation;

public final class NotificationEmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public NotificationEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so emit continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Returns emit's outcome unchanged, so a further suspension passes straight back to the
        // caller.
        return this.collector.emit(null, this);
    }
}
