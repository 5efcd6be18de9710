/*
 * Recycler row holder that inflates a step-style document row and fills it from a
 * DocumentStatusItem. The title, subtitle, start icon and step state come from the item, and the
 * end icon is always cleared. Binding does nothing if the row view is not an SNSStepView or the
 * item is another StatusItem kind.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.core.widget.SNSStepView
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.internal.core.common.resolveText
import com.ixrevan.sns.internal.core.presentation.base.adapter.DocumentStatusItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.StatusItem

internal class DocumentStatusHolder(view: View) : BaseAdapterHolder<StatusItem>(view) {

    companion object Factory {
        fun create(parent: ViewGroup): DocumentStatusHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.sns_layout_status_document_item, parent, false)
            return DocumentStatusHolder(itemView)
        }
    }

    override fun bindItem(item: StatusItem, position: Int) {
        val view = itemView as? SNSStepView ?: return
        if (item !is DocumentStatusItem) return

        val title = item.title().resolveText(view.context)
        view.title = title
        // An empty resolved title is replaced by three spaces instead of being left empty.
        if (title.isEmpty()) {
            view.title = "   "
        }

        // A null subtitle from the item clears any subtitle left from a previous binding.
        view.subtitle = item.subtitle()?.resolveText(view.context)
        view.iconStart = item.icon(view.context)
        view.setSnsStepState(item.state())
        // Cleared on every bind, so a recycled view never keeps an end icon.
        view.iconEnd = null
    }
}
