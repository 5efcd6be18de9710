/*
 * Resume frame for the static pollSessionLong call on a use-case handler, where resuming stores
 * the value in result and calls pollSessionLong again with this frame.
 */
package sportdata;

import app.ticket.UseCaseHandler;

import async.Continuation2;

public final class BettingStatsDeltaContinuation extends Continuation2 {
    public final UseCaseHandler repository;
    public Object result;
    /**
     * Bit 31 is set and the lower bits are kept, so 3 becomes 0x80000003.
     */
    public int signBits;

    public BettingStatsDeltaContinuation(UseCaseHandler repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return UseCaseHandler.pollSessionLong(this.repository, this);
    }
}
