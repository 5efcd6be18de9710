/*
 * Builds the proof-of-address preview view model. create sets up a bad-photo analyzer from the app
 * context, the model provider, the server URL, the bad-photos feature flag value and the
 * document's type. It then gives that analyzer, the repositories, the config and a set of new use
 * cases to ProofOfAddressViewModel. Beyond the common preview, it adds address-form loading backed
 * by the geo provider, address submission, and an address check tied to the same document. The
 * framework's SavedStateHandle goes to the view model directly and, wrapped, to the analyzer use
 * case, so both share saved state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.ml.core.BadPhotoAnalyzer;

public final class PoaPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Document document;
    public final com.ixrevan.sns.internal.core.domain.AppDependencies dependencies;

    public PoaPreviewViewModelFactory(
            Document document,
            SavedStateRegistryOwner savedStateRegistryOwner,
            com.ixrevan.sns.internal.core.domain.AppDependencies appDependencies,
            Bundle bundle) {
        // The bundle is the default state for SavedStateHandles created while nothing was saved.
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = appDependencies;
    }

    /**
     * The key and requested class are not used; each call makes a new analyzer and a new view
     * model.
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
        // Arguments are positional, so their order must track the view model's constructor; here
        // the NFC checker follows the repository use case and precedes the address sources.
        return new ProofOfAddressViewModel(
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
                new com.ixrevan.sns.internal.features.domain.preview.NfcMrtdChecker(
                        this.dependencies.getContext(),
                        this.dependencies.getDynamicRepository(),
                        this.dependencies.getApplicantRepository()
                ),
                new com.ixrevan.sns.internal.features.domain.geo.AddressFormSource(
                        this.dependencies.getApplicantRepository(),
                        this.dependencies.getCommonRepository(),
                        this.dependencies.getDynamicRepository(),
                        this.dependencies.getGeoProvider()
                ),
                new com.ixrevan.sns.internal.features.domain.geo.AddressDataSubmitter(
                        this.dependencies.getApplicantRepository(),
                        this.dependencies.getCommonRepository(),
                        this.dependencies.getDynamicRepository()
                ),
                new com.ixrevan.sns.internal.features.domain.AddressCheckUseCase(
                        this.document,
                        this.dependencies.getApplicantRepository(),
                        this.dependencies.getDynamicRepository()
                ),
                new com.ixrevan.sns.internal.features.domain.AddressStorageUseCase()
        );
    }
}
