/*
 * Resumption frame for w_2.j0. invokeSuspend saves the resumed value in result, sets the top bit
 * of label, and calls j0 again with null and this frame.
 */
package app.account;

import com.google.firebase.messaging.w_2;

import app.coroutines.ContinuationImpl;

public final class ResumeMessagingJ0 extends ContinuationImpl {
    public Object result;
    public final w_2 owner;
    public int label;

    public ResumeMessagingJ0(w_2 messagingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messagingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes 0x80000001, because the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.j0(null, this);
    }
}
