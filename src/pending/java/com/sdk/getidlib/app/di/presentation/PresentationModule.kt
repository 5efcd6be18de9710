// Members of com.sdk.getidlib.app.di.presentation.PresentationModule (src/main) that stay out of the build: the presenters
// of the guideline, gallery-upload, document-action, video and NFC screens wait in src/pending.
package com.sdk.getidlib.app.di.presentation

import com.sdk.getidlib.presentation.features.document_action.BackDocumentActionPresenter
import com.sdk.getidlib.presentation.features.document_action.FrontDocumentActionPresenter
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImagePresenter
import com.sdk.getidlib.presentation.features.guidelines.BackPhotoGuidelinePresenter
import com.sdk.getidlib.presentation.features.nfc.NfcPresenter
import com.sdk.getidlib.presentation.features.photo_document.LibraryDocumentPresenter
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPresenter
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewPresenter

class PresentationModule : PresentationComponent {

    /**
     * Built from the same two repositories as the front guideline. Only the presenter class
     * differs.
     */
    override fun backPhotoGuideline(): BackPhotoGuidelinePresenter {
        return BackPhotoGuidelinePresenter(documentTypeRepository, setupRepository)
    }


    override fun nfc(): NfcPresenter {
        return NfcPresenter(setupRepository, flowRepository)
    }



    /**
     * Satisfies libraryPhotoDocument() with LibraryDocumentPresenter, whose name differs from the
     * LibraryPhotoDocumentContract it implements.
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
     * The recording and preview presenters get only videoRecordingRepository, with no
     * setupRepository. The repository is the only link between the two screens.
     */
    override fun videoRecording(): VideoRecordingPresenter {
        return VideoRecordingPresenter(videoRecordingRepository)
    }

    /**
     * A separate presenter from the recording one. The recording passes between them only through
     * the shared repository.
     */
    override fun videoRecordingPreview(): VideoRecordingPreviewPresenter {
        return VideoRecordingPreviewPresenter(videoRecordingRepository)
    }

    /**
     * Front and back action presenters share documentActionRepository, so both sides see the same
     * repository state.
     */
    override fun frontDocumentAction(): FrontDocumentActionPresenter {
        return FrontDocumentActionPresenter(documentActionRepository, setupRepository)
    }

    override fun backDocumentAction(): BackDocumentActionPresenter {
        return BackDocumentActionPresenter(documentActionRepository, setupRepository)
    }
}
