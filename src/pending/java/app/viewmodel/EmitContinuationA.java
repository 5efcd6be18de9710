/*
 * Resume state for a suspended TransformingCollector.emit call: invokeSuspend saves the resume
 * value in result and re-enters emit with this object as its continuation.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    /**
     * Resume point for emit; resuming sets only its sign bit.
     */
    public int label;
    public final TransformingCollector owner;

    public EmitContinuationA(TransformingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so emit resumes from this continuation
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
