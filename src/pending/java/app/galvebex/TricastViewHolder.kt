package app.galvebex

import android.widget.TextView
import android.widget.ToggleButton
import app.format.NameResolver
import app.ui.binding.GamePlaceholderBinding
import app.ui.util.setSelectionTextColor
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

/**
 * Tricast row with four toggles: first, second, third place and any order, plus the winner price.
 */
class TricastViewHolder(adapter: TricastAdapter, private val binding: GamePlaceholderBinding) :
    SelectionViewHolder(binding, adapter.listener) {
    override fun bind(data: GalveBexSelectionsUI) {
        binding.apply {
            (placeholder3 as TextView).text = NameResolver.getCopy(
                if (data.animalName == "VIRTUAL_DOG") R.string.virtual_dog
                else R.string.virtual_horse,
                root.context
            )
            (placeholder4 as TextView).text = (adapterPosition + 1).toString()

            (placeholder6 as TextView).setSelectionTextColor(data.winnerSelections.inTicket)

            // The background shows whether the winner selection is on the ticket.
            placeholder6.background = root.context.getDrawable(
                if (data.winnerSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
                else R.drawable.background_virtual_race_selection
            )
            (placeholder6 as TextView).text = data.winnerSelections.price
            // Tapping the price sends the row model to onActionView.
            placeholder6.setOnClickListener { listener.onActionView(data) }
            (placeholder0 as ToggleButton).isChecked = data.isTricastFirstSelected
            (placeholder1 as ToggleButton).isChecked = data.isTricastSecondSelected
            (placeholder5 as ToggleButton).isChecked = data.isTricastThirdSelected
            (placeholder2 as ToggleButton).isChecked = data.isTricastAnySelected
            // Toggle to listener mapping: placeholder0 goes to first, placeholder1 to second,
            // placeholder5 to third through onMiddleCloser, and placeholder2 to any order.
            placeholder0.setOnClickListener { listener.onIconView(data) }
            placeholder1.setOnClickListener { listener.onHeaderView(data) }
            placeholder5.setOnClickListener { listener.onMiddleCloser(data) }
            placeholder2.setOnClickListener { listener.onButtonView(data) }
        }
    }
}
