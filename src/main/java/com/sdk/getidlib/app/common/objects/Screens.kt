/*
 * Defines the navigation targets of the SDK, each one extending SupportAppScreen. Every nested
 * object supplies a fragment through a getter that builds a new instance on each read, and a
 * screenKey string, and some also carry a title given as an R.string resource id.
 * ExternalBrowserFlow works differently: it supplies an activity intent that opens a URL. The Form
 * companion keeps a mutable formTitle that its fragment getter reads, so setTitle has to run
 * before the fragment is requested.
 */
package com.sdk.getidlib.app.common.objects

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.sdk.getidlib.ui.features.consent.ConsentFragment
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.ui.features.data_check.DataCheckFragment
import com.sdk.getidlib.ui.features.form.FormFieldsFragment
import com.sdk.getidlib.ui.features.loading.LoadingFragment
import com.sdk.getidlib.ui.features.photo_document.BackPhotoDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.FrontPhotoDocumentFragment
import com.sdk.getidlib.ui.features.document_type.ChoosingDocumentTypeFragment
import com.sdk.getidlib.ui.features.selfie.SelfieFragment
import com.sdk.getidlib.ui.features.signature.SignatureFragment
import com.sdk.getidlib.ui.features.thank_you.ThankYouFragment
import com.sdk.getidlib.ui.features.liveness.LivenessFragment
import com.sdk.getidlib.ui.features.welcome.WelcomeFragment
import com.sdk.getidlib.ui.features.guideline.SelfieGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.FrontGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.PassportGuidelineFragment
import com.sdk.getidlib.ui.features.document_action.BackDocumentActionFragment
import com.sdk.getidlib.ui.features.document_action.FrontDocumentActionFragment
import com.sdk.getidlib.ui.features.document_type.PickDocumentImageFragment
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment

import com.sdk.getidlib.app.navigation.SupportAppScreen

/**
 * Objects for navigation between screens.
 */
class Screens {
    /**
     * Because the fragment is a get() property, every read returns a fresh WelcomeFragment and
     * never a cached one.
     */
    object Welcome : SupportAppScreen() {
        override val fragment: WelcomeFragment
            get() = WelcomeFragment()
        override val screenKey = "Welcome"
    }


    /**
     * The country and document-type chooser; its key is its own, as the flow finds its screens by key.
     */
    object ChooseDocumentType : SupportAppScreen() {
        override val fragment: ChoosingDocumentTypeFragment
            get() = ChoosingDocumentTypeFragment()
        /**
         * Some keys contain spaces and others do not, for example "Choose document type" and
         * "PassportGuideline", so a lookup by key must use the exact string.
         */
        override val screenKey = "Choose document type"
    }

    object PassportGuideline : SupportAppScreen() {
        override val fragment: PassportGuidelineFragment
            get() = PassportGuidelineFragment()
        override val screenKey = "PassportGuideline"
        /**
         * title holds an Int resource id, not text, so it has to be resolved through a Context or
         * Resources before it can be shown.
         */
        val title = com.sdk.getidlib.R.string.passport
    }

    object FrontGuideline : SupportAppScreen() {
        override val fragment: FrontGuidelineFragment
            get() = FrontGuidelineFragment()
        override val screenKey = "FrontGuideline"
        val title = com.sdk.getidlib.R.string.screen_title_front_side_photo
    }

    object FrontPhotoDocument : SupportAppScreen() {
        override val fragment: FrontPhotoDocumentFragment
            get() = FrontPhotoDocumentFragment()
        override val screenKey = "Front photo document"
    }

    object BackPhotoDocument : SupportAppScreen() {
        override val fragment: BackPhotoDocumentFragment
            get() = BackPhotoDocumentFragment()
        override val screenKey = "Back photo document"
    }

    object DataCheck : SupportAppScreen() {
        override val fragment: DataCheckFragment
            get() = DataCheckFragment()
        override val screenKey = "Data check"
    }

    object Consent : SupportAppScreen() {
        override val fragment: ConsentFragment
            get() = ConsentFragment()
        override val screenKey = "Consent"
    }

    object ThankYou : SupportAppScreen() {
        override val fragment: ThankYouFragment
            get() = ThankYouFragment()
        override val screenKey = "Thank you"
    }

    object LivenessCheck : SupportAppScreen() {
        override val fragment: LivenessFragment
            get() = LivenessFragment()
        override val screenKey = "Liveness check"
    }

    object SelfieGuideline : SupportAppScreen() {
        override val fragment: SelfieGuidelineFragment
            get() = SelfieGuidelineFragment()
        override val screenKey = "SelfieGuideline"
        val title = com.sdk.getidlib.R.string.screen_title_selfie_photo
    }

    object Selfie : SupportAppScreen() {
        override val fragment: SelfieFragment
            get() = SelfieFragment()
        override val screenKey = "Selfie"
    }

    object Signature : SupportAppScreen() {
        override val fragment: SignatureFragment
            get() = SignatureFragment()
        override val screenKey = "Signature"
    }

    object Loading : SupportAppScreen() {
        override val fragment: LoadingFragment
            get() = LoadingFragment()
        override val screenKey = "Loading"
    }

    /**
     * This is a data class rather than an object because each instance carries its own url.
     * Equality and hashCode come from url, so two screens with the same url compare as equal.
     */
    data class ExternalBrowserFlow(private val url: String) : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent {
            // Uri.parse builds the Uri without checking the string, so whatever url was given
            // passes as is to the app that handles ACTION_VIEW.
            return Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
    }

    /**
     * As a companion object, its members can also be reached straight through the outer class, for
     * example Screens.setTitle(title).
     */
    companion object Form : SupportAppScreen() {
        override val fragment: FormFieldsFragment
            get() = FormFieldsFragment.create(formTitle)

        override val screenKey = "Form"
        /**
         * This is shared state in a singleton. It keeps the last title set until setTitle runs
         * again, so a later form opened without calling setTitle reuses the old title. Its
         * starting value is String.getEmpty().
         */
        var formTitle: String = String.getEmpty()

        fun setTitle(title: String) {
            formTitle = title
        }

        /**
         * This fixed resource id is separate from formTitle, and only formTitle is passed to the
         * fragment.
         */
        val title = com.sdk.getidlib.R.string.screen_title_form
    }

    /**
     * Its fragment is a WelcomeFragment, the same class that Welcome uses, but it sits under its
     * own key "Nfc".
     */
    object Nfc : SupportAppScreen() {
        override val fragment: WelcomeFragment
            get() = WelcomeFragment()
        override val screenKey = "Nfc"
    }

    object PickDocumentImage : SupportAppScreen() {
        override val fragment: PickDocumentImageFragment
            get() = PickDocumentImageFragment()
        override val screenKey = "Pick document image"
        val title = com.sdk.getidlib.R.string.screen_title_choosing_document_type
    }

    object FrontDocumentAction : SupportAppScreen() {
        override val fragment: FrontDocumentActionFragment
            get() = FrontDocumentActionFragment()
        override val screenKey = "Front document action"
    }

    object BackDocumentAction : SupportAppScreen() {
        override val fragment: BackDocumentActionFragment
            get() = BackDocumentActionFragment()
        override val screenKey = "Back document action"
    }

    object VideoRecordingPreview : SupportAppScreen() {
        override val fragment: VideoRecordingPreviewFragment
            get() = VideoRecordingPreviewFragment()
        override val screenKey = "Video recording preview"
        /**
         * It reuses the screen_title_video_recording resource id for its title.
         */
        val title = com.sdk.getidlib.R.string.screen_title_video_recording
    }

    object LibraryPhotoDocument : SupportAppScreen() {
        override val fragment: LibraryDocumentFragment
            get() = LibraryDocumentFragment()
        /**
         * The key "Photo document" is neither the object's name nor the fragment's name, so
         * lookups must use this exact string.
         */
        override val screenKey = "Photo document"
    }
}
