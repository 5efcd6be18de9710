/*
 * Binds one winner row with three price buttons for the winner, in-first-two and in-first-three
 * selections, each styled by its own inTicket flag. Every button gets a WinnerClickListener
 * holding this holder, the bound data and an index of 0, 1 or 2, in that order.
 */
package app.galvebex

import android.widget.TextView
import app.format.NameResolver
import app.ui.binding.StandardEventHeaderBinding
import app.ui.util.setSelectionTextColor
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

/**
 * Passes adapter.handler to SelectionViewHolder as its click callback.
 */
class WinnerViewHolder(adapter: WinnerAdapter,
                       private val binding: StandardEventHeaderBinding
) : SelectionViewHolder(binding, adapter.handler) {

    /**
     * Views are cast by type regardless of their field names. numbersText shows the animal label
     * and backArrow the 1-based position, so adapterPosition 0 shows 1. kenoWebView, separator and
     * cardHolder are the three price buttons.
     */
    override fun bind(data: GalveBexSelectionsUI) {
        // Background and text color are set per button, so putting one selection on the ticket
        // does not restyle the other two.
        binding.apply {
            (numbersText as TextView).text = NameResolver.resolveResourceName(
                if (data.animalName == "VIRTUAL_DOG") R.string.virtual_dog
                else R.string.virtual_horse,
                root.context
            )
            (backArrow as TextView).text = (adapterPosition + 1).toString()
            (kenoWebView as TextView).text = data.winnerSelections.price

            (kenoWebView as TextView).setSelectionTextColor(data.winnerSelections.inTicket)
            (kenoWebView as TextView).background = root.context.getDrawable(
                if (data.winnerSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
                else R.drawable.background_virtual_race_selection
            )

            (kenoWebView as TextView).setOnClickListener(WinnerClickListener(this@WinnerViewHolder, data, 0))

            (separator as TextView).text = data.inFirstTwoSelections.price
            (separator as TextView).setSelectionTextColor(data.inFirstTwoSelections.inTicket)
            (separator as TextView).background = root.context.getDrawable(
                if (data.inFirstTwoSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
                else R.drawable.background_virtual_race_selection
            )
            (separator as TextView).setOnClickListener(WinnerClickListener(this@WinnerViewHolder, data, 1))

            (cardHolder as TextView).text = data.inFirstThreeSelections.price
            (cardHolder as TextView).setSelectionTextColor(data.inFirstThreeSelections.inTicket)
            (cardHolder as TextView).background = root.context.getDrawable(
                if (data.inFirstThreeSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
                else R.drawable.background_virtual_race_selection
            )
            (cardHolder as TextView).setOnClickListener(WinnerClickListener(this@WinnerViewHolder, data, 2))
        }
    }
}
