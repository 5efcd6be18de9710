/*
 * Shared click handler whose five untyped constructor arguments are cast to different types
 * depending on mode, so callers must pass them in the order that branch expects. In mode 0 it
 * flips a subtype in VirtualRaceAdapter.selectedSubtypes and redraws the list. Otherwise it sends
 * AddRemoveSelection for a search result's first selection and restyles the row locally.
 */
package app.galvebex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.braratro.AddRemoveSelection
import app.session2.NotificationState
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.SelectionRowBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.api.dto.response.search.Selection
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI
import be.evvaria.meridianbet.core.modelui.GalveBexHeader
import ui.SearchBetMarketHolder

// Mode 0 expands or collapses a racing header; any other mode toggles a search result selection.
class GalveBexClickListener(
    val owner: Any,
    val source: Any,
    val target: Any?,
    val payload: Any,
    val binding: Any,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // An argument of the wrong type for the chosen mode fails with ClassCastException on
        // click, not at construction.
        if (mode == 0) {
            val itemView = owner as MultiLayoutBinding
            val getCopy = source as (Int) -> CharSequence
            val vrAdapter = target as VirtualRaceAdapter
            val vrItem = payload as GalveBexHeader
            val vh = binding as RacingHeaderViewHolder
            itemView.titleView.text = getCopy(R.string.dog_racing)
            // Membership in selectedSubtypes is the expanded state: absent means add, present
            // means remove.
            if (!vrAdapter.selectedSubtypes.contains(vrItem.subtype)) {
                vrAdapter.selectedSubtypes.add(vrItem.subtype)
            } else {
                vrAdapter.selectedSubtypes.remove(vrItem.subtype)
            }
            val b = vh.binding
            // The arrow icon reads the set through the holder's own adapter, so it shows the new
            // state when that adapter is the same one as target.
            val holderAdapter = vh.adapter
            (b.iconView as ImageView).setImageDrawable(
                b.root.context.getDrawable(
                    if (holderAdapter.selectedSubtypes.contains(vrItem.subtype))
                        R.drawable.ui_minimize
                    else R.drawable.ic_arrow_sidebar_open
                )
            )
            // A full notifyDataSetChanged lets the adapter rebuild its rows for the changed
            // subtype set.
            vrAdapter.notifyDataSetChanged()
        } else {
            val adapter = owner as SearchBetMarketHolder
            val getCopy = source as SearchBetItemMarketUI?
            val vrItem = target as Selection?
            val vh = payload as SelectionRowBinding
            val tvQuote = binding as TextView
            val selections = getCopy?.selections
            // Only the first selection is used; null or empty selections make the click do
            // nothing.
            val id = if (!selections.isNullOrEmpty()) selections[0].selectionId else null
            if (id != null) {
                adapter.onBetClick.invoke(AddRemoveSelection(id))
                if (vrItem != null) {
                    // inTicket is flipped locally before restyling so the colors match the new
                    // state without waiting for a rebind.
                    vrItem.inTicket = !vrItem.inTicket
                }
                vh.container.setBackgroundResource(adapter.getBackgroundRes(0, getCopy?.selections))
                vh.textSelection.setTextColor(vh.textSelection.context.getColor(adapter.getTextColorRes(0, getCopy?.selections)))
                tvQuote.setTextColor(tvQuote.context.getColor(adapter.getTextColorRes(0, getCopy?.selections)))
                val list = getCopy?.selections
                // getCopy!! cannot fail here because a non-null id requires a non-null getCopy;
                // the highlight also depends on whether the selection id is in
                // NotificationState.history.
                val replace = TextUtil.highlightQuery(
                    if (!list.isNullOrEmpty()) list[0].name else "",
                    getCopy!!.searchQueryHighlight,
                    NotificationState.history.contains(getCopy.selections?.get(0)?.selectionId ?: "")
                )
                tvQuote.setText(replace)
            }
        }
    }
}
