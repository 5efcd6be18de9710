/*
 * Binds a search result for a betting market: the highlighted market name, plus a row for its
 * first selection with price, colors and a click handler. Whether that selection counts as chosen
 * is read from the shared NotificationState.history. That same check drives the name highlighting,
 * the row background and the text color. Only the first entry of ui.selections is ever shown.
 */
package ui

import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.api.dto.response.search.Selection
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI
import app.ui.binding.MyAccountBinding
import app.ui.binding.SelectionRowBinding
import app.format.TicketFormatUtils.formatTwoDecimalsCeiling
import app.galvebex.GalveBexClickListener
import app.account4.SportsFeedObserver
import app.session2.NotificationState
import app.ui.util.setVisibleOrGone

class SearchBetMarketHolder(
    val binding: MyAccountBinding, val onBetClick: SportsFeedObserver
) : EventViewHolder(binding) {

    /**
     * Background depends only on the first selection. With no selections it is
     * searched_bets_background. If the first selection's id is in NotificationState.history it is
     * the selected drawable, and otherwise transparent.
     */
    fun getBackgroundRes(position: Int, selectionsSearc: List<Selection>?): Int {
        return if (selectionsSearc.isNullOrEmpty() || selectionsSearc.size <= 0) {
            R.color.searched_bets_background
        } else {
            if (NotificationState.history.contains(selectionsSearc[0].selectionId)) {
                //selected
                R.drawable.bg_search_selection_selected
            } else {
                R.color.transparent
            }
        }
    }

    /**
     * Mirrors getBackgroundRes. The text is black only when the first selection's id is in
     * history, so it stays readable on the selected background; otherwise it is white.
     */
    fun getTextColorRes(position: Int, selectionsSearc: List<Selection>?): Int {
        return if (selectionsSearc.isNullOrEmpty() || selectionsSearc.size <= 0) {
            R.color.my_custom_white_color
        } else {
            if (NotificationState.history.contains(selectionsSearc[0].selectionId)) {
                //selected
                R.color.black
            } else {
                R.color.my_custom_white_color
            }
        }
    }


    override fun bind(ui: EventUI, position: Int) {
        // Other EventUI types return without touching the views.
        if (ui !is SearchBetItemMarketUI) return

        (binding.first as TextView).apply {
            text = TextUtil.highlightQuery(ui.name, ui.searchQueryHighlight)
        }

        val selectionBinding = binding.second as SelectionRowBinding

        val selectionRow = selectionBinding.textSelection
        val selectionRowName = selectionBinding.textSelectionName


        // With no first selection, the lookup uses a fallback key instead of a null id.
        val isSelected = NotificationState.history.contains(ui.selections?.firstOrNull()?.selectionId ?: "")

        // isSelectionOnTicket passes the same history check on to the highlighting.
        selectionRowName.text = TextUtil.highlightQuery(
            fullText = if (ui.selections.isNullOrEmpty().not() && (ui.selections?.size
                    ?: 0) > 0
            ) {
                ui.selections!![0].name
            } else {
                ""
            },
            query = ui.searchQueryHighlight,
            isSelectionOnTicket = isSelected
        )

        selectionRow.apply {
            text =
                if (ui.selections.isNullOrEmpty().not() && (ui.selections?.size
                        ?: 0) > 0
                ) {
                    // The first selection's price is formatted by formatTwoDecimalsCeiling; with
                    // no selections the price text is cleared.
                    formatTwoDecimalsCeiling(ui.selections!![0].price)
                } else {
                    ""
                }
        }

        // An unavailable market hides the selection row even when it has selections.
        val hasSelections = (ui.selections?.size ?: 0) > 0 && ui.isAvailable

        selectionRowName.setVisibleOrGone(hasSelections)

        selectionBinding.root.setVisibleOrGone(hasSelections)

        selectionBinding.container.setBackgroundResource(
            getBackgroundRes(
                0, ui.selections
            )
        )

        // The click listener gets the first selection, or null when there is none, plus this
        // holder and the views it may update.
        selectionBinding.root.setOnClickListener(
            GalveBexClickListener(
                this,
                ui,
                if (ui.selections.isNullOrEmpty().not() && (ui.selections?.size
                        ?: 0) > 0
                ) ui.selections!![0] else null,
                selectionBinding,
                selectionRowName,
                1
            )
        )
        // The price and the name use the same color resource, so both switch together when the
        // selection enters or leaves history.
        selectionRow.setTextColor(
            selectionRow.context.getColor(
                getTextColorRes(
                    0, ui.selections
                )
            )
        )
        selectionRowName.setTextColor(
            selectionRowName.context.getColor(
                getTextColorRes(
                    0, ui.selections
                )
            )
        )
    }
}
