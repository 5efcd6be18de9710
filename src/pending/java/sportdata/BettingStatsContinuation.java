/*
 * Resume frame for the static runStreamingPolling call on a flow coordinator; invokeSuspend stores
 * the resumed value and re-enters the call.
 */
package sportdata;

import app.flow.FlowCoordinator;

import async.Continuation2;

public final class BettingStatsContinuation extends Continuation2 {
    public final FlowCoordinator repository;
    public Object result;
    public int signBits;

    public BettingStatsContinuation(FlowCoordinator repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // In this static form the coordinator goes in as the first argument, with this frame as
        // the second.
        return FlowCoordinator.runStreamingPolling(this.repository, this);
    }
}
