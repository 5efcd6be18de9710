/*
 * A continuation for RequestHandler.fetchClientReport. On resume it keeps the result, marks label
 * and calls fetchClientReport again with null and itself.
 */
package app.express;

import continuation.BaseContinuation;

public final class ClientReportContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final RequestHandler owner;

    public ClientReportContinuation(RequestHandler owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchClientReport(null, this);
    }
}
