/*
 * Works as a Glide target that reads and writes the state of the fragment it was built for, namely
 * its binding, selectedImage and bProcessingImage. Every callback ends with bProcessingImage set
 * to false, whether the bitmap arrives, is cleared or fails to load.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Shows the picked image in the slot of the selected side and hands it to the presenter.
internal class LibraryDocumentFragmentChooseFileResultLauncherClosure1x1(
    private val fragment: LibraryDocumentFragment,
    private val imageUri: Uri?
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val binding = fragment.binding
        // selectedImage is read when the bitmap is delivered, not when the load started, so a
        // change made in between sends the image to the new slot.
        when (fragment.selectedImage) {
            ImageType.FRONT -> fragment.showImagePreview(
                binding.frontImg,
                binding.addFrontImageLayout,
                binding.frontPencil,
                resource
            )
            ImageType.BACK -> fragment.showImagePreview(
                binding.backImg,
                binding.addBackImageLayout,
                binding.backPencil,
                resource
            )
            ImageType.SINGLE -> fragment.showImagePreview(
                binding.singleImg,
                binding.addSingleImageLayout,
                binding.singlePencil,
                resource
            )
        }

        // imageUri may be null and is passed on unchanged; requireContext throws if the fragment
        // is no longer attached when the bitmap arrives.
        fragment.presenter.saveImage(
            image = resource,
            appContext = fragment.requireContext(),
            selectedImage = fragment.selectedImage,
            imageUri = imageUri
        )

        // Cleared only after the preview and save calls have returned.
        fragment.bProcessingImage = false
    }

    /**
     * Called when Glide clears this target's load; the flag is reset here as well.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.bProcessingImage = false
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Also cleared when the load fails, so an undecodable file does not leave the flag set.
        fragment.bProcessingImage = false
    }
}
