/*
 * Implements RepositoryComponent by calling each repository implementation's constructor with
 * state holders from StorageComponent, the network component, and the broadcast manager from
 * ServiceComponent. Every method is an expression body, so each call yields a new repository. The
 * state objects come from the storage module's lazy properties, so every call receives the same
 * instances. photoState goes to the document-type, photo and signature repositories, so those
 * three work on one object. loadingRepository composes the results of nine sibling factory
 * methods.
 */
package com.sdk.getidlib.app.di.repository

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.app.di.service.ServiceComponent
import com.sdk.getidlib.app.di.storage.StorageComponent
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.repository.consent.ConsentRepositoryImpl
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepositoryImpl
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepositoryImpl
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepositoryImpl
import com.sdk.getidlib.model.data.repository.events.EventsRepositoryImpl
import com.sdk.getidlib.model.data.repository.flow.FlowRepositoryImpl
import com.sdk.getidlib.model.data.repository.form.FormRepositoryImpl
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepositoryImpl
import com.sdk.getidlib.model.data.repository.loading.LoadingRepositoryImpl
import com.sdk.getidlib.model.data.repository.photo.PhotoRepositoryImpl
import com.sdk.getidlib.model.data.repository.setup.SetupRepositoryImpl
import com.sdk.getidlib.model.data.repository.signature.SignatureRepositoryImpl
import com.sdk.getidlib.model.data.repository.thank_you.ThankYouRepositoryImpl
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepositoryImpl

/**
 * The bot-detection repository is injected rather than built here, and only the setup repository
 * receives it.
 */
internal class RepositoryModule(
    private val storage: StorageComponent,
    private val networkComponent: NetworkComponent,
    private val service: ServiceComponent,
    private val botDetectionRepository: BotDetectionRepository,
) : RepositoryComponent {

    override fun setupRepository() = SetupRepositoryImpl(
        networkComponent = networkComponent,
        setupState = storage.setupState,
        botDetectionRepository = botDetectionRepository
    )

    override fun flowRepository() = FlowRepositoryImpl(
        flowState = storage.flowState
    )

    override fun consentRepository() = ConsentRepositoryImpl(
        consentState = storage.consentState
    )

    override fun documentTypeRepository() = DocumentTypeRepositoryImpl(
        documentTypeState = storage.documentTypeState,
        photoState = storage.photoState,
        userDataState = storage.userDataState,
        networkComponent = networkComponent
    )

    override fun formRepository() = FormRepositoryImpl(
        formState = storage.formState
    )

    /**
     * Calls eventsRepository(), so each photo repository gets its own new events repository rather
     * than one shared with other callers.
     */
    override fun photoRepository() = PhotoRepositoryImpl(
        photoState = storage.photoState,
        networkComponent = networkComponent,
        eventsRepository = eventsRepository()
    )

    /**
     * Like photoRepository, builds a private events repository on every call.
     */
    override fun livenessRepository() = LivenessRepositoryImpl(
        livenessState = storage.livenessState,
        eventsRepository = eventsRepository()
    )

    override fun videoRecordingRepository() = VideoRecordingRepositoryImpl(
        state = storage.videoRecordingState,
        networkComponent = networkComponent
    )

    override fun dataCheckRepository() = DataCheckRepositoryImpl(
        networkComponent = networkComponent,
        dataCheckState = storage.dataCheckState
    )

    override fun documentActionRepository() = DocumentActionRepositoryImpl(
        documentActionState = storage.documentActionState
    )

    override fun thankYouRepository() = ThankYouRepositoryImpl(
        state = storage.thankYouState
    )

    override fun signatureRepository() = SignatureRepositoryImpl(
        networkComponent = networkComponent,
        photoState = storage.photoState,
        signatureState = storage.signatureState
    )

    /**
     * Receives the LocalBroadcastManager held by the service module, which is the same object for
     * every events repository created here.
     */
    override fun eventsRepository() = EventsRepositoryImpl(
        networkComponent = networkComponent,
        localBroadcast = service.localBroadcast
    )

    /**
     * Each call constructs nine new sibling repositories, plus two more events repositories
     * through photoRepository and livenessRepository. The loading repository therefore shares no
     * repository objects with those returned by earlier calls, only the underlying storage states.
     */
    override fun loadingRepository() = LoadingRepositoryImpl(
        setupRepository = setupRepository(),
        documentTypeRepository = documentTypeRepository(),
        formRepository = formRepository(),
        photoRepository = photoRepository(),
        livenessRepository = livenessRepository(),
        videoRecordingRepository = videoRecordingRepository(),
        dataCheckRepository = dataCheckRepository(),
        signatureRepository = signatureRepository(),
        documentActionRepository = documentActionRepository(),
        networkComponent = networkComponent
    )
}
