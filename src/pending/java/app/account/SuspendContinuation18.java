/*
 * Keeps a w_2 reference; invokeSuspend stores its argument in result and returns o0 called with
 * two nulls, false, and this object as continuation.
 */
package app.account;

import coroutines.Continuation2;
import com.google.firebase.messaging.w_2;

public final class SuspendContinuation18 extends Continuation2 {
    public final w_2 messagingService;
    public Object result;
    public int label;

    public SuspendContinuation18(w_2 messagingService, Continuation2 continuation) {
        super(continuation);
        this.messagingService = messagingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit goes on and lower bits stay, turning label 1 into -2147483647.
        label |= Integer.MIN_VALUE;
        return messagingService.o0(null, null, false, this);
    }
}
