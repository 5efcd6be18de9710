/*
 * Resumption object that keeps the delivered value and calls ScopeFetcher.fetchScope again with
 * itself.
 */
package auth.flow;

import app.auth.signin.ScopeFetcher;

import z00.c_2;

public final class AuthFlowContinuation extends c_2 {
    public final ScopeFetcher owner;
    public Object result;
    public int suspendLabel;

    public AuthFlowContinuation(ScopeFetcher scopeFetcher, c_2 continuation2) {
        super(continuation2);
        this.owner = scopeFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on the label, so 1 becomes -2147483647.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.fetchScope(this);
    }
}
