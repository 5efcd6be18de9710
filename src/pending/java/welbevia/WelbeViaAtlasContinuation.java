/*
 * Holds resume state for one suspended run of UseCaseHandler.fetchVivaAtlasCharge, keeping a
 * WelbeViaAtlasChargeValue in L$0 and the resume point in label.
 */
package welbevia;

import app.ticket.UseCaseHandler;
import be.evvaria.meridianbet.core.usecase.model.WelbeViaAtlasChargeValue;

import coroutines.Continuation2;

public final class WelbeViaAtlasContinuation extends Continuation2 {
    public final UseCaseHandler this$0;
    public WelbeViaAtlasChargeValue L$0;
    public int label;
    public Object result;

    public WelbeViaAtlasContinuation(UseCaseHandler useCaseHandler, Continuation2 continuation) {
        super(continuation);
        this.this$0 = useCaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering fetchVivaAtlasCharge with null as the value argument and this
        // object as the continuation.
        return this.this$0.fetchVivaAtlasCharge(null, this);
    }
}
