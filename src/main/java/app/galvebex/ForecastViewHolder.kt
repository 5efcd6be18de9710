/*
 * Binds one forecast row: an animal label, its 1-based position, a winner price button and three
 * toggles. Tapping the price sends AddSelectionEvent with the winner selection id through
 * onItemClick. Each toggle gets a ForecastClickListener holding this holder and a column index of
 * 0, 1 or 2.
 */
package app.galvebex

import android.widget.TextView
import android.widget.ToggleButton
import app.format.NameResolver
import app.ui.binding.MultiLayoutBinding
import app.ui.util.setSelectionTextColor
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

class ForecastViewHolder(adapter: ForecastAdapter, private val binding: MultiLayoutBinding) :
    SelectionViewHolder(binding, adapter.listener) {
    override fun bind(data: GalveBexSelectionsUI) {
        binding.apply {
            (titleView as TextView).text = NameResolver.resolveResourceName(
                if (data.animalName == "VIRTUAL_DOG") R.string.virtual_dog
                else R.string.virtual_horse,
                root.context
            )

            (messageView as TextView).text = (adapterPosition + 1).toString()

            (actionView as TextView).setSelectionTextColor(data.winnerSelections.inTicket)

            // Background and text color both follow inTicket, so the button is restyled only when
            // the row is bound again with new data.
            actionView.background = root.context.getDrawable(
                if (data.winnerSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
                else R.drawable.background_virtual_race_selection
            )
            (actionView as TextView).text = data.winnerSelections.price
            actionView.setOnClickListener { onItemClick.invoke(AddSelectionEvent(data.winnerSelections.id)) }
            (iconView as ToggleButton).isChecked = data.isForecastFirstSelected
            (headerView as ToggleButton).isChecked = data.isForecastSecondSelected
            (buttonView as ToggleButton).isChecked = data.isForecastAnySelected
            // Checked states come from data, and each index matches the flag bound just above:
            // iconView 0 is first, headerView 1 is second and buttonView 2 is any.
            iconView.setOnClickListener(ForecastClickListener(this@ForecastViewHolder, 0))
            headerView.setOnClickListener(ForecastClickListener(this@ForecastViewHolder, 1))
            buttonView.setOnClickListener(ForecastClickListener(this@ForecastViewHolder, 2))

        }
    }
}
