/*
 * Keeps what LazyHolder.load needs between suspension and resumption: the last result, a label,
 * and the holder to call back into.
 */
package coroutine;

import platform.LazyHolder;

import continuation.Continuation2;

// Continuation of LazyHolder.load: flags the label and re-enters the suspended call.
public final class ResumableContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final LazyHolder function;

    public ResumableContinuation(LazyHolder function, Continuation2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label;
        // result is stored first, so it is already set when load runs again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.function.load(null, 0, this);
    }
}
