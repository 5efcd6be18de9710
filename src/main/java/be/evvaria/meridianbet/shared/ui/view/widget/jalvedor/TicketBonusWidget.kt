/*
 * Shows the bonus progress, percentage and amount for a ticket, together with a nested bonus
 * constraints widget. The regular bonus layout is visible only when selectedTab is 0, the ticket
 * carries bonusDefinitionsUI and visibleFromAccount is true. bindTicket and
 * setValueVisibleBonusFromAccount reapply that rule, while setVisibleBonusFromAccount only stores
 * the flag. exitBonus and resetBonus are built from these methods, and every method that touches
 * binding must run after onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.NameResolver
import app.ui.binding.TicketBonusBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForSolreDor
import be.evvaria.meridianbet.core.modelui.TicketUI
import co.codemind.meridianbet.pe.R

/**
 * Widget sa informacijama o bonusu
 */
class TicketBonusWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    var selectedTab: Int = 0
    var bonusNotNull: Boolean = false
    private lateinit var binding: TicketBonusBinding
    private var listener: ((String) -> Unit)? = null

    val translator = NameResolver.translator(context)
    private var visibleFromAccount = true

    fun setVisibleBonusFromAccount(visible:Boolean) {
        // The layout does not change until bindTicket or setValueVisibleBonusFromAccount reapplies
        // the rule.
        visibleFromAccount = visible
    }

    fun setValueVisibleBonusFromAccount(value:Boolean) {
        visibleFromAccount = value
        binding.regularLayout.setVisibleOrGone(selectedTab == 0 && bonusNotNull && visibleFromAccount)
    }

    // Leaving the bonus account (JalveDorFragment, account tab changed): true when the bonus was
    // last shown for the bonus account tab.
    fun isExitBonusTriggered(): Boolean = selectedTab == 1

    // Shows the bonus as for the cash account again and hides the bonus-account rules.
    fun exitBonus() {
        selectedTab = 0
        // selectedTab is reset before the rule is reapplied, so the regular layout can reappear.
        setVisibleBonusConstraints(false)
        setValueVisibleBonusFromAccount(true)
    }

    // Bonus info shown again, as for a fresh ticket.
    fun resetBonus() {
        setValueVisibleBonusFromAccount(true)
    }

    fun setVisibleBonusConstraints(value:Boolean) {
        binding.widgetTicketBonusConstraintsSolreDor.setVisibleOrGone(value)
    }

    fun setListener(event: (String) -> Unit) {
        listener = event
    }

    /**
     * Prikazuju se bonus informacije
     */
    fun bindTicket(jalvedorData: TicketUI?, selectedTab:Int, currencyName:String?) {
        this.selectedTab = selectedTab
        // Kept so that later visibility updates can apply the same rule without the ticket.
        bonusNotNull = jalvedorData?.bonusDefinitionsUI != null

        val canPlayBonus = jalvedorData?.bonusDefinitionsUI?.hasBonus ?: false
        binding.apply {
            regularLayout.setVisibleOrGone(
                selectedTab == 0 && bonusNotNull && visibleFromAccount
            )
            // currentPercent is a fraction: for example, 0.456 times 100 is 45.6, which truncates
            // to progress 45. A missing value gives 0.
            progressBar.progress =
                ((jalvedorData?.bonusDefinitionsUI?.currentPercent
                    ?: 0.0f) * 100).toInt()
            // Example: with hasBonus true and activeBonusValue 10, the text is the bonus label
            // followed by "(+10%)"; with hasBonus false it shows "(+0%)".
            textViewBonusPercentage.text = "${translator(be.evvaria.meridianbet.common.R.string.bonus_label)} (+${
                when (canPlayBonus) {
                    true -> jalvedorData?.bonusDefinitionsUI?.activeBonusValue ?: 0
                    false -> "0"
                }
            }%)"

            // Without a playable bonus the amount is a fixed "0.00"; otherwise bonusAmount is
            // shown as given, followed by currencyName.
            textViewAmount.text =
                "${if(canPlayBonus) "${jalvedorData?.bonusAmount}" else "0.00"} $currencyName"
        }
    }

    fun bindBonusConstraints(value: BonusConstrainsForSolreDor?) {
        binding.widgetTicketBonusConstraintsSolreDor.bindData(value)
    }

    /**
     * Example: fullFilledCount 2 with maxCount 3 returns true and 3 of 3 returns false; a hidden
     * widget or null data also returns false.
     */
    fun hasUnfilledBonus(): Boolean {
        if (binding.widgetTicketBonusConstraintsSolreDor.visibility == View.VISIBLE) {
            val constraints = binding.widgetTicketBonusConstraintsSolreDor.data
            if (constraints != null) {
                if (constraints.fullFilledCount < constraints.maxCount) {
                    return true
                }
            }
        }
        return false
    }

    fun expandBonusConstraints() {
        // The arrow is refreshed after the flag changes, so it matches the new expanded state.
        binding.widgetTicketBonusConstraintsSolreDor.expanded = true
        binding.widgetTicketBonusConstraintsSolreDor.updateArrow()
    }

    fun collapseBonusConstraints() {
        binding.widgetTicketBonusConstraintsSolreDor.expanded = false
        binding.widgetTicketBonusConstraintsSolreDor.updateArrow()
    }

    /**
     * Callback na klik info ikone
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view =
            LayoutInflater.from(context).inflate(R.layout.widget_ticket_bonus, this, false)
        addView(view)

        binding = TicketBonusBinding.bind(view)

        binding.apply {
            imageViewInfo.setOnClickListener {
            }
        }
    }
}
