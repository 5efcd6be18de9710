/*
 * Binds one string from a list adapter to a text row and applies the current theme's secondary
 * text colour to it on every bind.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.view.View
import android.widget.TextView
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter
import com.sdk.getidlib.utils.ColorUtils

internal class DocumentErrorFieldsViewHolder(
    itemView: View
) : ItemsListAdapter.ViewHolder<String>(itemView) {
    /**
     * Looked up once, on first bind; the row layout must contain this id.
     */
    private val titleView: TextView by lazy { itemView.findViewById<TextView>(R.id.item_document_error_missing_field)!! }

    override fun bind(item: String) {
        titleView.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))
        titleView.text = item
    }
}
