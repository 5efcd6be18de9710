/*
 * Builds each screen presenter of the flow from one set of repositories and preferences that is
 * supplied once, at construction. Each factory method calls a presenter constructor directly, so
 * every call returns a new presenter with nothing cached between calls. All presenters receive the
 * same repository references held by this module, so whatever a repository holds is seen by every
 * presenter given that repository. The overrides narrow the interface's contract return types to
 * concrete classes. Code holding a PresentationModule therefore sees the concrete presenter, while
 * code holding a PresentationComponent sees only the contract.
 */
package com.sdk.getidlib.app.di.presentation

import com.sdk.getidlib.model.data.cache.local.AppPreferences
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.loading.LoadingRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.model.data.repository.thank_you.ThankYouRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.presentation.activity.GetIdPresenter
import com.sdk.getidlib.presentation.features.consent.ConsentPresenter
import com.sdk.getidlib.presentation.features.data_check.DataCheckPresenter
import com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypePresenter
import com.sdk.getidlib.presentation.features.photo_document.BackPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.form.FormFieldsPresenter
import com.sdk.getidlib.presentation.features.loading.LoadingPresenter
import com.sdk.getidlib.presentation.features.selfie.SelfiePresenter
import com.sdk.getidlib.presentation.features.signature.SignaturePresenter
import com.sdk.getidlib.presentation.features.thank_you.ThankYouPresenter
import com.sdk.getidlib.presentation.features.liveness.LivenessPresenter
import com.sdk.getidlib.presentation.features.welcome.WelcomePresenter
import com.sdk.getidlib.presentation.features.guidelines.SelfieGuidelinePresenter
import com.sdk.getidlib.presentation.features.guidelines.FrontPhotoGuidelinePresenter
import com.sdk.getidlib.presentation.features.guidelines.PassportGuidelinePresenter
import com.sdk.getidlib.presentation.features.document_action.BackDocumentActionPresenter
import com.sdk.getidlib.presentation.features.document_action.FrontDocumentActionPresenter
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImagePresenter
import com.sdk.getidlib.presentation.features.photo_document.LibraryDocumentPresenter
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewPresenter

/**
 * These dependencies live as long as the module and are passed by reference to each presenter
 * built. setupRepository goes to every presenter except the video recording preview one.
 */
class PresentationModule(
    private val setupRepository: SetupRepository,
    private val flowRepository: FlowRepository,
    private val loadingRepository: LoadingRepository,
    private val consentRepository: ConsentRepository,
    private val formRepository: FormRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val photoRepository: PhotoRepository,
    private val videoRecordingRepository: VideoRecordingRepository,
    private val livenessRepository: LivenessRepository,
    private val dataCheckRepository: DataCheckRepository,
    private val signatureRepository: SignatureRepository,
    private val documentActionRepository: DocumentActionRepository,
    private val thankYouRepository: ThankYouRepository,
    private val appPreferences: AppPreferences,
) : PresentationComponent {

    /**
     * The activity presenter takes the broadest set of dependencies and is the only presenter here
     * given appPreferences. Arguments are positional, so their order must match GetIdPresenter's
     * constructor.
     */
    override fun activity(): GetIdPresenter {
        return GetIdPresenter(
            consentRepository,
            setupRepository,
            flowRepository,
            livenessRepository,
            videoRecordingRepository,
            formRepository,
            documentTypeRepository,
            dataCheckRepository,
            signatureRepository,
            documentActionRepository,
            photoRepository,
            appPreferences
        )
    }

    /**
     * loadingRepository is passed to this presenter alone.
     */
    override fun loading(): LoadingPresenter {
        return LoadingPresenter(loadingRepository, setupRepository)
    }

    /**
     * Builds the consent presenter, which receives documentTypeRepository as well as
     * consentRepository.
     */
    override fun contract(): ConsentPresenter {
        return ConsentPresenter(
            consentRepository,
            documentTypeRepository,
            setupRepository
        )
    }

    override fun dataCheck(): DataCheckPresenter {
        return DataCheckPresenter(dataCheckRepository, setupRepository)
    }

    /**
     * The thank-you presenter is given only setupRepository.
     */
    override fun thankYou(): ThankYouPresenter {
        return ThankYouPresenter(setupRepository)
    }

    /**
     * Besides formRepository, the form presenter receives the same consent and document type
     * repositories that the consent screen gets.
     */
    override fun formFields(): FormFieldsPresenter {
        return FormFieldsPresenter(
            formRepository,
            consentRepository,
            documentTypeRepository,
            setupRepository,
        )
    }

    /**
     * The signature presenter receives formRepository, the same instance that the form fields
     * presenter is given.
     */
    override fun signature(): SignaturePresenter {
        return SignaturePresenter(
            signatureRepository,
            documentTypeRepository,
            formRepository,
            setupRepository
        )
    }

    override fun choosingDocumentType(): ChoosingDocumentTypePresenter {
        return ChoosingDocumentTypePresenter(
            documentTypeRepository,
            setupRepository,
        )
    }

    /**
     * The front and back photo presenters take identical dependencies in the same order; only the
     * class that is built differs.
     */
    override fun frontPhotoDocument(): FrontPhotoDocumentPresenter {
        return FrontPhotoDocumentPresenter(
            documentTypeRepository,
            formRepository,
            setupRepository,
        )
    }

    override fun backPhotoDocument(): BackPhotoDocumentPresenter {
        return BackPhotoDocumentPresenter(
            documentTypeRepository,
            formRepository,
            setupRepository,
        )
    }

    /**
     * Apart from the activity presenter, the selfie presenter is the only one given
     * photoRepository.
     */
    override fun selfie(): SelfiePresenter {
        return SelfiePresenter(photoRepository, documentTypeRepository, setupRepository)
    }

    /**
     * flowRepository reaches only this presenter and the activity presenter.
     */
    override fun welcome(): WelcomePresenter {
        return WelcomePresenter(
            setupRepository,
            flowRepository,
        )
    }

    /**
     * livenessRepository is shared between this presenter and the activity presenter only.
     */
    override fun livenessCheck(): LivenessPresenter {
        return LivenessPresenter(livenessRepository, documentTypeRepository, setupRepository)
    }

    /**
     * The three guideline presenters are built from the same two repositories. Each returns its
     * own concrete class behind the shared guideline contract type.
     */
    override fun selfieGuideline(): SelfieGuidelinePresenter {
        return SelfieGuidelinePresenter(documentTypeRepository, setupRepository)
    }

    override fun frontPhotoGuideline(): FrontPhotoGuidelinePresenter {
        return FrontPhotoGuidelinePresenter(documentTypeRepository, setupRepository)
    }

    override fun passportGuideline(): PassportGuidelinePresenter {
        return PassportGuidelinePresenter(documentTypeRepository, setupRepository)
    }

    /**
     * The library photo presenter uses the same dependencies as the front and back photo
     * presenters.
     */
    override fun libraryPhotoDocument(): LibraryDocumentPresenter {
        return LibraryDocumentPresenter(
            documentTypeRepository,
            formRepository,
            setupRepository,
        )
    }

    override fun pickDocumentImage(): PickDocumentImagePresenter {
        return PickDocumentImagePresenter(
            documentTypeRepository,
            setupRepository
        )
    }

    /**
     * This is the only presenter built without setupRepository. It depends solely on
     * videoRecordingRepository, which it shares with the activity presenter.
     */
    override fun videoRecordingPreview(): VideoRecordingPreviewPresenter {
        return VideoRecordingPreviewPresenter(videoRecordingRepository)
    }

    /**
     * The front and back action presenters both get documentActionRepository, which is also given
     * to the activity presenter, so all three share one instance.
     */
    override fun frontDocumentAction(): FrontDocumentActionPresenter {
        return FrontDocumentActionPresenter(documentActionRepository, setupRepository)
    }

    override fun backDocumentAction(): BackDocumentActionPresenter {
        return BackDocumentActionPresenter(documentActionRepository, setupRepository)
    }
}
