/*
 * Keeps a w_2 reference; invokeSuspend records its argument in result and returns D called with
 * two null arguments and this continuation.
 */
package app.account;

import coroutines.Continuation2;
import com.google.firebase.messaging.w_2;

public final class SuspendContinuation27 extends Continuation2 {
    public final w_2 messagingService;
    public Object result;
    public int label;

    public SuspendContinuation27(w_2 messagingService, Continuation2 continuation) {
        super(continuation);
        this.messagingService = messagingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR changes only the top bit: label 1 becomes -2147483647 after it.
        label |= Integer.MIN_VALUE;
        return messagingService.D(null, null, this);
    }
}
