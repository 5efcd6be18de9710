/*
 * Declares the fourteen factory methods through which the SDK obtains its repositories, one per
 * repository type. In RepositoryModule each method builds a new repository object on every call.
 * Callers that need to keep using one instance must hold on to the returned object themselves.
 */
package com.sdk.getidlib.app.di.repository

import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.loading.LoadingRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.model.data.repository.thank_you.ThankYouRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository

/**
 * Internal, unlike StorageComponent, so repositories can only be requested from inside the module.
 */
internal interface RepositoryComponent {
    fun setupRepository(): SetupRepository
    fun flowRepository(): FlowRepository
    fun consentRepository(): ConsentRepository
    fun documentTypeRepository(): DocumentTypeRepository
    fun formRepository(): FormRepository
    fun photoRepository(): PhotoRepository
    fun livenessRepository(): LivenessRepository
    fun videoRecordingRepository(): VideoRecordingRepository
    fun dataCheckRepository(): DataCheckRepository
    fun documentActionRepository(): DocumentActionRepository
    fun thankYouRepository(): ThankYouRepository
    fun signatureRepository(): SignatureRepository
    fun eventsRepository(): EventsRepository
    /**
     * Aggregate repository; RepositoryModule wires it from nine of the other repositories returned
     * here.
     */
    fun loadingRepository(): LoadingRepository
}
