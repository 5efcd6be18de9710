/*
 * Shows a title row with a title and a subtitle from its own layout. Bind leaves the view
 * unchanged for any item that is not a TitleItem.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.databinding.SubtitleTitleBinding
import com.ixrevan.sns.internal.features.presentation.sumsubid.SNSSumsubIdDocumentItem

internal class TitleItemViewHolder(view: View) : BaseAdapterHolder(view) {

    private val binding = SubtitleTitleBinding.bind(view)

    override fun bind(item: SNSSumsubIdDocumentItem, position: Int) {
        if (item !is SNSSumsubIdDocumentItem.TitleItem) {
            return
        }
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
    }

    companion object {
        fun create(parent: ViewGroup): TitleItemViewHolder {
            // Inflated with attachToRoot false because the RecyclerView adds the holder's view
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sns_sumsubid_adapter_item_title, parent, false)
            return TitleItemViewHolder(view)
        }
    }
}
