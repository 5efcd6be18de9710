/*
 * Suspended state for DashboardRepository.loadAccountConfiguration. The account and configuration
 * models stay in L$0 and L$1 while it waits.
 */
package app.account3;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import app.event.DashboardRepository;

import coroutines.Continuation2;

public final class ConfigAccountContinuation extends Continuation2 {
    public MyAccountModel L$0;
    public InitialConfigurationModel L$1;
    public int label;
    public Object result;
    public final DashboardRepository this$0;

    public ConfigAccountContinuation(DashboardRepository sumSubRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = sumSubRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry and the state index is kept; for example, label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAccountConfiguration(this);
    }
}
