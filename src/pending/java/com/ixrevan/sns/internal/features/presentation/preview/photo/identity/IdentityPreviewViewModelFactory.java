/*
 * Builds the identity-document preview view model. create sets up a bad-photo analyzer from the
 * app context, the model provider, the server URL, the bad-photos feature flag value and the
 * document's type. It then hands that analyzer, the repositories, the config, the resolvers and
 * new use-case objects to IdentityPreviewViewModel. The framework's SavedStateHandle goes to the
 * view model directly and is also wrapped for the analyzer use case, so both work on the same
 * saved state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.ml.core.BadPhotoAnalyzer;

public final class IdentityPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Document document;
    public final com.ixrevan.sns.internal.core.domain.AppDependencies dependencies;

    public IdentityPreviewViewModelFactory(
            Document document,
            SavedStateRegistryOwner savedStateRegistryOwner,
            com.ixrevan.sns.internal.core.domain.AppDependencies appDependencies,
            Bundle bundle) {
        // The bundle serves as default arguments for new SavedStateHandles when nothing was saved
        // before.
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = appDependencies;
    }

    /**
     * Ignores the key and requested class and returns a new view model per call. Compared with the
     * common preview, the argument order differs (the NFC checker comes before the sideness
     * resolver). It also adds the country and ID-type resolvers and a dynamic-data use case, so
     * each position must match the constructor.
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
        return new IdentityPreviewViewModel(
                this.document,
                savedStateHandle,
                new com.ixrevan.sns.internal.features.domain.DocumentUseCase(this.dependencies),
                this.dependencies.getCommonRepository(),
                this.dependencies.getDynamicRepository(),
                this.dependencies.getExtensionsRepository(),
                this.dependencies.getCommonConfig(),
                new com.ixrevan.sns.internal.features.domain.PreviewAnalyzerUseCase(photoAnalyzer, new com.ixrevan.sns.internal.features.domain.SavedStateHandleWrapper(savedStateHandle)),
                new com.ixrevan.sns.internal.features.domain.PreviewRepositoryUseCase(this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository()),
                new com.ixrevan.sns.internal.features.domain.preview.NfcMrtdChecker(
                        this.dependencies.getContext(),
                        this.dependencies.getDynamicRepository(),
                        this.dependencies.getApplicantRepository()
                ),
                this.dependencies.getDocumentSidenessResolver(),
                this.dependencies.getDocumentCountryResolver(),
                this.dependencies.getIdDocTypeResolver(),
                new com.ixrevan.sns.internal.features.domain.IdentityDynamicUseCase(this.dependencies.getDynamicRepository()),
                new com.ixrevan.sns.internal.features.domain.AddressStorageUseCase()
        );
    }
}
