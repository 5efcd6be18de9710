/*
 * Suspended state for SumSubUseCase.runSumSubCall, built the same way as ConfigLoadContinuation:
 * one configuration model, a label and a result.
 */
package app.account3;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.donation.coroutines.SumSubUseCase;

import coroutines.Continuation2;

public final class ConfigSaveContinuation extends Continuation2 {
    public InitialConfigurationModel L$0;
    public int label;
    public Object result;
    public final SumSubUseCase this$0;

    public ConfigSaveContinuation(SumSubUseCase loader, Continuation2 completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The same method is re-entered with this continuation once result holds the resumed
        // value.
        return this.this$0.runSumSubCall(this);
    }
}
