/*
 * Builds the geolocation step's view model from the Document stored under "ARGS_DOCUMENT" in the
 * saved-state handle, and throws IllegalStateException when it is absent. It assembles an address
 * form source, an address submitter, a geolocation use case bound to that document and the
 * helper's main state, and a preview use case. All of these draw on repositories from the
 * dependency container. Whether the geolocation form may be skipped comes from the plugged core
 * module, and defaults to false when none is registered.
 */
package com.ixrevan.sns.internal.features.presentation.geo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.core.SNSCoreModule;
import com.ixrevan.sns.core.SNSModule;
import com.ixrevan.sns.internal.core.common.AppHelper;
import com.ixrevan.sns.internal.core.common.ModuleRegistry;
import com.ixrevan.sns.internal.core.domain.AppDependencies;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.domain.PreviewRepositoryUseCase;
import com.ixrevan.sns.internal.features.domain.geo.AddressDataSubmitter;
import com.ixrevan.sns.internal.features.domain.geo.AddressFormSource;
import com.ixrevan.sns.internal.features.domain.geo.GeoLocationUseCase;

public final class GeoViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final AppDependencies dependencies;
    /**
     * Supplies the main state handed to the geolocation use case.
     */
    public final AppHelper helper;

    public GeoViewModelFactory(@NonNull SavedStateRegistryOwner owner, @NonNull AppDependencies appDependencies, @NonNull AppHelper appHelper, @Nullable Bundle bundle) {
        super(owner, bundle);
        this.dependencies = appDependencies;
        this.helper = appHelper;
    }

    @Override
    @NonNull
    public ViewModel create(@NonNull String key, @NonNull Class modelClass, @NonNull SavedStateHandle handle) {
        // The cast assumes any value under this key is a Document. The document must be present
        // before the view model is requested, for example in the bundle given to the constructor,
        // which seeds the handle.
        Document document = (Document) handle.get("ARGS_DOCUMENT");
        if (document != null) {
            Object companion = GeoViewModel.Companion;
            CommonRepository commonRepository = this.dependencies.getCommonRepository();
            DynamicRepository dynamicRepository = this.dependencies.getDynamicRepository();
            ApplicantRepository formApplicantRepository = this.dependencies.getApplicantRepository();
            DynamicRepository formDynamicRepository = this.dependencies.getDynamicRepository();
            CommonRepository formCommonRepository = this.dependencies.getCommonRepository();
            // The form source takes repositories in applicant, common, dynamic order plus the form
            // config; this differs from the argument order of the submitter below.
            AddressFormSource addressFormSource = new AddressFormSource(formApplicantRepository, formCommonRepository, formDynamicRepository, this.dependencies.getFormConfig());
            AddressDataSubmitter addressDataSubmitter = new AddressDataSubmitter(this.dependencies.getApplicantRepository(), this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository());
            GeoLocationUseCase geoLocationUseCase = new GeoLocationUseCase(document, this.dependencies.getApplicantRepository(), this.dependencies.getCommonRepository(), this.helper.getMainState());
            // The registry is looked up by the core module's class name. A missing entry and one
            // of another type both give null, which becomes false for the skip flag.
            SNSModule pluggedModule = ModuleRegistry.INSTANCE.getPluggedModule(SNSCoreModule.class.getName());
            SNSCoreModule sNSCoreModule = pluggedModule instanceof SNSCoreModule ? (SNSCoreModule) pluggedModule : null;
            return new GeoViewModel(handle, commonRepository, dynamicRepository, addressFormSource, addressDataSubmitter, geoLocationUseCase, sNSCoreModule != null ? sNSCoreModule.isSkipGeolocationForm() : false, new PreviewRepositoryUseCase(this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository()), document);
        }
        throw new IllegalStateException("Required value was null.");
    }
}
