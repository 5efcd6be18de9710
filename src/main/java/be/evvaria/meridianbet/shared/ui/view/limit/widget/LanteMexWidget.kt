/*
 * Shows a limit-status panel. setExceedLimit uses the status string to choose which of the
 * increase, pending and reset buttons is visible, and updateLimitText fills in the current-limit
 * value from transactionData. Clicking increase or reset swaps the buttons for a progress bar and
 * calls the matching listener; the bar stays until the caller passes a new status to
 * setExceedLimit. Every public method goes through binding, so none may run before
 * onFinishInflate. transactionData is read only in updateLimitText, so set it before
 * setExceedLimit or call updateLimitText afterwards.
 */
package be.evvaria.meridianbet.shared.ui.view.limit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R as BaseR
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import co.codemind.meridianbet.pe.R
import databinding.EGamesLimitBinding
import app.ui.util.setVisibleOrGone
import app.format.TicketFormatUtils
import app.format.NameResolver

class LanteMexWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: EGamesLimitBinding

    /**
     * Turns a string resource id into text through NameResolver with this view's context; every
     * label here goes through it.
     */
    val translator: (Int) -> String = { NameResolver.resolveResourceName(it, context) }

    private var exceedLimit: ExceedLimitUI? = null
    var transactionData: LimitTransactionDataUI? = null
    /**
     * Hides the progress bar, then shows exactly one button for a known status; for example,
     * "SENT" shows only pending. A null status becomes "" and, like any other unmatched string,
     * leaves button visibility as it was, so after a click all three buttons stay hidden.
     */
    fun setExceedLimit(exceedLimit: ExceedLimitUI?) {
        this.exceedLimit = exceedLimit

        binding.progressBar.visibility = View.GONE

        when (exceedLimit?.status ?: "") {
            "NOT_FOUND" -> {
                binding.buttonIncrase.setVisibleOrGone(true)
                binding.buttonPending.visibility = View.GONE
                binding.buttonReset.visibility = View.GONE
            }

            "SENT" -> {
                binding.buttonIncrase.visibility = View.GONE
                binding.buttonPending.setVisibleOrGone(true)
                binding.buttonReset.visibility = View.GONE
            }

            "APPROVED" -> {
                binding.buttonIncrase.visibility = View.GONE
                binding.buttonPending.visibility = View.GONE
                binding.buttonReset.setVisibleOrGone(true)
            }
        }
        updateLimitText()
    }

    fun showProgress() {
        binding.progressBar.setVisibleOrGone(true)
        binding.buttonIncrase.visibility = View.GONE
        binding.buttonPending.visibility = View.GONE
        binding.buttonReset.visibility = View.GONE
    }

    /**
     * Writes nothing unless both transactionData and exceedLimit are set. An approved status shows
     * the translated unlimited label in upper case. Any other status shows the default value as
     * TicketFormatUtils formats it, then a space, then the symbol for the currency's alphabetic
     * code.
     */
    fun updateLimitText() {
        if (transactionData != null && exceedLimit != null) {
            if ((exceedLimit?.status ?: "") == "APPROVED") {
                if (transactionData != null) {
                    binding.textViewCurrentlyLimitValue.text =
                        translator.invoke(BaseR.string.limit_unlimited).uppercase()
                }
            } else {
                transactionData?.let { data ->
                    binding.textViewCurrentlyLimitValue.text =
                        "${
                            TicketFormatUtils.formatWholeOrDefault(null, data.defaultValue)
                        } ${
                            TicketFormatUtils.currencySymbol(
                                data.currency.alphabeticCode
                            )
                        }"
                }
            }
        }
    }

    private var onIncreaseListener: (() -> Unit?)? = null
    private var onResetListener: (() -> Unit?)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Inflating with attachToRoot false and then calling addView makes the layout a single
        // child of this widget, and the binding then wraps it.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_egames_limit, this, false)
        addView(view)

        binding = EGamesLimitBinding.bind(view)
        binding.buttonReset.text =
            translator.invoke(BaseR.string.limit_status_reset)
        binding.buttonPending.text =
            translator.invoke(BaseR.string.limit_status_pending)
        binding.buttonIncrase.text =
            translator.invoke(BaseR.string.limit_status_increase)

        binding.textViewCurrentlyLimit.text =
            translator.invoke(BaseR.string.limit_your_current_weekly_deposit)

        // Does nothing while exceedLimit is null. Otherwise it hides all buttons and shows
        // progress, the same state showProgress sets, before notifying the listener, which may be
        // unset.
        binding.buttonIncrase.setOnClickListener {
            exceedLimit?.let {
                binding.progressBar.setVisibleOrGone(true)
                binding.buttonIncrase.visibility = View.GONE
                binding.buttonPending.visibility = View.GONE
                binding.buttonReset.visibility = View.GONE
                onIncreaseListener?.invoke()
            }
        }
        binding.buttonReset.setOnClickListener {
            exceedLimit?.let {
                binding.progressBar.setVisibleOrGone(true)
                binding.buttonIncrase.visibility = View.GONE
                binding.buttonPending.visibility = View.GONE
                binding.buttonReset.visibility = View.GONE
                onResetListener?.invoke()
            }
        }
    }

    fun setOnIncrease(event: () -> Unit?) {
        onIncreaseListener = event
    }

    fun setOnReset(event: () -> Unit?) {
        onResetListener = event
    }

}
