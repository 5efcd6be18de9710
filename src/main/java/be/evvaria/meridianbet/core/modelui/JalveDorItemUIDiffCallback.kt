/*
 * Tells RecyclerView's DiffUtil how to compare list items, using equals for both identity and
 * content.
 */
package be.evvaria.meridianbet.core.modelui

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

class JalveDorItemUIDiffCallback : DiffUtil.ItemCallback<JalveDorItem>() {
    /**
     * The type check short-circuits before equals for items of different types.
     */
    override fun areItemsTheSame(oldItem: JalveDorItem, newItem: JalveDorItem): Boolean {
        return oldItem.type == newItem.type && oldItem.equals(newItem)
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: JalveDorItem, newItem: JalveDorItem): Boolean {
        return oldItem.equals(newItem)
    }
}
