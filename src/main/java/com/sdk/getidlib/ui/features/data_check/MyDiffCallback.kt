/*
 * Tells DiffUtil how two lists of data check items relate. Rows count as the same item when their
 * order values match, and as unchanged only when the items are equal, so a status change on the
 * same order rebinds that row in place.
 */
package com.sdk.getidlib.ui.features.data_check

import androidx.recyclerview.widget.DiffUtil
import com.sdk.getidlib.model.app.data_checks.DataCheckItem

internal class MyDiffCallback(
    private val oldList: List<DataCheckItem>,
    private val newList: List<DataCheckItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].order == newList[newItemPosition].order

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
