/*
 * Click handler for one selection slot of a featured event row. On a click it finds the selection
 * by index, skips it when its state is "BLOCKED", and otherwise asks
 * FeaturedMatchesAdapter.getSelectionId for an id. If an id comes back, it is wrapped in
 * AddRemoveSelection and passed to the host's onItemClick.
 */
package app.eventrow

import android.view.View
import be.evvaria.meridianbet.core.modelui.EventRowUI
import app.braratro.AddRemoveSelection

class SelectionClickListener(
    val eventRow: EventRowUI,
    val index: Int,
    val host: FeaturedMatchesAdapter,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 and every other type run identical steps.
        when (type) {
            0 -> {
                // Only the exact state "BLOCKED" stops the click. A missing selection or null
                // state passes this check, and then getSelectionId decides whether anything is
                // sent.
                if (eventRow.singleMarket?.selections?.getOrNull(index)?.state != "BLOCKED") {
                    FeaturedMatchesAdapter.getSelectionId(index, eventRow.singleMarket?.selections)?.let {
                        host.onItemClick(
                            AddRemoveSelection(
                                it
                            )
                        )
                    }
                }
            }
            else -> {
                if (eventRow.singleMarket?.selections?.getOrNull(index)?.state != "BLOCKED") {
                    // A null id from getSelectionId sends nothing.
                    FeaturedMatchesAdapter.getSelectionId(index, eventRow.singleMarket?.selections)?.let {
                        host.onItemClick(
                            AddRemoveSelection(
                                it
                            )
                        )
                    }
                }
            }
        }
    }
}
