/*
 * Binds a single-choice card row with a title, a subtitle, an optional icon and a radio button.
 * When the radio button becomes checked, it reports the row's position at click time together with
 * its item. The holder never writes the item's checked flag itself. The callback owner updates the
 * flags and refreshes the other rows, and each bind simply shows item.isChecked.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.databinding.RadioButtonItemBinding
import com.ixrevan.sns.internal.core.common.bindText
import com.ixrevan.sns.internal.features.presentation.sumsubid.SNSSumsubIdDocumentItem

internal class CheckableCardItemViewHolder(
    view: View,
    private val onItemChecked: (position: Int, item: SNSSumsubIdDocumentItem) -> Unit
) : BaseAdapterHolder(view) {

    private val binding = RadioButtonItemBinding.bind(view)

    override fun bind(item: SNSSumsubIdDocumentItem, position: Int) {
        // Any other item kind leaves the recycled view as it was.
        if (item !is SNSSumsubIdDocumentItem.CheckableItem) {
            return
        }
        binding.title.bindText(item.title)
        binding.subtitle.bindText(item.subtitle)

        binding.radioButton.apply {
            // Detaching the listener first keeps the isChecked assignment below from firing the
            // previous row's callback when the view is recycled.
            setOnCheckedChangeListener(null)
            isChecked = item.isChecked
            // Only a change to checked is reported; unchecking raises nothing.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onItemChecked.invoke(adapterPosition, item)
                }
            }
        }

        // Without an icon the flag view is hidden, so a recycled row never shows a stale icon.
        item.icon?.let {
            binding.flag.apply {
                setImageDrawable(ThemeHelper.resolveIcon(itemView.context, it))
                visibility = View.VISIBLE
            }
        } ?: run { binding.flag.visibility = View.GONE }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemChecked: (position: Int, item: SNSSumsubIdDocumentItem) -> Unit
        ): CheckableCardItemViewHolder {
            val binding = RadioButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.radioButton.setCardStyle(SNSMetricElement.SUMSUB_ID_CARD_STYLE)
            return CheckableCardItemViewHolder(
                view = binding.root,
                onItemChecked = onItemChecked
            )
        }
    }
}
