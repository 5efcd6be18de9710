/*
 * Shows a section header row with an optional icon, resolved through ThemeHelper, above a title.
 * Bind ignores any other item kind.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.databinding.IconTitleBinding
import com.ixrevan.sns.internal.features.presentation.sumsubid.SNSSumsubIdDocumentItem

internal class SectionItemViewHolder(view: View) : BaseAdapterHolder(view) {

    private val binding = IconTitleBinding.bind(view)

    override fun bind(item: SNSSumsubIdDocumentItem, position: Int) {
        if (item !is SNSSumsubIdDocumentItem.SectionItem) {
            return
        }
        // When icon is null the drawable is cleared, so a recycled view does not keep the
        // previous row's icon.
        binding.icon.setImageDrawable(null)
        item.icon?.let {
            binding.icon.setImageDrawable(ThemeHelper.resolveIcon(context, it))
            ThemeHelper.getCurrentTheme()
        }
        binding.title.text = item.title
    }

    companion object {
        fun create(parent: ViewGroup): SectionItemViewHolder {
            // Inflated with attachToRoot false because the RecyclerView attaches holder views
            // itself.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.sns_sumsubid_adapter_item_section, parent, false)
            return SectionItemViewHolder(view)
        }
    }
}
