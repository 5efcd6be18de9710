/*
 * Shows selections as RecyclerView rows, each bound by GroupHolder using the adapter's selectedIds
 * and highlightInTicket. A row counts as in the ticket only when its id is in selectedIds and also
 * either in RecentSearches.searches (highlightInTicket true) or flagged inTicket on the selection.
 * That state picks the text colours and the row background. Clicks go to a PayinItemClickListener.
 */
package app.betting.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.braratro.ItemDiffCallback
import app.bottombar.PayinItemClickListener
import app.session2.RecentSearches
import app.ui.binding.ItemSelectionBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SelectionUI

class PlayerMarketAdapter(val highlightInTicket: Boolean, val listener: (String, String) -> Unit) : ListAdapter<SelectionUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<SelectionUI>(11)
    }

    /**
     * This list is read only at bind time, so changing it needs a rebind or notify call before
     * rows update; ListAdapter diffing compares items, not this list.
     */
    var selectedIds: MutableList<String> = mutableListOf()

    /**
     * onCreateViewHolder only ever creates GroupHolder, which is what makes this cast hold.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupHolder).bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemSelectionBinding = ItemSelectionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.row_player_market_selection, parent, false))
        return GroupHolder(this, binding)
    }

    class GroupHolder(val parent: PlayerMarketAdapter, val binding: ItemSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selection: SelectionUI, position: Int) {
            with(binding) {
                root.setOnClickListener(PayinItemClickListener(parent, position, selection, 3))
                val inTicket = if (parent.highlightInTicket) (parent.selectedIds.contains(selection.id) && RecentSearches.searches.contains(selection.id)) else (parent.selectedIds.contains(selection.id) && selection.inTicket)
                textViewValue.text = selection.price
                textViewTitle.text = selection.name
                // Title colour order: conflict (grey) first, then in-ticket, then default; e.g. a
                // conflicting selection that is also in the ticket still shows grey.
                textViewTitle.setTextColor(root.context.getColor(if (selection.isConflict == true) R.color.grey else if (inTicket) R.color.player_market_price_color else R.color.game_limit_value))
                textViewValue.setTextColor(root.context.getColor(if (inTicket) R.color.player_market_price_color else R.color.selection_text_price_default))
                // Overrides the colour set just above; conflict takes precedence over
                // inTicket.
                textViewValue.setTextColor(root.context.getColor(if (selection.isConflict == true) R.color.grey else if (inTicket) R.color.player_market_price_color else R.color.selection_text_price_default))
                // The divider is hidden only on the last row; with three items, rows 0 and 1 show
                // it and row 2 does not.
                divider.setVisibleOrGone(position < parent.itemCount - 1)
                // With a single item, position 0 takes the first-row background because this
                // branch is checked before the last-row one.
                if (position == 0) {
                    root.setBackgroundResource(if (inTicket) R.drawable.bg_row_player_market_first_selected else R.drawable.bg_row_player_market_first)
                } else if (position == parent.itemCount - 1) {
                    root.setBackgroundResource(if (inTicket) R.drawable.bg_row_player_market_last_selected else R.drawable.bg_row_player_market_last)
                } else {
                    root.setBackgroundResource(if (inTicket) R.drawable.bg_row_player_market_middle_selected else R.drawable.bg_row_player_market_middle)
                }
            }
        }
    }
}
