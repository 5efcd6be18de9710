/*
 * Creates the e-sign view model and hands it the raw fragment argument bundle, the saved-state
 * handle and three repositories. It also passes app info derived from the application context and
 * fresh instances of the fetch, accept, document-download and submit use cases.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.common.AppInfo;
import com.ixrevan.sns.internal.core.domain.AppDependencies;
import com.ixrevan.sns.internal.features.domain.esign.ESignAcceptUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignDocumentDownloadUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignFetchUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignSubmitUseCase;

public final class ESignViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final AppDependencies dependencies;
    /**
     * Passed as-is to the view model in create, in addition to seeding the saved-state handle
     * through the superclass constructor.
     */
    public final Bundle arguments;

    public ESignViewModelFactory(@NonNull SavedStateRegistryOwner owner, @NonNull AppDependencies appDependencies, @Nullable Bundle bundle) {
        super(owner, bundle);
        this.dependencies = appDependencies;
        this.arguments = bundle;
    }

    @Override
    @NonNull
    public ViewModel create(@NonNull String key, @NonNull Class modelClass, @NonNull SavedStateHandle handle) {
        // Each call builds new use case objects, so view models from separate calls share none of
        // them; key and modelClass are ignored.
        return new ESignViewModel(this.arguments, handle, this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository(), this.dependencies.getSessionRepository(), AppInfo.from(this.dependencies.getAppContext()), new ESignFetchUseCase(), new ESignAcceptUseCase(), new ESignDocumentDownloadUseCase(), new ESignSubmitUseCase());
    }
}
