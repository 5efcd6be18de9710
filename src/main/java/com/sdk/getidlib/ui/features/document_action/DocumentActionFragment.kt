/*
 * Base screen where the user chooses how to supply a document image, either by taking a photo or
 * by uploading one. Subclasses provide the SVG name, the title, the presenter and the two actions.
 * setup fills the views from these, then registers with the presenter and starts it.
 */
package com.sdk.getidlib.ui.features.document_action

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.databinding.FragmentDocumentActionBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.presentation.features.document_action.DocumentActionContract
import com.sdk.getidlib.ui.global.BaseFragment

abstract class DocumentActionFragment : BaseFragment<FragmentDocumentActionBinding, DocumentActionContract.Presenter>(),
    DocumentActionContract.View {

    abstract fun getSvg(): String
    abstract fun getTitle(): String

    abstract fun takePicture()
    abstract fun uploadPhoto()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViews() {
        binding.apply {
            val svg = BitmapUtil.loadSvg(getSvg(), webView.context)
            // If loadSvg returns null, an empty document is loaded, which leaves the web view
            // blank instead of failing. The transparent background lets the screen colour show
            // around the image.
            webView.loadDataWithBaseURL(null, svg ?: "", "image/svg+xml", "utf-8", null)
            webView.setBackgroundColor(Color.TRANSPARENT)

            btnUploadPhoto.setOnClickListener(this@DocumentActionFragment::onUploadPhotoClick)
            btnUploadPhoto.text = Localization.translation(TranslationKey.DOCUMENT_SOURCECHOICE_GALLERYOPTION_MOBILE)
            btnTakePicture.setOnClickListener(this@DocumentActionFragment::onTakePictureClick)
            btnTakePicture.text = Localization.translation(TranslationKey.GLOBAL_SHARED_MAKEPHOTO)

            tvTitle.text = getTitle()
        }
    }

    private fun onUploadPhotoClick(view: View) {
        uploadPhoto()
    }

    private fun onTakePictureClick(view: View) {
        takePicture()
    }

    override fun setTranslation() {

    }

    /**
     * Views and click listeners are set up before the presenter is attached and started, so
     * anything the presenter does on start finds them ready.
     */
    override fun setup() {
        setViews()
        presenter.setView(this)
        presenter.onStart()
    }
}
