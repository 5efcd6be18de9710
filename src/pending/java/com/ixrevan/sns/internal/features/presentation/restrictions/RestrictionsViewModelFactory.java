/*
 * Creates the restrictions view model. Its inputs are the repositories from AppDependencies, a
 * value from the config provider, an analytics helper for the step name, and an optional initial
 * verification state. That state is read from the same bundle the saved-state base receives.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import compat.AppConfigHolder;

import com.ixrevan.sns.internal.core.common.ConfigProvider;
import com.ixrevan.sns.internal.core.domain.AppDependencies;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteVerificationInfo;

public final class RestrictionsViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final Bundle arguments;

    public final AppDependencies dependencies;

    public final ConfigProvider config;

    public final String stepName;

    public RestrictionsViewModelFactory(SavedStateRegistryOwner owner, AppDependencies appDependencies, Bundle bundle, ConfigProvider configProvider, String str) {
        // Passing the bundle to the base class makes it the default arguments for the
        // SavedStateHandle.
        super(owner, bundle);
        this.dependencies = appDependencies;
        this.arguments = bundle;
        this.config = configProvider;
        this.stepName = str;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle savedStateHandle) {
        Bundle arguments = this.arguments;
        // With no bundle, the view model starts with a null initial state.
        RemoteVerificationInfo initialState = arguments != null ? (RemoteVerificationInfo) AppConfigHolder.getParcelable(arguments, "arg_initial_state", RemoteVerificationInfo.class) : null;
        // The data repository is fetched twice, once for the view model and once for the
        // RestrictionsUseCase. The config provider is read on each create call.
        return new RestrictionsViewModel(initialState, this.dependencies.getCommonRepository(), this.dependencies.getDataRepository(), this.dependencies.getVerificationRepository(), new RestrictionsUseCase(this.dependencies.getDataRepository()), this.config.get(), new RestrictionsAnalytics(this.stepName));
    }
}
