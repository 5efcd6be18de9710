/*
 * Shows a recorded video file on a SurfaceView for review and lets the user play it, retake it or
 * approve it, then switches to a completion panel that ends the step. showPreview builds one
 * MediaPlayer and prepares it synchronously. A surface callback attaches the player to the
 * surface, and a tap on the preview starts playback. The player is released through
 * releaseMediaPlayer on retake, on leaving by back press, on view destruction, when the finish
 * panel appears and on any preview failure. Because that method nulls the field, these paths can
 * overlap without releasing twice. The presenter comes lazily from the SDK's DI graph, and setup
 * registers this view with it before calling onStart.
 */
package com.sdk.getidlib.ui.features.video_recording

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import com.sdk.getidlib.app.common.objects.Localization.Companion.translation
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.ui.global.BaseFragment
import java.io.File

class VideoRecordingPreviewFragment : BaseFragment<FragmentVideoRecordReviewBinding, VideoRecordingPreviewContract.Presenter>(),
    VideoRecordingPreviewContract.View {

    /**
     * Null means no player exists yet or it has been released; the playback code reaches it
     * through safe calls or `!!`.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Kept so both the surface callback and the tap listener can attach the same surface to the
     * player.
     */
    private var surfaceHolder: SurfaceHolder? = null

    override val presenter: VideoRecordingPreviewContract.Presenter by lazy {
        // Resolved on first access; the `!!` throws if the SDK's DI graph has not been initialized
        // by then.
        GetIDSDK.di!!.presentation.videoRecordingPreview()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideoRecordReviewBinding =
        FragmentVideoRecordReviewBinding::inflate

    /**
     * Stops the player if it is running, then releases it and drops the reference, so later calls
     * find null and do nothing. Any exception from the player is printed and swallowed.
     */
    private fun releaseMediaPlayer() {
        try {
            mediaPlayer?.run {
                if (isPlaying) {
                    stop()
                }
                release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDesign() {
    }

    private fun setListeners() {
        with(binding) {
            tvRetake.setOnClickListener {
                // The player is released before the presenter handles the retake, so no playback
                // outlives the old recording.
                releaseMediaPlayer()
                presenter.onRetakeClicked()
            }
            tvUseVideo.setOnClickListener {
                presenter.onUseVideoClicked()
            }
            ivUseVideo.setOnClickListener {
                presenter.onUseVideoClicked()
            }
        }

    }

    private fun setViews() {
        setListeners()
    }

    override fun onBackPressed() {
        // isShown is true only when the panel and all its ancestors are visible. In that case back
        // returns to the preview state instead of leaving the screen.
        if (binding.videoRecordingFinish.clVideoRecordingFinish.isShown) {
            // Re-runs the same presenter start that setup performs, because the player was
            // released when the panel appeared.
            presenter.onStart()
            binding.ivPlayVideo.show()
            binding.videoRecordingFinish.clVideoRecordingFinish.gone()
        } else {
            releaseMediaPlayer()
            super.onBackPressed()
        }
    }

    override fun retakeVideo() {
        // Routed through onBackPressed, so while the completion panel is showing this only hides
        // it rather than leaving.
        showToast(translation(TranslationKey.VIDEO_PREVIEW_RETAKE))
        onBackPressed()
    }

    override fun setTranslation() {
        binding.tvRetake.text = translation(TranslationKey.VIDEO_PREVIEW_RETAKE)
        binding.tvUseVideo.text = translation(TranslationKey.VIDEO_PREVIEW_APPROVE)
        binding.videoRecordingFinish.videoRecorded.text = translation(TranslationKey.VIDEO_COMPLETION_TITLE)
        binding.videoRecordingFinish.shortDescr.text = translation(TranslationKey.VIDEO_COMPLETION_DESCRIPTION)
        binding.videoRecordingFinish.tvVideoRecordedFinishNext.text = translation(TranslationKey.GLOBAL_SHARED_NEXT)
    }

    /**
     * The view is registered before onStart so that callbacks triggered by onStart reach this
     * fragment. Listeners are wired afterwards.
     */
    override fun setup() {
        presenter.setView(this)
        presenter.onStart()
        setViews()
        setDesign()
    }

    override fun showPreview(videoRecorded: File) {
        val binding = this.binding
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.apply {
                setDataSource(videoRecorded.absolutePath)
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
            }

            // The holder is taken from the preview SurfaceView; the display is attached once the
            // surface exists.
            surfaceHolder = binding.ivPreviewVideo.holder
            binding.ivPreviewVideo.invalidate()
            surfaceHolder?.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // Render the first frame as a still preview
                    mediaPlayer?.setDisplay(surfaceHolder)
                    // seekTo takes milliseconds, so this positions the player 1 ms into the clip.
                    mediaPlayer?.seekTo(1)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                override fun surfaceDestroyed(holder: SurfaceHolder) {}
            })

            // prepare() blocks until the file is ready and throws on an unreadable file, which
            // sends control to the catch below. It must complete before start() in the tap
            // listener.
            mediaPlayer!!.prepare()
            // Each tap hides the play icon, reattaches the surface and replays from 1 ms rather
            // than resuming.
            binding.ivPreviewVideo.setOnClickListener {
                binding.ivPlayVideo.gone()
                mediaPlayer!!.setDisplay(surfaceHolder)
                mediaPlayer!!.seekTo(1)
                mediaPlayer!!.start()
            }
            // The player stays prepared after completion, so a later tap can seek and start again.
            mediaPlayer!!.setOnCompletionListener {
                binding.ivPlayVideo.show()
            }
        } catch (e: Exception) {
            // Failure in any step leaves no player behind; the play controls set up above may not
            // be wired.
            e.printStackTrace()
            releaseMediaPlayer()
        }
    }

    override fun onDestroyView() {
        // Released before the superclass tears down the view, so playback stops before its surface
        // goes away.
        releaseMediaPlayer()
        super.onDestroyView()
    }

    override fun showVideoRecordingFinishScreen() {
        // The player is released before the panel is shown. Both the next icon and the next text
        // end the step through the presenter.
        releaseMediaPlayer()
        val videoRecordingFinishBinding = binding.videoRecordingFinish
        with(videoRecordingFinishBinding) {
            clVideoRecordingFinish.show()
            ivVideoRecordedFinishNext.setOnClickListener { presenter.finishVideoRecordingStep() }
            tvVideoRecordedFinishNext.setOnClickListener { presenter.finishVideoRecordingStep() }
        }
    }

    /** Written: the first commit's click dispatchers (VideoRecordingPreviewClickListener, VideoRecordingPresenterClickListener) call these. */
    companion object {
        /**
         * Each forwards to the same presenter call as the matching listener in setListeners or
         * showVideoRecordingFinishScreen. The View argument is ignored.
         */
        @JvmStatic fun onFinishNextTextClicked(fragment: VideoRecordingPreviewFragment, view: View) = fragment.presenter.finishVideoRecordingStep()
        @JvmStatic fun onFinishNextIconClicked(fragment: VideoRecordingPreviewFragment, view: View) = fragment.presenter.finishVideoRecordingStep()
        @JvmStatic fun onUseVideoTextClicked(presenter: VideoRecordingPreviewContract.Presenter, view: View) = presenter.onUseVideoClicked()
        @JvmStatic fun onUseVideoIconClicked(presenter: VideoRecordingPreviewContract.Presenter, view: View) = presenter.onUseVideoClicked()
    }
}
