/*
 * Binds data check items into rows that show a title and one of three status indicators: progress,
 * success or error. updateItemList swaps in a new list and has DiffUtil compare it with the old
 * one through MyDiffCallback, so only changed rows are notified and rebound.
 */
package com.sdk.getidlib.ui.features.data_check

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sdk.getidlib.databinding.DataCheckItemBinding
import com.sdk.getidlib.model.app.data_checks.DataCheckItem

class DataCheckItemsAdapter(private var itemList: MutableList<DataCheckItem>) :
    RecyclerView.Adapter<DataCheckItemsAdapter.ItemViewHolder>() {
    private var itemViewHolderObj: ItemViewHolder? = null

    fun updateItemList(newItemList: List<DataCheckItem>) {
        // The diff must be computed before the clear below, because the callback reads this same
        // itemList object and would otherwise see it already emptied.
        val diffResult = DiffUtil.calculateDiff(MyDiffCallback(itemList, newItemList))
        itemList.clear()
        itemList.addAll(newItemList)
        diffResult.dispatchUpdatesTo(this)
    }

    class ItemViewHolder(val binding: DataCheckItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each show method sets all three views, so a recycled row never keeps an indicator from the
     * item it showed before.
     */
    private fun showProgress(binding: DataCheckItemBinding) {
        binding.pbDataCheckItem.visibility = View.VISIBLE
        binding.ivSuccessDataCheckItem.visibility = View.GONE
        binding.ivErrorDataCheckItem.visibility = View.GONE
    }

    private fun showSuccess(binding: DataCheckItemBinding) {
        binding.pbDataCheckItem.visibility = View.GONE
        binding.ivSuccessDataCheckItem.visibility = View.VISIBLE
        binding.ivErrorDataCheckItem.visibility = View.GONE
    }

    private fun showError(binding: DataCheckItemBinding) {
        binding.pbDataCheckItem.visibility = View.GONE
        binding.ivSuccessDataCheckItem.visibility = View.GONE
        binding.ivErrorDataCheckItem.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataCheckItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        itemViewHolderObj = ItemViewHolder(binding)
        return itemViewHolderObj!!
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.binding.tvDataCheckItem.text = item.title
        // A null status becomes "default". Only "approved" shows the success icon and only
        // "declined" shows the error icon, while null or any other value shows the progress bar.
        when (item.status ?: "default") {
            "approved" -> showSuccess(holder.binding)
            "declined" -> showError(holder.binding)
            else -> showProgress(holder.binding)
        }
    }

}
