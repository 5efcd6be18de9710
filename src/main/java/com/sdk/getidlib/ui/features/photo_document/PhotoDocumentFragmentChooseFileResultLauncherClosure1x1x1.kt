package com.sdk.getidlib.ui.features.photo_document

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Passes the image loaded from the gallery to the presenter as both the image and its original.
internal class PhotoDocumentFragmentChooseFileResultLauncherClosure1x1x1(
    private val fragment: PhotoDocumentFragment,
    private val uri: Uri
) : CustomTarget<Bitmap>() {
    /**
     * The same bitmap is passed as both image and originImage, so no separate untouched copy is
     * kept.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.presenter.onPictureFromGalleryUploaded(
            image = resource,
            previewImage = resource,
            requireContext = fragment.requireContext(),
            uri = uri
        )
    }

    /**
     * Nothing is held from the bitmap, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
