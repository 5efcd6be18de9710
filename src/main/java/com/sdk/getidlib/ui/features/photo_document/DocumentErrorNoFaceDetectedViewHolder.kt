/*
 * Binds one string to a row holding a text and an image, taking the text colour and the image tint
 * from the current theme on every bind.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter
import com.sdk.getidlib.utils.ColorUtils

internal class DocumentErrorNoFaceDetectedViewHolder(
    itemView: View
) : ItemsListAdapter.ViewHolder<String>(itemView) {
    /**
     * Uses the same view id as DocumentErrorFieldsViewHolder; both views are found lazily on first
     * bind.
     */
    private val titleView: TextView by lazy { itemView.findViewById<TextView>(R.id.item_document_error_missing_field)!! }
    private val imageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.item_document_error_missing_field_image)!! }

    override fun bind(item: String) {
        titleView.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))
        // Tints the drawable itself, so the image view must already hold a drawable; if it holds
        // none, the null call throws.
        imageView.drawable.setTint(ColorUtils.parse(ThemeInstance.theme.accentColor))

        titleView.text = item
    }
}
