/*
 * Resume frame for RequestHandler.awaitConnectivity; invokeSuspend stores the resumed value and
 * re-enters awaitConnectivity with 0L and this frame.
 */
package app.event;

import continuation.Continuation2;
import app.express.RequestHandler;

public final class EventOddsContinuation extends Continuation2 {
    public final RequestHandler owner;
    public int label;
    public Object result;

    public EventOddsContinuation(RequestHandler requestHandler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit of label is set, and its low bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitConnectivity(0L, this);
    }
}
