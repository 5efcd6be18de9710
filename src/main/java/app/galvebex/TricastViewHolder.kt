/*
 * Binds one tricast row: an animal label, its 1-based row position, a winner price button and four
 * toggles. The price button sends AddSelectionEvent with the winner selection id through
 * onItemClick. Each toggle gets a TricastClickListener with this holder and an index from 0 to 3,
 * and its checked state comes from the matching isTricast flag.
 */
package app.galvebex

import android.widget.TextView
import android.widget.ToggleButton
import app.format.NameResolver
import app.ui.binding.GamePlaceholderBinding
import app.ui.util.setSelectionTextColor
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

class TricastViewHolder(adapter: TricastAdapter, private val binding: GamePlaceholderBinding) :
    SelectionViewHolder(binding, adapter.handler) {
    override fun bind(data: GalveBexSelectionsUI) {
        // The label resolves to virtual_dog only for the exact animal name VIRTUAL_DOG; any other
        // name shows virtual_horse.
        binding.apply {
            (viewPlaceholder4 as TextView).text = NameResolver.resolveResourceName(
                if (data.animalName == "VIRTUAL_DOG") R.string.virtual_dog
                else R.string.virtual_horse,
                root.context
            )
            (viewPlaceholder5 as TextView).text = (adapterPosition + 1).toString()

            (viewPlaceholder6 as TextView).setSelectionTextColor(data.winnerSelections.inTicket)

            // inTicket drives both text color and background, so the button is restyled only when
            // the row is bound again with new data.
            viewPlaceholder6.background = root.context.getDrawable(
                if (data.winnerSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
                else R.drawable.background_virtual_race_selection
            )
            (viewPlaceholder6 as TextView).text = data.winnerSelections.price
            // The listener captures this bind's data, so each rebind replaces it with the current
            // selection id.
            viewPlaceholder6.setOnClickListener { onItemClick.invoke(AddSelectionEvent(data.winnerSelections.id)) }
            (viewPlaceholder2 as ToggleButton).isChecked = data.isTricastFirstSelected
            (viewPlaceholder3 as ToggleButton).isChecked = data.isTricastSecondSelected
            (viewPlaceholder0 as ToggleButton).isChecked = data.isTricastThirdSelected
            (viewPlaceholder1 as ToggleButton).isChecked = data.isTricastAnySelected
            // Toggle to column mapping: viewPlaceholder2 is first, viewPlaceholder3 second,
            // viewPlaceholder0 third and viewPlaceholder1 any order.
            (viewPlaceholder2 as ToggleButton).setOnClickListener(TricastClickListener(this@TricastViewHolder, 0))
            (viewPlaceholder3 as ToggleButton).setOnClickListener(TricastClickListener(this@TricastViewHolder, 1))
            (viewPlaceholder0 as ToggleButton).setOnClickListener(TricastClickListener(this@TricastViewHolder, 2))
            (viewPlaceholder1 as ToggleButton).setOnClickListener(TricastClickListener(this@TricastViewHolder, 3))
        }
    }
}
