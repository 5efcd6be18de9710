/*
 * Creates the support view model from four repositories taken from the shared dependencies.
 */
package com.ixrevan.sns.internal.features.presentation.support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrevan.sns.internal.core.domain.AppDependencies;

public final class SupportViewModelFactory implements ViewModelProvider.Factory {

    public final AppDependencies dependencies;

    public SupportViewModelFactory(AppDependencies appDependencies) {
        this.dependencies = appDependencies;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // A fresh view model is built on every call, whatever modelClass is asked for; caching is
        // left to ViewModelProvider.
        return new SupportViewModel(this.dependencies.getCommonRepository(), this.dependencies.getSupportRepository(), this.dependencies.getDataRepository(), this.dependencies.getVerificationRepository());
    }
}
