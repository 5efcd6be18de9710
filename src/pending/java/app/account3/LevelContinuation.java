/*
 * Suspended state for FlowCoordinator.handleTicketAction. It keeps a SessionBase, an ErrorState
 * and a String across a suspension.
 */
package app.account3;

import app.result.ErrorState;
import app.result.SessionBase;

import app.flow.FlowCoordinator;

import coroutines.Continuation2;

public final class LevelContinuation extends Continuation2 {
    public SessionBase L$0;
    public ErrorState L$1;
    public String L$2;
    public int label;
    public Object result;
    public final FlowCoordinator this$0;

    public LevelContinuation(FlowCoordinator levelRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = levelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the first argument on every resume; values needed later come from L$0
        // to L$2.
        return this.this$0.handleTicketAction(null, this);
    }
}
