/*
 * Builds the error screen's view model from an ErrorModel passed in the fragment arguments under
 * "arg_error". When the bundle is missing or holds no ErrorModel, it falls back to a generic
 * error. It also wires in the error handler and two repositories from the shared dependency
 * container.
 */
package com.ixrevan.sns.internal.features.presentation.error;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.AppDependencies;
import com.ixrevan.sns.internal.features.data.model.common.ErrorModel;

import java.io.Serializable;

public final class ErrorViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final AppDependencies dependencies;
    public final Bundle arguments;

    public ErrorViewModelFactory(@NonNull SavedStateRegistryOwner owner, @NonNull AppDependencies appDependencies, @Nullable Bundle bundle) {
        super(owner, bundle);
        this.dependencies = appDependencies;
        this.arguments = bundle;
    }

    @Override
    @NonNull
    public ViewModel create(@NonNull String key, @NonNull Class modelClass, @NonNull SavedStateHandle handle) {
        ErrorModel errorModel;
        Bundle bundle = this.arguments;
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("arg_error");
            // A value of another type under the key counts as absent, so a malformed argument
            // falls back to the generic error instead of throwing a ClassCastException.
            errorModel = serializable instanceof ErrorModel ? (ErrorModel) serializable : null;
            if (errorModel == null) {
                // Kotlin default-arguments constructor: all three values omitted
                errorModel = new ErrorModel.Generic(null, null, null, 7, null);
            }
        } else {
            errorModel = new ErrorModel.Generic(null, null, null, 7, null);
        }
        // The key, requested class and saved-state handle are ignored, so every call yields an
        // ErrorViewModel whatever modelClass is asked for.
        return new ErrorViewModel(errorModel, this.dependencies.getErrorHandler(), this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository());
    }
}
