/*
 * Continuation for a suspended TransformingCollector.emit call: on resume it stores the value,
 * sets the label's sign bit and calls emit again with itself.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitResumeSierra extends ContinuationImpl {

    public int label;

    public Object result;

    public final TransformingCollector owner;

    public EmitResumeSierra(TransformingCollector collector, Continuation continueWith) {
        super(continueWith);

        this.owner = collector;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // the sign bit tells emit that it is resumed with this continuation
        label |= Integer.MIN_VALUE;
        // emit gets a null value here; its return, a suspension marker included, is handed back
        // unchanged.
        return owner.emit(null, this);
    }
}
