package welbevia;

import app.ticket.UseCaseHandler;
import be.evvaria.meridianbet.core.api.dto.response.payment.WelbeViaChargeTokenResponse;
import be.evvaria.meridianbet.core.usecase.model.StartWelbeViaProcessValue;

import coroutines.Continuation2;

/**
 * Resume state for one suspended run of startWelbeViaProcess; L$0 and L$1 hold values kept
 * across the suspension point, and label records where to continue.
 */
public final class WelbeViaStartContinuation extends Continuation2 {
    public final UseCaseHandler this$0;
    public StartWelbeViaProcessValue L$0;
    public WelbeViaChargeTokenResponse L$1;
    public int label;
    public Object result;

    public WelbeViaStartContinuation(UseCaseHandler useCaseHandler, Continuation2 continuation) {
        super(continuation);
        this.this$0 = useCaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the resumed call can read the outcome of the step it awaited.
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The null argument is not read on resume; the needed values come from the saved fields on
        // this continuation.
        return this.this$0.startWelbeViaProcess(null, this);
    }
}
