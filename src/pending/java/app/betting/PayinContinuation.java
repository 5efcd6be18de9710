/*
 * Resume state for PrideRoProcessor.handleSelection. It keeps an int position and the last resumed
 * value between suspensions.
 */
package app.betting;

import app.pridero.PrideRoProcessor;
import z00.c_2;

public final class PayinContinuation extends c_2 {
    public int position;
    public Object result;
    public final PrideRoProcessor repository;
    public int resumeFlags;

    public PayinContinuation(PrideRoProcessor prideRoProcessor, c_2 continuation2) {
        super(continuation2);
        this.repository = prideRoProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // 0 stands in for the int argument, so the real position reaches the resumed call only
        // through this object's position field.
        return this.repository.handleSelection(0, this);
    }
}
