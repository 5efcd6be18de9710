/*
 * Drives a ticket pay-in button that can be clicked only while five separate flags are all true,
 * and that blocks repeat taps for one second after a submit. Each public setter changes one flag
 * and calls refreshButtonState, which shows or hides a disabled overlay and switches between a
 * green and a grey background. A tap goes through submitIfEnabled, which checks the flags again,
 * plus the global pay-in switch, before calling the listener. showPayoutAmounts fills the amounts
 * once onFinishInflate has bound the view.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import jalvedor.ticket2.JalvedorSpacerItem
import kotlin.jvm.internal.w0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.format.NameResolver
import app.ui.binding.TicketPaymentButtonStreamBinding
import app.session2.NotificationState
import app.ui.util.setVisibleOrGone

class TicketPaymentButtonStreamWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketPaymentButtonStreamBinding
    var listener: ((Any) -> Unit)? = null

    var translator: (id: Int) -> String

    init {
        // Touches the resolver before the translator is created
        NameResolver
        translator = w0_2(this.context, 18)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val widgetView = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_payment_button_stream, this, false)

        addView(widgetView)

        binding = TicketPaymentButtonStreamBinding.bind(widgetView)
        binding.clickableButton.setOnClickListener {
            submitIfEnabled(this)
        }
    }

    /**
     * These flags are public vars; assigning one directly does not change the button's look until
     * refreshButtonState runs.
     */
    var enableButton = true

    var enableSolreDorConstraintsValue: Boolean = true

    var enableDelayedButton = true

    var payoutEnable = true
    var enableButtonPayin = true

    private fun setEnableDelayed(value: Boolean) {
        enableDelayedButton = value
        refreshButtonState()
    }

    fun setEnableSetPayin(enable: Boolean) {
        enableButtonPayin = enable
        refreshButtonState()
    }

    fun setEnableSolreDorConstraints(enable: Boolean) {
        enableSolreDorConstraintsValue = enable
        refreshButtonState()
    }

    fun setEnable(enable: Boolean) {
        enableButton = enable
        refreshButtonState()
    }

    companion object {
        @JvmStatic
        fun submitIfEnabled(widget: TicketPaymentButtonStreamWidget) {
            // NotificationState.isPayinEnabled is checked only here, not in refreshButtonState, so
            // it can block a tap without changing how the button looks.
            if (NotificationState.isPayinEnabled) {
                if (widget.enableButton && widget.payoutEnable && widget.enableDelayedButton && widget.enableButtonPayin) {
                    if (widget.enableSolreDorConstraintsValue) {
                        // Clearing enableDelayedButton makes any tap in the next second fail the
                        // check above. A tap at 0 ms submits, one at 500 ms is ignored, and after
                        // 1000 ms the main-thread coroutine restores the flag and refreshes the
                        // button.
                        widget.setEnableDelayed(false)
                        // Re-enables the button after a short pause
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(1000L)
                            widget.setEnableDelayed(true)
                        }
                        // The listener receives JalvedorSpacerItem as its payload, and this happens
                        // only after the button has been disabled.
                        widget.listener?.invoke(JalvedorSpacerItem)
                    }
                }
            }
        }
    }

    fun showPayoutAmounts(paymentAmount: String, payoutAmount: String): Unit {
        binding.textViewPayment.text = paymentAmount
        binding.textViewPayout.text = "${translator(R.string.label_payout)} $payoutAmount"
        // The disabled-state label always shows a zero payout, whatever payoutAmount is passed.
        binding.textViewPayoutDisabled.text = "${translator(R.string.label_payout)} 0.00"
        refreshButtonState()
    }

    fun refreshButtonState(): Unit {
        // The button counts as enabled only when all five flags are true; any single false flag
        // disables it.
        val clickEnabled = when {
            !enableButton -> false
            !payoutEnable -> false
            !enableDelayedButton -> false
            !enableButtonPayin -> false
            !enableSolreDorConstraintsValue -> false
            else -> true
        }
        setVisibleOrGone(binding.viewDisabled, !clickEnabled)
        binding.clickableButton.background = binding.root.context
            .getDrawable(
                if (clickEnabled)
                    R.drawable.background_ticket_green_button
                else
                    R.drawable.background_ticket_grey_button
            )
    }
}
