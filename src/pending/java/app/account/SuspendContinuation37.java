/*
 * Keeps a w_2 reference; invokeSuspend saves its argument in result and returns q0 called with two
 * nulls, false, and this object as continuation.
 */
package app.account;

import coroutines.Continuation2;
import java.util.HashMap;
import com.google.firebase.messaging.w_2;

public final class SuspendContinuation37 extends Continuation2 {
    public final w_2 messagingService;
    public String key;
    public HashMap params;
    public Object result;
    public int label;

    public SuspendContinuation37(w_2 messagingService, Continuation2 continuation) {
        super(continuation);
        this.messagingService = messagingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Label gains the sign bit while its lower bits stay; label 0 becomes -2147483648, and a
        // second OR changes nothing.
        label |= Integer.MIN_VALUE;
        return messagingService.q0(null, null, false, this);
    }
}
