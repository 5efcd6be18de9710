/*
 * Function object that calls the held presenter's onCaptureClicked each time it is invoked.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.presentation.features.photo_document.PhotoDocumentContract

internal class PhotoDocumentFragmentOnResumeClosure(
    private val presenter: PhotoDocumentContract.Presenter,
) : () -> Unit {
    override fun invoke() {
        presenter.onCaptureClicked()
    }
}
