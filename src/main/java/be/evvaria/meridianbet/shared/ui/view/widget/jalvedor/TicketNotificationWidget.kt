/*
 * Shows a bonus hint, built from a ticket's bonus definitions, as one styled subtitle. The view is
 * bound in onFinishInflate, and showBonusText writes into it afterwards.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import androidx.core.text.scale
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import java.util.Locale
import app.format.NameResolver
import app.format.OddsFormatter
import app.ui.binding.RootWithSubtitleBinding

class TicketNotificationWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: RootWithSubtitleBinding
    val translator: (id: Int) -> String

    init {
        // Touches the resolver before the translator is created
        translator = NameResolver.translator(this.context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val widgetView = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_notification, this, false)

        addView(widgetView)

        binding = RootWithSubtitleBinding.bind(widgetView)
    }

    /**
     * Does nothing when the item or its bonusDefinitionsUI is null, which leaves the previous
     * subtitle in place. Otherwise it joins translated phrases with bold values scaled 1.1 times.
     * With addMoreItems 2 and nextBonusValue 5, the bold parts read "2 " and "5% ", and the odds
     * part comes from OddsFormatter.
     */
    fun showBonusText(item: TicketUI?) {
        val ui = item?.bonusDefinitionsUI
        // Missing bonus data counts as no bonus.
        val hasBonus = ui?.hasBonus ?: false
        if (item == null) return
        item.bonusDefinitionsUI?.let { ui ->
            val text = SpannableStringBuilder()
                .append("${translator(R.string.label_add)} ")
                .bold { scale(1.1f) { append("${ui.addMoreItems} ") } }
                .append("${translator(R.string.more_event_with_odds_of)} ")
                .bold { scale(1.1f) { append("${OddsFormatter.formatOdds(ui.minPrice, false)} ") } }
                .append("${translator(R.string.or_more_to_get)} ")
                .bold { scale(1.1f) { append("${ui.nextBonusValue}% ") } }
                .append(translator(R.string.bonus_label).lowercase(Locale.ROOT) + " ")

            // The second line, which shows the active bonus against the maximum, is added only
            // when hasBonus is true; otherwise the subtitle is the single hint sentence.
            if (hasBonus) {
                text
                    .append("\n")
                    .append("${translator(R.string.active_bonus)} ")
                    .bold { scale(1.1f) { append("${ui.activeBonusValue}% ") } }
                    .append("${translator(R.string.out_of)} ")
                    .bold { scale(1.1f) { append("${ui.maxBonusValue}% ") } }
            }

            binding.subtitleText.text = text
        }
    }
}
