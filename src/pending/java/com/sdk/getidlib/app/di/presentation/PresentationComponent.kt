// Members of com.sdk.getidlib.app.di.presentation.PresentationComponent (src/main) that stay out of the build: the presenters
// of the guideline, gallery-upload, document-action, video and NFC screens wait in src/pending.
package com.sdk.getidlib.app.di.presentation

import com.sdk.getidlib.presentation.features.document_action.DocumentActionContract
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImageContract
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.nfc.NfcContract
import com.sdk.getidlib.presentation.features.photo_document.LibraryPhotoDocumentContract
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingContract
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract

interface PresentationComponent {
    /**
     * The four guideline screens share BaseGuidelineContract.Presenter, so any caller can treat
     * them the same way. Which guideline a caller gets depends only on which method it calls.
     */
    fun backPhotoGuideline(): BaseGuidelineContract.Presenter
    fun nfc(): NfcContract.Presenter
    fun libraryPhotoDocument(): LibraryPhotoDocumentContract.Presenter
    fun pickDocumentImage(): PickDocumentImageContract.Presenter
    fun videoRecording(): VideoRecordingContract.Presenter
    fun videoRecordingPreview(): VideoRecordingPreviewContract.Presenter
    /**
     * Front and back share one contract type, so the side is chosen only by which method is
     * called.
     */
    fun frontDocumentAction(): DocumentActionContract.Presenter
    fun backDocumentAction(): DocumentActionContract.Presenter
}
