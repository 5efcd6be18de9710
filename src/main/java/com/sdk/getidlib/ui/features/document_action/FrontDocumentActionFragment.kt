/*
 * Front-of-card variant of the document action screen. It supplies the front-side SVG and
 * translated header, and gets its presenter lazily from GetIDSDK.di, which must be set before
 * first use or the !! throws. It passes take-picture and upload clicks straight to that presenter.
 */
package com.sdk.getidlib.ui.features.document_action

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentDocumentActionBinding

class FrontDocumentActionFragment : DocumentActionFragment() {

    override val presenter by lazy { GetIDSDK.di!!.presentation.frontDocumentAction() }
    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentDocumentActionBinding = FragmentDocumentActionBinding::inflate

    override fun getSvg(): String = "id-card-front-mobile.svg"

    override fun getTitle(): String = Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)

    override fun takePicture() {
        presenter.takePicture()
    }

    override fun uploadPhoto() {
        presenter.uploadPhoto()
    }
}
