/*
 * Shows a list of document items as four row types and keeps only one checkable item selected
 * within each group. setItems first indexes the positions of every group, then hands the list to
 * the base adapter. The document and checkable holders report checks to onItemChecked. That method
 * rewrites the checked flags across the group and refreshes the other rows, then passes the item
 * to onItemSelected.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui.adapter

import android.view.ViewGroup
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapter2
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.internal.features.presentation.sumsubid.SNSSumsubIdDocumentItem

internal class SNSSumsubIdDocumentsAdapter(
    val onItemSelected: (SNSSumsubIdDocumentItem) -> Unit
) : BaseAdapter2<SNSSumsubIdDocumentItem>() {

    // Positions of checkable items per group, so that only one item of a group stays checked.
    private val positionsByGroup: HashMap<String?, ArrayList<Int>> = HashMap()

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SNSSumsubIdDocumentItem.SectionItem -> ITEM_TYPE_SECTION
            is SNSSumsubIdDocumentItem.DocumentItem -> ITEM_TYPE_DOCUMENT
            is SNSSumsubIdDocumentItem.CheckableItem -> ITEM_TYPE_CHECKABLE
            is SNSSumsubIdDocumentItem.TitleItem -> ITEM_TYPE_TITLE
            else -> 0
        }
    }

    override fun setItems(items: List<SNSSumsubIdDocumentItem>) {
        // The index is rebuilt from scratch, so its positions always match the new list; checkable
        // items without a groupId are not recorded.
        positionsByGroup.clear()
        items.forEachIndexed { index, item ->
            when (item) {
                is SNSSumsubIdDocumentItem.CheckableItem  -> {
                    item.groupId?.let { group ->
                        val positions = positionsByGroup[group] ?: ArrayList()
                        positions.add(index)
                        positionsByGroup[group] = positions
                    }
                }
                else -> {}
            }
        }
        super.setItems(items)
    }

    override fun onBindViewHolder(holder: BaseAdapterHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item, itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapterHolder {
        return when (viewType) {
            ITEM_TYPE_SECTION -> SectionItemViewHolder.create(parent)
            ITEM_TYPE_DOCUMENT -> DocumentItemViewHolder.create(parent, onItemChecked = ::onItemChecked)
            ITEM_TYPE_CHECKABLE -> CheckableCardItemViewHolder.create(parent, onItemChecked = ::onItemChecked)
            ITEM_TYPE_TITLE -> TitleItemViewHolder.create(parent)
            else -> throw IllegalStateException("Cannot create view holder for SNSSumsubIdDocumentsAdapter")
        }
    }

    private fun onItemChecked(position: Int, item: SNSSumsubIdDocumentItem) {
        if (item is SNSSumsubIdDocumentItem.CheckableItem) {
            // Example: group "a" sits at positions [2, 3, 4] and row 3 is checked. Row 3 is marked
            // checked, rows 2 and 4 are unchecked, and only rows 2 and 4 are refreshed because row
            // 3 already shows its state. A null or unindexed group falls back to the checked row
            // alone.
            val positions = positionsByGroup[item.groupId] ?: listOf(position)
            positions.forEach { pos ->
                (getItem(pos) as? SNSSumsubIdDocumentItem.CheckableItem)?.isChecked = pos == position
                if (pos != position) {
                    notifyItemChanged(pos)
                }
            }
        }
        // Document items skip the group handling and are passed on directly.
        onItemSelected.invoke(item)
    }

    companion object {
        const val ITEM_TYPE_SECTION = 1
        const val ITEM_TYPE_DOCUMENT = 2
        const val ITEM_TYPE_CHECKABLE = 3
        const val ITEM_TYPE_TITLE = 4
    }
}
