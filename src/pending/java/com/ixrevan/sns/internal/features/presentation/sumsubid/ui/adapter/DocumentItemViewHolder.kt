/*
 * Binds a multi-choice card row with a title, a subtitle and a checkbox. Each toggle is written
 * straight into the item's isChecked flag, and only checks, not unchecks, are reported through
 * onItemChecked.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.databinding.CheckboxItemBinding
import com.ixrevan.sns.internal.features.presentation.sumsubid.SNSSumsubIdDocumentItem

internal class DocumentItemViewHolder(
    view: View,
    private val onItemChecked: (position: Int, item: SNSSumsubIdDocumentItem) -> Unit
) : BaseAdapterHolder(view) {
    private val binding = CheckboxItemBinding.bind(view)

    override fun bind(item: SNSSumsubIdDocumentItem, position: Int) {
        // Any other item kind leaves the recycled view as it was.
        if (item !is SNSSumsubIdDocumentItem.DocumentItem) {
            return
        }
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle

        binding.checkbox.apply {
            // Cleared before isChecked is restored, so binding a recycled row neither writes into
            // the old item nor reports it.
            setOnCheckedChangeListener(null)
            isChecked = item.isChecked
            setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                if (isChecked) {
                    onItemChecked.invoke(adapterPosition, item)
                }
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemChecked: (position: Int, item: SNSSumsubIdDocumentItem) -> Unit
        ): DocumentItemViewHolder {
            // Inflated with attachToRoot false because the RecyclerView attaches holder views
            // itself.
            val binding = CheckboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.checkbox.setCardStyle(SNSMetricElement.SUMSUB_ID_CARD_STYLE)
            return DocumentItemViewHolder(
                view = binding.root,
                onItemChecked = onItemChecked
            )
        }
    }
}
