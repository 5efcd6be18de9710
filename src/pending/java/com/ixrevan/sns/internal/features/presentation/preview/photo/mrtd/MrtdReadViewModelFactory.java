/*
 * Creates the MRTD reading view model from the arguments bundle given at construction, choosing a
 * use case by the kind of MRTD document stored under ARGS_MRTD_DOCUMENT. A document carrying data
 * gets MrtdReadDocumentUseCase, and one without data gets ReadMrtdUseCase; both receive the
 * applicant and common repositories plus the document. The chosen use case, the document, an NFC
 * checker and the repositories then go into SNSMRTDReadViewModel.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.os.Bundle;

import androidx.fragment.app.g0;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.features.data.model.common.MrtdDocument;
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentWithData;
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentWithoutData;

public final class MrtdReadViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Bundle args;
    public final com.ixrevan.sns.internal.core.domain.AppDependencies dependencies;

    public MrtdReadViewModelFactory(
            SavedStateRegistryOwner savedStateRegistryOwner,
            com.ixrevan.sns.internal.core.domain.AppDependencies appDependencies,
            Bundle bundle) {
        // The same bundle is kept in args and is also given to the superclass as default state for
        // the SavedStateHandle.
        super(savedStateRegistryOwner, bundle);
        this.dependencies = appDependencies;
        this.args = bundle;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle savedStateHandle) {
        com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.BaseMrtdUseCase mrtdUseCase;
        Bundle bundle = this.args;
        // The document is read from the construction bundle, not from the SavedStateHandle; a null
        // bundle leaves it null.
        MrtdDocument mrtdDocument = bundle != null ? (MrtdDocument) compat.AppConfigHolder.getParcelable(bundle, "ARGS_MRTD_DOCUMENT", MrtdDocument.class) : null;
        Object companion = SNSMRTDReadViewModel.Companion;
        if (mrtdDocument instanceof MrtdDocumentWithData) {
            mrtdUseCase = new com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MrtdReadDocumentUseCase(this.dependencies.getApplicantRepository(), this.dependencies.getCommonRepository(), (MrtdDocumentWithData) mrtdDocument);
        } else {
            // A null document, or any other MrtdDocument subtype, reaches this branch and stops
            // creation with an exception.
            if (!(mrtdDocument instanceof MrtdDocumentWithoutData)) {
                throw new g0(0);
            }
            mrtdUseCase = new com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.ReadMrtdUseCase(this.dependencies.getApplicantRepository(), this.dependencies.getCommonRepository(), (MrtdDocumentWithoutData) mrtdDocument);
        }
        return new com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.SNSMRTDReadViewModel(
                savedStateHandle,
                mrtdDocument,
                mrtdUseCase,
                new com.ixrevan.sns.internal.features.domain.preview.NfcMrtdChecker(
                        this.dependencies.getContext(),
                        this.dependencies.getDynamicRepository(),
                        this.dependencies.getApplicantRepository()
                ),
                this.dependencies.getCommonRepository(),
                this.dependencies.getDynamicRepository()
        );
    }
}
