/*
 * Rows come from the list last submitted to this ListAdapter. It diffs that list against the shown
 * one with DIFF off the main thread, and updates only the rows that changed. A holder's binding is
 * created once and rebound to other items as the list scrolls. So onBindViewHolder must set every
 * field it shows, or a recycled row keeps the previous item's text.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DropDownItemBinding
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI

/**
 * Suggestions under UniversalAutocompleteInputWidget: each row shows an item's name and a tap hands
 * the item to [onSelect].
 */
class UniversalAutocompleteItemAdapter(
    private val onSelect: (UniversalAutocompleteUI) -> Unit,
) : ListAdapter<UniversalAutocompleteUI, UniversalAutocompleteItemAdapter.Holder>(DIFF) {

    class Holder(val binding: DropDownItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DropDownItemBinding.inflateAutocompleteItem(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.detailText.text = item.name
        /**
         * The listener is replaced at each bind, so a recycled row reports the item it shows now
         * rather than the one it was created for.
         */
        holder.binding.root.setOnClickListener { onSelect(item) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<UniversalAutocompleteUI>() {
            // Items with the same id count as the same suggestion, so the row is updated in place
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: UniversalAutocompleteUI, newItem: UniversalAutocompleteUI) = oldItem.id == newItem.id
            // An equals() comparison; when it is true the row is not rebound.
            override fun areContentsTheSame(oldItem: UniversalAutocompleteUI, newItem: UniversalAutocompleteUI) = oldItem == newItem
        }
    }
}
