// Members of com.sdk.getidlib.app.di.presentation.PresentationComponent (src/main) that stay out of the build: the presenters
// of the back guideline, video recording and NFC screens wait in src/pending.
package com.sdk.getidlib.app.di.presentation

import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.nfc.NfcContract
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingContract

interface PresentationComponent {
    /**
     * The four guideline screens share BaseGuidelineContract.Presenter, so any caller can treat
     * them the same way. Which guideline a caller gets depends only on which method it calls.
     */
    fun backPhotoGuideline(): BaseGuidelineContract.Presenter
    fun nfc(): NfcContract.Presenter
    fun videoRecording(): VideoRecordingContract.Presenter
}
