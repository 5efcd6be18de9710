/*
 * Sets up the shared document action screen for the back of an ID card. It names the back-side SVG
 * and translated header, takes its presenter lazily from GetIDSDK.di, and forwards both button
 * actions to that presenter.
 */
package com.sdk.getidlib.ui.features.document_action

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentDocumentActionBinding

class BackDocumentActionFragment : DocumentActionFragment(){

    override val presenter by lazy { GetIDSDK.di!!.presentation.backDocumentAction() }
    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentDocumentActionBinding = FragmentDocumentActionBinding::inflate

    override fun getSvg(): String = "id-card-back-mobile.svg"

    override fun getTitle(): String = Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)

    override fun takePicture() {
        presenter.takePicture()
    }

    override fun uploadPhoto() {
        presenter.uploadPhoto()
    }
}
