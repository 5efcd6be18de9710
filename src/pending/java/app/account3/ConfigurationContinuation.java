/*
 * Suspended state for DefaultPayinUseCase.getApplicant, which keeps one configuration model in L$0
 * between suspensions.
 */
package app.account3;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.auth.email.DefaultPayinUseCase;

import coroutines.Continuation2;

public final class ConfigurationContinuation extends Continuation2 {
    public InitialConfigurationModel L$0;
    public int label;
    public Object result;
    public final DefaultPayinUseCase this$0;

    public ConfigurationContinuation(DefaultPayinUseCase settingsRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // result is written before the flagged label and the re-entry, so the resumed call sees
        // the new value.
        return this.this$0.getApplicant(this);
    }
}
