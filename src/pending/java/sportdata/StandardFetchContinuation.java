/*
 * Resume frame for the static pollSession call on a use-case handler, which takes the handler and
 * this frame and nothing else.
 */
package sportdata;

import app.ticket.UseCaseHandler;

import async.Continuation2;

public final class StandardFetchContinuation extends Continuation2 {
    public final UseCaseHandler repository;
    public Object result;
    /**
     * Bit 31 is set on resume, so 0 becomes 0x80000000.
     */
    public int signBits;

    public StandardFetchContinuation(UseCaseHandler repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return UseCaseHandler.pollSession(this.repository, this);
    }
}
