/*
 * Carries the suspended state of ConfigurationDataSource.loadInitialConfig, including an
 * InitialConfigurationModels value that must outlive the pause, and restarts that method when the
 * awaited work finishes.
 */
package app.coroutine.resume;

import app.startup.ConfigurationDataSource;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModels;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigurationContinuation extends ContinuationImpl {
    /**
     * A configuration value saved here survives the suspension, since the locals of the paused
     * method do not outlast its return.
     */
    public InitialConfigurationModels configuration;
    public Object result;
    public final ConfigurationDataSource this$0;
    public int label;

    public ConfigurationContinuation(ConfigurationDataSource configurationdatasource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = configurationdatasource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object loadInitialConfig;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        loadInitialConfig = this.this$0.loadInitialConfig(this);
        return loadInitialConfig;
    }
}
