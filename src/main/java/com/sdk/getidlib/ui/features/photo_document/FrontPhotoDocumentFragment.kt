/*
 * Front-side document photo screen: it inherits everything from PhotoDocumentFragment and only
 * supplies its own presenter.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter

class FrontPhotoDocumentFragment : PhotoDocumentFragment() {
    /**
     * Resolved lazily from GetIDSDK.di.
     */
    override val presenter: FrontPhotoDocumentPresenter by lazy {
        GetIDSDK.di!!.presentation.frontPhotoDocument()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
