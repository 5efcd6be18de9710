/*
 * Resume state for FlowCoordinator.runBackgroundTask. It keeps a SessionBase, an int index and the
 * last resumed value, and re-enters that method with itself whenever it is resumed.
 */
package app.betting;

import app.flow.FlowCoordinator;
import app.result.SessionBase;
import z00.c_2;

public final class CipherTicketContinuation extends c_2 {
    public SessionBase cipher;
    public int index;
    public Object result;
    public final FlowCoordinator repository;
    public int resumeFlags;

    public CipherTicketContinuation(FlowCoordinator flowCoordinator, c_2 continuation2) {
        super(continuation2);
        this.repository = flowCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // runBackgroundTask takes no argument except this object.
        return this.repository.runBackgroundTask(this);
    }
}
