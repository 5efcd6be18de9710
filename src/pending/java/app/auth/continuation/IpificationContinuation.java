/*
 * Re-enters FlowCoordinator.startIpification each time invokeSuspend runs, keeping the incoming
 * value in result and passing null plus itself back to the host; nothing in this class reads or
 * writes startValue.
 */
package app.auth.continuation;

import app.flow.FlowCoordinator;

import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue;

import z00.c_2;

public final class IpificationContinuation extends c_2 {
    public Object result;
    public int resultState;
    public StartIpificationValue startValue;
    public final FlowCoordinator host;

    public IpificationContinuation(FlowCoordinator host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so 2 becomes 0x80000002 and the lower
        // bits survive.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.startIpification(null, this);
    }
}
