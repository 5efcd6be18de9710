/*
 * Implements a slip submit button that is enabled only while five flags are all true: the button,
 * payout, post-tap delay, payin and SolreDor constraint flags. Each setter stores its flag and
 * calls refreshState, which shows or hides the disabled overlay and swaps a green or grey
 * background. The binding exists only after onFinishInflate, so refreshState and updatePayout must
 * not run before inflation. A tap goes through triggerSubmit, which checks the same flags, blocks
 * further taps for 2000 ms and sends BackAction to the listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.ui.binding.TicketPaymentButtonBinding
import jalvedor.ticket2.BackAction
import app.ui.util.setVisibleOrGone
import app.format.NameResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TicketPaymentButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketPaymentButtonBinding

    /**
     * This flag only chooses the label that updatePayout writes, so a change shows on the next
     * updatePayout call.
     */
    var simulate: Boolean = false
    lateinit var translator: (Int) -> String

    /**
     * The listener receives BackAction once for each tap that triggerSubmit accepts.
     */
    var listener: ((jalvedor.ticket2.BaseAction) -> Unit)? = null
    var enableButton = true
    var payoutEnable = true
    /**
     * This flag is false for 2000 ms after an accepted tap, so a double tap submits only once.
     */
    var enableDelayedButton = true
    var enableButtonPayin = true
    var enableSolreDorConstraintsValue: Boolean = true

    private fun setEnableDelayed(value: Boolean) {
        this.enableDelayedButton = value
        refreshState()
    }

    init {
        translator = NameResolver.translator(context)
    }

    fun setEnable(value: Boolean) {
        this.enableButton = value

        refreshState()
    }

    fun setEnableSetPayin(value: Boolean) {
        this.enableButtonPayin = value

        refreshState()
    }

    fun setEnableSolreDorConstraints(value: Boolean) {
        this.enableSolreDorConstraintsValue = value
        refreshState()
    }

    /**
     * Example: after updatePayout(null), payoutEnable is false, so isEnable is false, the overlay
     * is visible and the background is grey.
     */
    fun refreshState() {
        val isEnable =
            enableButton && payoutEnable && enableDelayedButton && enableButtonPayin && enableSolreDorConstraintsValue


        binding.viewDisabled.setVisibleOrGone(!isEnable)

        binding.clickableButton.background = binding.root.context.getDrawable(
            if (isEnable) R.drawable.background_ticket_green_button
            else R.drawable.background_ticket_grey_button
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_payment_button, this, false)
        addView(view)

        binding = TicketPaymentButtonBinding.bind(view)

        binding.clickableButton.setOnClickListener { triggerSubmit(this) }
    }

    @SuppressLint("SetTextI18n")
    fun updatePayout(payout: String?) {
        // The check compares text, so only null or the exact string "0.00" counts as no payout.
        this.payoutEnable = payout != "0.00" && payout != null

        binding.textViewPayment.text = translator(if (simulate) R.string.fb_simulate_ticket else R.string.button_submit)
        binding.textViewPayout.text = translator(R.string.label_payout) + " " + payout
        // The disabled variant always shows 0.00, whatever payout was passed.
        binding.textViewPayoutDisabled.text = translator(R.string.label_payout) + " " + "0.00"

        refreshState()
    }

    companion object {
        fun triggerSubmit(widget: TicketPaymentButtonWidget) {
            // A tap while any flag is false does nothing.
            if (
                widget.enableButton &&
                widget.payoutEnable &&
                widget.enableDelayedButton &&
                widget.enableButtonPayin &&
                widget.enableSolreDorConstraintsValue
            ) {
                // The flag is cleared before the listener runs, so the button is already blocked
                // while the slip is being submitted.
                widget.setEnableDelayed(false)

                // Button stays blocked until the delay has passed
                GlobalScope.launch(Dispatchers.Main) {
                    // The coroutine resumes on the main thread, where changing views is allowed.
                    delay(2000)
                    releaseDelay(widget)
                }

                // The slip submits on BackAction (JalveDorFragment.handleTicketAction).
                widget.listener?.invoke(BackAction.INSTANCE)
            }
        }

        /**
         * This resets only the delay flag, so the button stays disabled if any other flag is still
         * false.
         */
        fun releaseDelay(widget: TicketPaymentButtonWidget) {
            widget.setEnableDelayed(true)
        }
    }
}
