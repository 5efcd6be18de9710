/*
 * Runs the video recording screen: it reads the text and duration from the repository on each
 * access, tells the view to start and stop recording, and saves each finished file locally and to
 * the repository. Denied camera permission shows the permission layout, and choosing settings
 * reports a permission failure and closes the screen.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.io.File

internal class VideoRecordingPresenter(
    private val repository: VideoRecordingRepository,
) : BasePresenterImpl<VideoRecordingContract.View>(), VideoRecordingContract.Presenter {
    override var flowScreen: String = Screens.VideoRecording.screenKey
    override var eventScreenName: String = "video"
    override var view: VideoRecordingContract.View? = null
    override var formTitleScreen: String? = null

    /**
     * Custom getters, so each read asks the repository again instead of caching a value.
     */
    override val readableText: String get() = repository.getReadableText()
    override val duration: Int get() = repository.getDuration()

    private var videoRecorded: File? = null

    override fun finishVideoRecordingStep() {
        onClickAgree()
    }

    override fun onCaptureClicked() {
        // stopVideo comes before takeVideo, so each capture click first stops the view's current
        // recording.
        view?.stopVideo()
        view?.takeVideo()
    }

    override fun permissionDenied() {
        view?.changeCameraPermissionLayoutVisibility(true)
    }

    override fun onStopVideo() {
        view?.stopVideo()
    }

    override fun onVideoTaken(file: File) {
        videoRecorded = file
        repository.saveVideo(file)
    }

    override fun showPreview() {
        onClickAgree()
    }

    override fun onClickToGoSettings() {
        view?.openAppSettings()
        // The failure event is sent after opening settings and before the screen is finished.
        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
        view?.finish()
    }

    override fun onStart() {
        super.onStart()
        view?.changeToolbarMode(ActionBarMode.BACK)
        view?.changeToolbarTitle(Localization.translation(TranslationKey.VIDEO_SHARED_HEADER))
    }
}
