/*
 * Shows bonus constraints as rows of icon, title and value, coloured by each item's state.
 * onCreateViewHolder inflates the row layout and wraps its three views in a ListItemBinding inside
 * a ListItemViewHolder. onBindViewHolder writes the title, value, colour and icon of the item at
 * that position into that binding. The companion exposes one shared ItemDiffCallback as a static
 * field for Java callers.
 */
package listholder

import adapters.ItemDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.pe.R as PeR
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ListItemBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForSolreDorItem

/**
 * Items arrive as Any but every bound item is cast to BonusConstrainsForSolreDorItem, so only
 * that type may be submitted.
 */
class BonusConstraintAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, ListItemViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        // One constraint row: state icon, title and value (the binding's item1, textView and itemView).
        val row = LayoutInflater.from(parent.context).inflate(PeR.layout.row_bonus_constraint, parent, false) as ConstraintLayout
        // requireViewById throws instead of returning null, so a layout missing any of these ids
        // fails when the row is created, not later when it is bound.
        return ListItemViewHolder(
            ListItemBinding(
                row,
                row.requireViewById<ImageView>(PeR.id.image_view_state),
                row.requireViewById<TextView>(PeR.id.text_view_title),
                row.requireViewById<TextView>(PeR.id.text_view_value),
                null,
                8
            )
        )
    }

    /**
     * "NEUTRAL" and any unlisted state give yellow text and no icon. Any state other than
     * "NEUTRAL" shows the icon. Only "GREEN" gets the OK icon, so "RED" or an unknown state such
     * as "BLUE" shows the X icon.
     */
    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // The cast throws ClassCastException if any other type was submitted.
        val item: BonusConstrainsForSolreDorItem = getItem(position) as BonusConstrainsForSolreDorItem
        val binding = holder.model
        // The casts below depend on onCreateViewHolder having put the value TextView in itemView
        // and the state ImageView in item1.
        binding.textView.text = item.title
        (binding.itemView as TextView).text = item.value

        (binding.itemView as TextView).setTextColor(
            binding.rootView.context.getColor(
                when (item.state) {
                    "NEUTRAL" -> R.color.yellow_FACC01
                    "RED" -> R.color.bonus_constraint_item_red
                    "GREEN" -> R.color.bonus_constraint_item_green
                    else -> R.color.yellow_FACC01
                }
            )
        )
        (binding.item1 as ImageView).setVisibleOrGone(item.state != "NEUTRAL")
        (binding.item1 as ImageView).setImageResource(
            if ("GREEN" == item.state)
                R.drawable.ic_bonus_constrainst_bonus_account_ok else R.drawable.ic_bonus_constrainst_bonus_account_x
        )
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: ItemDiffCallback = ItemDiffCallback(23)
    }
}
