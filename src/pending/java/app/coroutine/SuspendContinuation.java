/*
 * Acts as the resume frame for a suspended refreshEvents call. The constructor stores the
 * EventDataSource and passes the caller's continuation to the superclass. On each resume,
 * invokeSuspend records the incoming result, sets label's sign bit and calls refreshEvents again
 * with this object, so that call can read label and result to continue where it stopped.
 */
package app.coroutine;

import app.casino.repository2.EventDataSource;

import z00.c_2;

public final class SuspendContinuation extends c_2 {
    public int label;
    public Object result;
    public final EventDataSource delegate;

    public SuspendContinuation(EventDataSource categoryWithTimeGroup, c_2 continuation) {
        super(continuation);
        this.delegate = categoryWithTimeGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Whatever refreshEvents returns, whether a final value or a suspension marker, is passed
        // straight back to the code that resumed this frame.
        return this.delegate.refreshEvents(this);
    }
}
