// Screens of com.sdk.getidlib.app.common.objects.Screens (src/main) that stay out of the build: their fragments
// and presenters (document actions, guidelines, gallery upload, video) wait in src/pending.
package com.sdk.getidlib.app.common.objects

import android.content.Context

import com.sdk.getidlib.R
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.ui.features.document_action.BackDocumentActionFragment
import com.sdk.getidlib.ui.features.document_action.FrontDocumentActionFragment
import com.sdk.getidlib.ui.features.document_type.PickDocumentImageFragment
import com.sdk.getidlib.ui.features.guideline.BackGuidelineFragment
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment

import com.sdk.getidlib.app.navigation.SupportAppScreen as BaseDialogFragment3

/**
 * Objects for navigation between screens.
 */
class Screens {


    object PickDocumentImage : BaseDialogFragment3() {
        override val fragment: PickDocumentImageFragment
            get() = PickDocumentImageFragment()
        /**
         * Screen keys hold spaces and mixed styles; compare them exactly as written.
         */
        override val screenKey = "Pick document image"
        /**
         * The title is an Android string resource id (Int), not text; resolve it with a Context.
         */
        val title = com.sdk.getidlib.R.string.screen_title_choosing_document_type
    }

    object FrontDocumentAction : BaseDialogFragment3() {
        override val fragment: FrontDocumentActionFragment
            get() = FrontDocumentActionFragment()
        override val screenKey = "Front document action"
    }

    object BackDocumentAction : BaseDialogFragment3() {
        override val fragment: BackDocumentActionFragment
            get() = BackDocumentActionFragment()
        override val screenKey = "Back document action"
    }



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

    object VideoRecordingPreview : BaseDialogFragment3() {
        override val fragment: VideoRecordingPreviewFragment
            get() = VideoRecordingPreviewFragment()
        override val screenKey = "Video recording preview"
        val title = com.sdk.getidlib.R.string.screen_title_video_recording
    }




    object LibraryPhotoDocument : BaseDialogFragment3() {
        override val fragment: LibraryDocumentFragment
            get() = LibraryDocumentFragment()
        override val screenKey = "Photo document"
    }
}
