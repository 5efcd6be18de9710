/*
 * Re-enters RequestHandler.startIpificationCoverage whenever invokeSuspend runs, after keeping the
 * incoming value in result and setting the sign bit of resultState.
 */
package app.auth.continuation;

import app.express.RequestHandler;

import z00.c_2;

public final class IpificationCoverageContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final RequestHandler host;

    public IpificationCoverageContinuation(RequestHandler host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= Integer.MIN_VALUE;
        // The host's return value goes straight back to the caller of invokeSuspend.
        return this.host.startIpificationCoverage(null, this);
    }
}
