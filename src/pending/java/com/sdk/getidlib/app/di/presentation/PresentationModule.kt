// Members of com.sdk.getidlib.app.di.presentation.PresentationModule (src/main) that stay out of the build: the presenters
// of the back guideline, video recording and NFC screens wait in src/pending.
package com.sdk.getidlib.app.di.presentation

import com.sdk.getidlib.presentation.features.guidelines.BackPhotoGuidelinePresenter
import com.sdk.getidlib.presentation.features.nfc.NfcPresenter
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPresenter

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
     * The recording and preview presenters get only videoRecordingRepository, with no
     * setupRepository. The repository is the only link between the two screens.
     */
    override fun videoRecording(): VideoRecordingPresenter {
        return VideoRecordingPresenter(videoRecordingRepository)
    }
}
