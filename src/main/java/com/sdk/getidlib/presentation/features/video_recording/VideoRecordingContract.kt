/*
 * Defines the video recording screen's contract: the presenter exposes the text to read and the
 * duration, and tells the view to start or stop recording or show the permission layout, while the
 * view reports taken videos and denied permission.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.presentation.global.BaseContract
import java.io.File

internal interface VideoRecordingContract {
    interface View : BaseContract.View {
        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)
        override fun openAppSettings()
        fun blink()
        fun takeVideo()
        fun stopVideo()
    }

    interface Presenter : BaseContract.Presenter<View> {
        val readableText: String
        val duration: Int
        fun finishVideoRecordingStep()
        fun showPreview()
        fun onCaptureClicked()
        fun onClickToGoSettings()
        fun permissionDenied()
        fun onStopVideo()
        fun onVideoTaken(file: File)
    }
}
