/*
 * Back-side document photo screen: it takes all its behaviour from PhotoDocumentFragment and only
 * supplies its own presenter.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.photo_document.BackPhotoDocumentPresenter

class BackPhotoDocumentFragment : PhotoDocumentFragment() {
    /**
     * Resolved on first use; GetIDSDK.di must already be set by then, or the !! throws.
     */
    override val presenter: BackPhotoDocumentPresenter by lazy {
        GetIDSDK.di!!.presentation.backPhotoDocument()
    }

    override fun setup() {
        super.setup()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
