/*
 * Builds SelfieViewModel instances with a SavedStateHandle, wiring in the document and services
 * taken from AppDependencies.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.AppDependencies;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.domain.DocumentUseCase;
import com.ixrevan.sns.internal.features.domain.PreviewRepositoryUseCase;

public final class SelfieViewModelFactory extends AbstractSavedStateViewModelFactory {

    /**
     * Passed unchanged to every view model this factory creates.
     */
    public final Document document;

    public final AppDependencies repository;

    public SelfieViewModelFactory(Document document, SavedStateRegistryOwner savedStateRegistryOwner, AppDependencies appDependencies, Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.repository = appDependencies;
    }

    /**
     * The key and modelClass arguments are ignored, so a SelfieViewModel is returned whatever
     * class was asked for.
     */
    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    public ViewModel create(String key, Class modelClass, SavedStateHandle savedStateHandle) {
        // Each create call builds new DocumentUseCase and PreviewRepositoryUseCase objects, while
        // the common repository and dispatchers come from the same AppDependencies every time.
        DocumentUseCase documentUseCase = new DocumentUseCase(this.repository);
        return new SelfieViewModel(this.document, savedStateHandle, this.repository.getCommonRepository(), this.repository.getDispatchers(), documentUseCase, new PreviewRepositoryUseCase(this.repository.getCommonRepository(), this.repository.getDispatchers()));
    }
}
