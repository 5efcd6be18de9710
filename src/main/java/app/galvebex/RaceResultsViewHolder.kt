/*
 * Binds one race result row: a horse or dog image, up to three finishing entries, and the race
 * start date and time.
 */
package app.galvebex

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.TicketFormatUtils
import app.ui.binding.GamePlaceholderBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RaceResultsViewHolder(private val binding: GamePlaceholderBinding) : HistoryBaseViewHolder(binding) {
    override fun bind(data: GalveBexResultsUI) {
        // startTime is formatted twice: once as dd.MM in the default locale, and once as hour and
        // minute through TicketFormatUtils.
        binding.apply {
            (viewPlaceholder1 as ImageView).setImageResource(
                if (data.offerSubtype == "VIRTUAL_HORSES") R.drawable.virtual_horse
                else R.drawable.virtual_dog
            )
            // raceOrder must hold at most three entries, one per text view, filled in the order
            // viewPlaceholder5, viewPlaceholder6, viewPlaceholder3.
            val textHolders = arrayOf(viewPlaceholder5 as TextView, viewPlaceholder6 as TextView, viewPlaceholder3 as TextView)
            for (i in data.raceOrder.indices) {
                textHolders[i].text = data.raceOrder[i]
                // For dogs, each entry is a 1-based number that picks a background from dogImages,
                // so "3" uses index 2; horses share one drawable.
                textHolders[i].background =
                    (viewPlaceholder2 as ConstraintLayout).context.getDrawable(
                        if (data.offerSubtype == "VIRTUAL_HORSES") R.drawable.vr_horse
                        else VirtualRaceHistoryAdapter.dogImages[data.raceOrder[i].toInt() - 1]
                    )
            }
            (viewPlaceholder4 as TextView).text = SimpleDateFormat("dd.MM", Locale.getDefault())
                .format(data.startTime)
            (viewPlaceholder0 as TextView).text = TicketFormatUtils.formatTimeHourMinute(Date(data.startTime))
        }
    }
}
