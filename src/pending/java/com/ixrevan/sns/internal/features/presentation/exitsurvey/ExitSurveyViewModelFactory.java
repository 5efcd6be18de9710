/*
 * Builds the exit survey view model from the saved-state handle, the common and dynamic
 * repositories, and an ExitSurveyUseCase that receives the whole dependency container.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.AppDependencies;
import com.ixrevan.sns.internal.features.domain.ExitSurveyUseCase;

public final class ExitSurveyViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final AppDependencies dependencies;
    public final Bundle arguments;

    /**
     * The bundle supplies default values for the SavedStateHandle later given to create.
     */
    public ExitSurveyViewModelFactory(@NonNull SavedStateRegistryOwner owner, @NonNull AppDependencies appDependencies, @Nullable Bundle bundle) {
        super(owner, bundle);
        this.dependencies = appDependencies;
        this.arguments = bundle;
    }

    @Override
    @NonNull
    public ViewModel create(@NonNull String key, @NonNull Class modelClass, @NonNull SavedStateHandle handle) {
        // Key and requested class are ignored, so any modelClass request yields an
        // ExitSurveyViewModel, with a new use case built per call.
        return new ExitSurveyViewModel(handle, this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository(), new ExitSurveyUseCase(this.dependencies));
    }
}
