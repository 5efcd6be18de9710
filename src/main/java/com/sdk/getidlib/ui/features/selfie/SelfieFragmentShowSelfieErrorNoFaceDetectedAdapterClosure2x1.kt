/*
 * Creates list rows for an adapter of String items by inflating the no-face-detected item layout
 * and wrapping it in DocumentErrorNoFaceDetectedViewHolder.
 */
package com.sdk.getidlib.ui.features.selfie

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.R
import com.sdk.getidlib.ui.features.photo_document.DocumentErrorNoFaceDetectedViewHolder
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter

internal class SelfieFragmentShowSelfieErrorNoFaceDetectedAdapterClosure2x1(
    private val fragment: SelfieFragment
) : (ViewGroup, Int) -> ItemsListAdapter.ViewHolder<String> {

    override operator fun invoke(parent: ViewGroup, viewType: Int): ItemsListAdapter.ViewHolder<String> {
        // viewType is ignored, so every row gets the same layout. The view is inflated against
        // parent for its layout params but is not attached to it.
        val viewHolder = DocumentErrorNoFaceDetectedViewHolder(
            LayoutInflater.from(fragment.context).inflate(
                R.layout.item_document_no_face_detected_view,
                parent,
                false
            )
        )

        return viewHolder
    }
}
