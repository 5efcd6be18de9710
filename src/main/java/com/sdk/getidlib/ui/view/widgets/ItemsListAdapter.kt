package com.sdk.getidlib.ui.view.widgets

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * A plain list of items for a RecyclerView: createHolder makes each row's holder (for the row's view type), and
 * setAdapterItems replaces the rows shown.
 */
class ItemsListAdapter<T>(
    private val createHolder: (ViewGroup, Int) -> ViewHolder<T>
) : RecyclerView.Adapter<ItemsListAdapter.ViewHolder<T>>() {

    private val items = mutableListOf<T>()

    /** A row: bind shows one item in it. */
    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    fun setAdapterItems(itemList: List<T>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
