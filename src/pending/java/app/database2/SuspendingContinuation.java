/*
 * Resumes a suspended QueryExecutor.replaceEntries call. invokeSuspend stores the delivered
 * result, sets the top bit of suspendState, and re-enters replaceEntries with this continuation
 * and a null list.
 */
package app.database2;

import app.coroutines.Continuation2;

import java.util.List;

public final class SuspendingContinuation extends Continuation2 {
    public Object suspendResult;
    public int suspendState;
    public final QueryExecutor source;
    public List pendingEvents;
    public QueryExecutor pendingOwner;

    public SuspendingContinuation(QueryExecutor source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override // app.coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // ORing with MIN_VALUE sets only the sign bit, leaving the lower state bits unchanged.
        this.suspendState |= Integer.MIN_VALUE;
        return QueryExecutor.replaceEntries(this.source, null, this);
    }
}
