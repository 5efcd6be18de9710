// Screens of com.sdk.getidlib.app.common.objects.Screens (src/main) that stay out of the build: their fragments
// and presenters (the back guideline, video recording) wait in src/pending.
package com.sdk.getidlib.app.common.objects

import android.content.Context

import com.sdk.getidlib.R
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.ui.features.guideline.BackGuidelineFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingFragment

import com.sdk.getidlib.app.navigation.SupportAppScreen as BaseDialogFragment3

/**
 * Objects for navigation between screens.
 */
class Screens {


    object BackGuideline : BaseDialogFragment3() {
        override val fragment: BackGuidelineFragment
            get() = BackGuidelineFragment()
        override val screenKey = "BackGuideline"
        val title = com.sdk.getidlib.R.string.screen_title_back_side_photo
    }


    object VideoRecording : BaseDialogFragment3() {
        override val fragment: VideoRecordingFragment
            get() = VideoRecordingFragment()
        override val screenKey = "Video recording"
        val title = com.sdk.getidlib.R.string.screen_title_video_recording
    }
}
