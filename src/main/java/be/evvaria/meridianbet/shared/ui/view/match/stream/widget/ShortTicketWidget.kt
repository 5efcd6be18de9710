/*
 * Shows a compact ticket: its items through a TicketJalvedorAdapter, up to four quick pay-in
 * buttons taken from the configured ticketMoneyPayinSteps, a fifth button for the default pay-in,
 * and a submit widget showing the maximum payout. Every pay-in choice goes through submitPayin,
 * which parses the amount and hands it to payInListener. Item, cancel and submit events all go to
 * ticketListener. refreshPayinSelection highlights whichever button matches the ticket's pay-in.
 * setAccount supplies the default pay-in that setTicket falls back on when a forced update meets a
 * zero pay-in.
 */
package be.evvaria.meridianbet.shared.ui.view.match.stream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R as BaseR
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import jalvedor.ticket2.TicketJalvedorAdapter
import co.codemind.meridianbet.pe.R
import config.AppConfigHolder
import databinding.ShortTicketBinding
import app.ui.util.setVisibleOrGone
import app.format.TicketFormatUtils
import app.format.NameResolver
import app.session2.NotificationState
import app.stream.ticket.StreamCallback

/**
 * Compact jalvedor: ticket items, quick pay-in buttons, a default pay-in button, and submit.
 */
class ShortTicketWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: ShortTicketBinding
    private var ticketAdapter: StreamCallback? = null
    @JvmField var payinAdapter: StreamCallback? = null
    private var ticket: TicketUI? = null
    /**
     * Pay-in amount used by the fifth button, and by forced updates when the ticket's pay-in is
     * 0.0; setAccount sets it.
     */
    private var defaultPayin = 0.0
    private val translator = NameResolver.translator(context)

    /**
     * Zero means there is no default, so the fifth button is left as the layout declared it.
     * Otherwise its label is the translated default text, a line break, and the amount rounded up
     * to two decimals. A click submits that same string, which submitPayin parses back to a
     * Double.
     */
    private fun setDefaultPayin(value: Double) {
        if (value == 0.0) return
        binding.payin5Button.setVisibleOrGone(true)
        binding.payin5Button.text =
            "${translator.invoke(BaseR.string.st_default)}\n${TicketFormatUtils.formatTwoDecimalsCeiling(value)}"
        binding.payin5Button.setOnClickListener {
            submitPayin(TicketFormatUtils.formatTwoDecimalsCeiling(value))
        }
    }

    /**
     * Number of items on the last ticket passed to setTicket.
     */
    var count: Int = INITIAL_COUNT
    @JvmField var ticketListener: ((Any?) -> Unit?)? = null

    /**
     * The ticket is stored before refreshPayinSelection runs, so the highlight is compared against
     * the new ticket's pay-in.
     */
    fun setTicket(ticket: TicketUI) {
        this.ticket = ticket
        refreshPayinSelection()
        ensureAdapter()
        with(ticket) {
            count = ticketItems.size
            (binding.ticketItems.adapter as? TicketJalvedorAdapter)?.submitList(ticketItems)
            val payInValues = AppConfigHolder.initialConfiguration?.ticketMoneyPayinSteps ?: emptyList()

            refreshPayinSelection()
            // Each quick button is shown only when its step exists; for example, steps [1.0, 2.0]
            // show buttons one and two and hide three and four. payinStepAt gives null past the
            // end, so setting the label never indexes out of range. The click handler indexes
            // directly but can only fire on a visible button.
            binding.payin1Button.run {
                setVisibleOrGone(payInValues.isNotEmpty())
                text = payinStepAt(0, payInValues).toString()
                setOnClickListener {
                    submitPayin(TicketFormatUtils.formatTwoDecimalsCeiling(payInValues[0]))
                }
            }
            binding.payin2Button.run {
                setVisibleOrGone(payInValues.size > 1)
                text = payinStepAt(1, payInValues).toString()
                setOnClickListener {
                    submitPayin(TicketFormatUtils.formatTwoDecimalsCeiling(payInValues[1]))
                }
            }
            binding.payin3Button.run {
                setVisibleOrGone(payInValues.size > 2)
                text = payinStepAt(2, payInValues).toString()
                setOnClickListener {
                    submitPayin(TicketFormatUtils.formatTwoDecimalsCeiling(payInValues[2]))
                }
            }
            binding.payin4Button.run {
                setVisibleOrGone(payInValues.size > 3)
                text = payinStepAt(3, payInValues).toString()
                setOnClickListener {
                    submitPayin(TicketFormatUtils.formatTwoDecimalsCeiling(payInValues[3]))
                }
            }
            // Submit is enabled only when the maximum potential payout is positive.
            binding.submitWidget.updatePayout(TicketFormatUtils.formatTwoDecimalsCeiling(maximumPotentialPayout))
            binding.submitWidget.setEnable(maximumPotentialPayout > 0.0)

            // When forced, resubmits the ticket's pay-in, or defaultPayin if the ticket's pay-in
            // is 0.0.
            if (forceUpdatePayin) {
                submitPayin(
                    TicketFormatUtils.formatTwoDecimalsCeiling(
                        if (payin == 0.0) {
                            this@ShortTicketWidget.defaultPayin
                        } else {
                            payin
                        },
                    ),
                )
            }
        }
    }

    /**
     * Installs the item adapter only once; onFinishInflate and setTicket both call it, so the
     * later call finds it already set. Item events go to ticketListener as it stands when the
     * event fires.
     */
    private fun ensureAdapter() {
        if (binding.ticketItems.adapter == null) {
            binding.ticketItems.adapter =
                TicketJalvedorAdapter(false, true) { event ->
                    ticketListener?.invoke(event)
                }
            binding.ticketItems.itemAnimator = null
        }
    }

    private var payInListener: ((Double) -> Unit?)? = null

    fun submitPayin(
        amount: String,
    ) {
        try {
            NotificationState.isActive = false
            setEnableButtonDepositPayin(false)
            payInListener?.invoke(
                amount.toDouble(),
            )
            refreshPayinSelection()
        } catch (_: Exception) {
        }
    }

    /**
     * Uses the account's default pay-in when it is positive, else the configured default, else
     * 0.0. For example, an account value of 0.0 with a configured 5.0 gives 5.0.
     */
    fun setAccount(account: MyAccountUI?) {
        account?.balances?.standardBalanceAmount
        defaultPayin =
            if ((account?.defaultPayin ?: 0.0) > 0.0) {
                account?.defaultPayin ?: 0.0
            } else {
                AppConfigHolder.initialConfiguration?.defaultPayin ?: 0.0
            }
        setDefaultPayin(defaultPayin)
        refreshPayinSelection()
    }

    private fun refreshPayinSelection() {
        val payInValues = AppConfigHolder.initialConfiguration?.ticketMoneyPayinSteps ?: emptyList()
        // The index is the position of the ticket's pay-in among the steps, or -1 when it is not
        // among them; with no ticket the pay-in counts as 0.0.
        val selectedIndex = payInValues.indexOf(ticket?.payin ?: 0.0)

        binding.payin1Button.setBackgroundResource(
            if (selectedIndex == 0) {
                BaseR.drawable.bg_stream_ticket_payin_left_selected
            } else {
                BaseR.drawable.bg_stream_ticket_payin_left
            },
        )
        // Buttons two and three take the middle shape when a later step exists and the right-end
        // shape otherwise, so the last visible quick button closes the row. With three steps and
        // the second selected, button two is middle-selected and button three is plain right.
        binding.payin2Button.setBackgroundResource(
            when {
                selectedIndex == 1 && payInValues.size > 2 -> {
                    BaseR.drawable.bg_stream_ticket_payin_middle_selected
                }

                selectedIndex == 1 -> {
                    BaseR.drawable.bg_stream_ticket_payin_right_selected
                }

                payInValues.size > 2 -> {
                    BaseR.drawable.bg_stream_ticket_payin_middle
                }

                else -> {
                    BaseR.drawable.bg_stream_ticket_payin_right
                }
            },
        )
        binding.payin3Button.setBackgroundResource(
            when {
                selectedIndex == 2 && payInValues.size > 3 -> {
                    BaseR.drawable.bg_stream_ticket_payin_middle_selected
                }

                selectedIndex == 2 -> {
                    BaseR.drawable.bg_stream_ticket_payin_right_selected
                }

                payInValues.size > 3 -> {
                    BaseR.drawable.bg_stream_ticket_payin_middle
                }

                else -> {
                    BaseR.drawable.bg_stream_ticket_payin_right
                }
            },
        )
        binding.payin4Button.setBackgroundResource(
            if (selectedIndex == 3) {
                BaseR.drawable.bg_stream_ticket_payin_right_selected
            } else {
                BaseR.drawable.bg_stream_ticket_payin_right
            },
        )
        // The default button is highlighted whenever the ticket's pay-in equals defaultPayin,
        // whatever the quick steps are.
        binding.payin5Button.setBackgroundResource(
            if ((ticket?.payin ?: 0.0) == defaultPayin) {
                BaseR.drawable.bg_stream_ticket_payin_selected
            } else {
                BaseR.drawable.bg_stream_ticket_payin
            },
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = LayoutInflater.from(context).inflate(R.layout.widget_short_ticket, this, false)
        addView(view)

        binding = ShortTicketBinding.bind(view)
        ensureAdapter()
        // Cancel passes its clicked View to ticketListener, and submit widget events go to the
        // same listener.
        binding.cancelButton
            .setOnClickListener {
                ticketListener?.invoke(it)
            }
        binding.submitWidget.listener = {
            ticketListener?.invoke(it)
        }
    }

    fun setEnableButtonDepositPayin(enable: Boolean) {
        binding.submitWidget.setEnableSetPayin(enable)
    }

    fun setPayInListener(event: (Double) -> Unit?) {
        payInListener = event
    }

    fun setTicketEvent(event: (Any?) -> Unit?) {
        ticketListener = event
    }

    companion object {
        const val INITIAL_COUNT = 0

        @JvmStatic fun payinStepAt(index: Int, values: List<Double>): Double? =
            if (index >= values.size) null else values[index]
    }
}
