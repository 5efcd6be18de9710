/*
 * Resumes a suspended d4_2.C call: invokeSuspend stores the value it is given, sets the sign bit
 * of label and calls d4_2.C again with null, 0 and this object.
 */
package app.casino.ui6;

import com.google.android.gms.internal.measurement.d4_2;

import kotlin.coroutines.Continuation;

import z0.n_2;
import z00.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    /**
     * invokeSuspend never writes source, index or count, so they keep whatever they held before
     * resuming.
     */
    public n_2 source;

    public int index;

    public int count;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return d4_2.C(null, 0, this);
    }
}
