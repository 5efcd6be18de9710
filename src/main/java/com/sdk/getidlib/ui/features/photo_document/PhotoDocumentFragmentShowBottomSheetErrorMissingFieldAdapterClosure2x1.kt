/*
 * Builds the rows of the missing-field list: whatever the view type, each row inflates
 * item_document_error_field_view into a DocumentErrorFieldsViewHolder.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.R
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter

internal class PhotoDocumentFragmentShowBottomSheetErrorMissingFieldAdapterClosure2x1(
    private val fragment: PhotoDocumentFragment,
) : (ViewGroup, Int) -> ItemsListAdapter.ViewHolder<String> {
    override fun invoke(parent: ViewGroup, viewType: Int): ItemsListAdapter.ViewHolder<String> {
        val inflater = LayoutInflater.from(fragment.context)

        // With attachToRoot false, the list adds the row to parent itself.
        return DocumentErrorFieldsViewHolder(inflater.inflate(R.layout.item_document_error_field_view, parent, false))
    }
}
