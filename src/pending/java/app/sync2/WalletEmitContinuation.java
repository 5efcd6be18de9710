/*
 * Resumes a suspended emit call on an m_2 owner: it stores the value it is given, sets the sign
 * bit of label and calls emit with null and this object.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

import r0.m_2;
import z00.ContinuationImpl;

public final class WalletEmitContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final m_2 owner;

    public WalletEmitContinuation(m_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * After the flag, label 2 reads -2147483646.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
