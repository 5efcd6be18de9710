/*
 * Holds a w_2 instance; invokeSuspend stores the incoming value in result and returns r0 called
 * with null and this continuation.
 */
package app.account;

import coroutines.Continuation2;
import com.google.firebase.messaging.w_2;

public final class SuspendContinuation46 extends Continuation2 {
    public final w_2 messagingService;
    public Object result;
    public int label;

    public SuspendContinuation46(w_2 messagingService, Continuation2 continuation) {
        super(continuation);
        this.messagingService = messagingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Label gains the sign bit and keeps the rest, so 1 turns into -2147483647.
        label |= Integer.MIN_VALUE;
        return messagingService.r0(null, this);
    }
}
