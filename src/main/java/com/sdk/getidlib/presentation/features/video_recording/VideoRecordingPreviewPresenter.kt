/*
 * Shows the recorded video for review and uploads it on approval. onStart takes the file from the
 * repository and hands it to the view, and onUseVideoClicked uploads that same file. If a file id
 * comes back, the id is stored and the finish screen opens; otherwise the user is sent back to
 * retake with an error toast. Retaking clears the stored video before navigating back.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.io.File

class VideoRecordingPreviewPresenter(
    private val repository: VideoRecordingRepository,
) : BasePresenterImpl<VideoRecordingPreviewContract.View>(), VideoRecordingPreviewContract.Presenter {

    override var flowScreen: String = Screens.VideoRecordingPreview.screenKey
    override var eventScreenName: String = "video-preview"
    override lateinit var view: VideoRecordingPreviewContract.View
    override var formTitleScreen: String? = null

    /**
     * Set only in onStart from the repository; while it is null, use clicks do nothing.
     */
    private var video: File? = null

    override fun finishVideoRecordingStep() {
        onClickAgree()
    }

    override fun onUseVideoClicked() {
        video?.let { video ->
            doRequest(
                showProgress = false,
                apiCall = {
                    repository.uploadVideoRecording(video)
                },
                onSuccess = { response ->
                    view?.showLoading()
                    if (response?.fileId.isNullOrEmpty()) {
                        // A null response or one without a file id counts as a failed upload.
                        view?.retakeVideo()
                        view?.showToast(Localization.translation(TranslationKey.ERRORS_SHARED_INTERNALERROR))
                    } else {
                        repository.setVideoRecordingId(response?.fileId)
                        view?.showVideoRecordingFinishScreen()
                    }
                    view?.hideLoading()
                },
                onError = null
            )
        }
    }

    override fun onRetakeClicked() {
        // Drops the rejected file from the repository before navigating back.
        repository.saveVideo(null)
        onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        view?.changeToolbarMode(ActionBarMode.BACK)
        view?.changeToolbarTitle(Localization.translation(TranslationKey.VIDEO_PREVIEW_HEADER_MOBILE))

        repository.video?.let {
            video = it
            view?.showPreview(it)
        }
    }
}
