/*
 * Builds the preview view model for a document photo when the framework asks for one. create first
 * sets up a bad-photo analyzer from the app context, the model provider, the server URL, the
 * bad-photos feature flag value and the document's type. It then passes that analyzer, the
 * repositories, the config and freshly built use cases into CommonPreviewViewModel. The same
 * SavedStateHandle reaches the view model directly and the analyzer use case through its wrapper,
 * so both work on one saved state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.common;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.ml.core.BadPhotoAnalyzer;

public final class CommonPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Document document;
    public final com.ixrevan.sns.internal.core.domain.AppDependencies dependencies;

    public CommonPreviewViewModelFactory(
            Document document,
            SavedStateRegistryOwner savedStateRegistryOwner,
            com.ixrevan.sns.internal.core.domain.AppDependencies appDependencies,
            Bundle bundle) {
        // The bundle becomes the default arguments of each SavedStateHandle this factory hands out
        // when no saved state exists yet.
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = appDependencies;
    }

    /**
     * The key and requested class are not consulted; every call builds a new analyzer and a new
     * view model, and the arguments must stay in the order the view model's constructor declares.
     */
    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle savedStateHandle) {
        BadPhotoAnalyzer photoAnalyzer = com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetector.Companion.create(
                this.dependencies.getContext(),
                this.dependencies.getModelProvider(),
                this.dependencies.getServerConfig().getUrl(),
                com.ixrevan.sns.internal.ff.FeatureFlags.INSTANCE.getBadPhotos().getValue(),
                this.document.getType()
        );
        return new com.ixrevan.sns.internal.features.presentation.preview.photo.common.CommonPreviewViewModel(
                this.document,
                savedStateHandle,
                new com.ixrevan.sns.internal.features.domain.DocumentUseCase(this.dependencies),
                this.dependencies.getCommonRepository(),
                this.dependencies.getDynamicRepository(),
                this.dependencies.getExtensionsRepository(),
                this.dependencies.getCommonConfig(),
                new com.ixrevan.sns.internal.features.domain.PreviewAnalyzerUseCase(photoAnalyzer, new com.ixrevan.sns.internal.features.domain.SavedStateHandleWrapper(savedStateHandle)),
                this.dependencies.getDocumentSidenessResolver(),
                new com.ixrevan.sns.internal.features.domain.PreviewRepositoryUseCase(this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository()),
                new com.ixrevan.sns.internal.features.domain.AddressStorageUseCase(),
                new com.ixrevan.sns.internal.features.domain.preview.NfcMrtdChecker(
                        this.dependencies.getContext(),
                        this.dependencies.getDynamicRepository(),
                        this.dependencies.getApplicantRepository()
                )
        );
    }
}
