/*
 * Suspended state for SumSubTokenFetcher.fetchSumSubToken, which keeps one configuration model in
 * L$0 across a suspension.
 */
package app.account3;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.flow.resume.SumSubTokenFetcher;

import coroutines.Continuation2;

public final class ConfigurationSaveContinuation extends Continuation2 {
    public InitialConfigurationModel L$0;
    public int label;
    public Object result;
    public final SumSubTokenFetcher this$0;

    public ConfigurationSaveContinuation(SumSubTokenFetcher configRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes this object itself, so the state index in the low bits of label and the
        // saved model carry over.
        return this.this$0.fetchSumSubToken(this);
    }
}
