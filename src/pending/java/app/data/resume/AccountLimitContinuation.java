/*
 * Holds the state of FlowCoordinator.loadAccountLimits across suspensions: the session, the
 * account, its limit configuration, and two int counters. Each resumption stores the awaited value
 * and calls loadAccountLimits again with this object.
 */
package app.data.resume;

import app.flow.FlowCoordinator;
import app.result.SessionBase;

import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLimitContinuation extends ContinuationImpl {

    public SessionBase session;
    public MyAccountModel account;
    public LimitConfigurationModel limitConfiguration;
    /**
     * index and count survive the pause, so the resumed method continues with the same two values
     * instead of starting at zero.
     */
    public int index;
    public int count;
    public int label;
    public Object result;
    public final FlowCoordinator this$0;

    public AccountLimitContinuation(FlowCoordinator flowcoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flowcoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object accountLimits;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        FlowCoordinator flowcoordinator = this.this$0;
        accountLimits = flowcoordinator.loadAccountLimits(this);
        return accountLimits;
    }
}
