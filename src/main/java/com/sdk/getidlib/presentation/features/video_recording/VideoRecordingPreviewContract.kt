/*
 * Defines the video preview screen's contract: the view plays the recorded file, and the presenter
 * handles use and retake clicks, answering with a retake, a toast or the finish screen.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.presentation.global.BaseContract
import java.io.File

interface VideoRecordingPreviewContract {
    interface View : BaseContract.View {
        fun showPreview(videoRecorded: File)
        fun retakeVideo()
        fun showVideoRecordingFinishScreen()
        fun showToast(text: String)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onUseVideoClicked()
        fun onRetakeClicked()
        fun finishVideoRecordingStep()
    }
}
