/*
 * Shows a one-ticket summary panel with accept and decline buttons, and turns each press into a
 * BaseAction for a listener. onFinishInflate must run first, because it creates the lateinit
 * binding and sets the translated labels and click handlers. bindTicket then fills in the values
 * and records withChanges, which the handlers read to choose which action to report. A press hides
 * the panel, and the next bindTicket call shows it again.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.NameResolver
import format.formatTwoDecimalsCeiling
import app.ui.binding.TicketAcceptDeclineBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.core.modelui.TicketUI
import co.codemind.meridianbet.pe.R
import jalvedor.ticket2.BaseAction
import jalvedor.ticket2.CloseAction
import jalvedor.ticket2.CollapseAction
import jalvedor.ticket2.DismissAction
import jalvedor.ticket2.ExpandAction

class TicketAcceptDeclineChangeWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketAcceptDeclineBinding
    val translator = NameResolver.translator(context)
    /**
     * Can be set directly or through setListener; with no listener a press only hides the panel.
     */
    @JvmField var listener: ((BaseAction) -> Unit)? = null
    /**
     * Read when a button is clicked, so it reflects the last bindTicket call rather than the state
     * when the handlers were attached.
     */
    @JvmField var withChanges:Boolean = false

    companion object {
        const val INITIAL_STATE = 0
    }

    fun bindTicket(
        ticketUI: TicketUI?,
        currencyName: String?,
        title: String?,
        withChanges:Boolean
    ) {
        this.withChanges = withChanges
        // Undoes the GONE set by a button press, so rebinding makes a hidden panel visible again.
        setVisibleOrGone(true)
        binding.apply {
            // With a null ticket or stake the chain ends in toString on null, so the text becomes
            // "null"; the other fields below behave the same way.
            textViewTotalStakeValue.text = ticketUI?.stake?.formatTwoDecimalsCeiling().toString()
            textViewTotalOddsValue.text = ticketUI?.maximumPrice?.formatTwoDecimalsCeiling().toString()
            // Unlike stake and odds, this value skips the two-decimal ceiling formatting and is
            // followed by a space and the currency name.
            textViewMaxWinValue.text = (ticketUI?.maximumBetwin.toString() + " ${currencyName}")
            textViewMessage.text = title
            textViewTicketNumber.text = "#" + ticketUI?.ticketId
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToRoot false and then added explicitly, so the layout becomes a
        // child of this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_accept_decline_ticket, this, false)
        addView(view)

        binding = TicketAcceptDeclineBinding.bind(view)

        binding.apply {

            textViewTicketId.text = translator(be.evvaria.meridianbet.common.R.string.ticket_id)
            textViewTotalOdds.text = translator(be.evvaria.meridianbet.common.R.string.total_odd)
            textViewTotalStake.text = translator(be.evvaria.meridianbet.common.R.string.total_stake)
            textViewMaxWin.text = translator(be.evvaria.meridianbet.common.R.string.max_winnings)
            buttonOk.text = translator(be.evvaria.meridianbet.common.R.string.button_accept)
            buttonCancel.text = translator(be.evvaria.meridianbet.common.R.string.button_decline)
            
            // Accept and decline both report INITIAL_STATE, so the listener cannot tell which
            // button was pressed.
            // The panel hides first; accepting reports Expand (ticket with changes) or Collapse,
            // declining reports Close (ticket with changes) or Dismiss.
            buttonCancel.setOnClickListener {
                setVisibility(GONE)
                listener?.invoke(if (withChanges) CloseAction.INSTANCE else DismissAction.INSTANCE)
            }
            buttonOk.setOnClickListener {
                setVisibility(GONE)
                listener?.invoke(if (withChanges) ExpandAction.INSTANCE else CollapseAction.INSTANCE)
            }
        }
    }

    fun setListener(event: (BaseAction) -> Unit) {
        listener = event
    }
}
