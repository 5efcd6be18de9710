/*
 * Builds a limit-entry row from code: the init block inflates and binds the row layout, bindItem
 * fills the title, prompt, currency hint and time-period chooser from a SetLimitItemUI, and each
 * text change in the amount field is written into transactionData as a CurrentLimitModel. The data
 * getter re-reads the field, so callers get the typed amount even without a text change. showError
 * and resetInput switch the error message and the field background on and off. Every member that
 * touches binding works only after onFinishInflate has completed.
 */
package app.limit2

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.core.model.FormError
import app.core.model.RequiredLimitError
import app.core.model.ValidationLimitError
import app.format.NameResolver
import app.ui.binding.SetLimitItemBinding
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import com.bumptech.glide.e_2
import java.util.Locale
import co.codemind.meridianbet.pe.R as PeR

class SetLimitItemWidget(context: Context) : ConstraintLayout(context, null, 0) {
    private lateinit var binding: SetLimitItemBinding
    var setLimitItemUI: SetLimitItemUI? = null
    var transactionData: LimitTransactionDataUI? = null
    var event: ((Any?) -> Unit?)? = null
    /**
     * Looks up a string resource by id through NameResolver with this view's context; bindItem and
     * showError use it for fixed labels.
     */
    val translator: (Int) -> String = { NameResolver.resolveResourceName(it, context) }

    init {
        // Created from code, so the layout is inflated right away.
        onFinishInflate()
    }

    private fun handleInput(s: CharSequence?) {
        if (s.isNullOrEmpty()) {
            transactionData?.currentValue = CurrentLimitModel()
        } else {
            transactionData?.currentValue = CurrentLimitModel(s.toString().toDoubleOrNull())
        }
    }

    private fun onRetry(exclusionLimitModel: ExclusionLimitUI) {
    }

    val input: EditText
        get() {
            return binding.editText
        }
    /**
     * Parses the current text on every access and writes it into transactionData before returning
     * it; when transactionData is null a new LimitTransactionDataUI is returned, which does not
     * hold the typed amount.
     */
    val data: LimitTransactionDataUI
        get() {
            return if (binding.editText.text.toString().isEmpty()) {
                transactionData?.currentValue = CurrentLimitModel(null)
                transactionData ?: LimitTransactionDataUI()
            } else {
                transactionData?.currentValue =
                    CurrentLimitModel(binding.editText.text.toString().toDoubleOrNull())
                transactionData ?: LimitTransactionDataUI()
            }
        }

    /**
     * A null default leaves the field unchanged; otherwise the value is truncated toward zero, so
     * 250.9 is shown as 250.
     */
    fun setDefaultValue(defaultValue: Double?) {
        defaultValue?.let {
            input.setText(defaultValue.toInt().toString())
        }
    }

    fun bindItem(hintText: SetLimitItemUI) {
        setLimitItemUI = hintText
        // The title key is "header_" plus the lower-cased type, for example type DAILY resolves
        // header_daily, shown upper-cased; Locale.ROOT keeps the case change independent of the
        // device language.
        binding.textViewTitle.text =
            NameResolver.resolveAlias("header_" + hintText.type.lowercase(Locale.ROOT))
                .uppercase(Locale.ROOT)
        binding.textViewInput.text = translator(R.string.pl_enter_amount)
        val currency = e_2.g
        // EUR in any letter case is shown as the euro sign; any other value is shown as it is.
        binding.textViewHint.text = when (currency.uppercase(Locale.ROOT)) {
            "EUR" -> "\u20ac"
            else -> currency
        }

        // Each time period becomes an ExclusionLimitUI with 0L as its second value, and the first
        // entry is selected so a period is already chosen.
        binding.chooseTimeWidget.init(
            "",
            hintText.timePeriod.map { ExclusionLimitUI(it.timePeriod, 0L) }) {
            onRetry(exclusionLimit)
        }
        binding.chooseTimeWidget.showClickableView()
        binding.chooseTimeWidget.selectFirst()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added, so view is the row's own root, which
        // the binding casts to ConstraintLayout.
        val view = inflater.inflate(PeR.layout.widget_set_limit_item, this, false)
        addView(view)
        // missingId always holds the id being looked up, so if a lookup fails the exception below
        // names that view.
        var missingId = PeR.id.choose_time_widget
        val chooseTimeWidget = ViewBindings.findChildViewById<ChooseExclusionWidget>(view, missingId)
        if (chooseTimeWidget != null) {
            missingId = PeR.id.edit_text
            val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(view, missingId)
            if (editText != null) {
                missingId = PeR.id.text_view_error_message
                val textViewErrorMessage = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (textViewErrorMessage != null) {
                    missingId = PeR.id.text_view_hint
                    val textViewHint = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (textViewHint != null) {
                        missingId = PeR.id.text_view_input
                        val textViewInput = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (textViewInput != null) {
                            missingId = PeR.id.text_view_title
                            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (textViewTitle != null) {
                                binding = SetLimitItemBinding(
                                    view as ConstraintLayout,
                                    chooseTimeWidget,
                                    editText,
                                    textViewErrorMessage,
                                    textViewHint,
                                    textViewInput,
                                    textViewTitle
                                )
                                binding.editText.inputType = InputType.TYPE_CLASS_NUMBER or
                                        InputType.TYPE_NUMBER_FLAG_SIGNED
                                // The key listener admits only the characters 0 to 9.
                                binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789")
                                binding.editText.addTextChangedCallback {
                                    handleInput(it)
                                }
                                // Returning here skips the throw; reaching the lines below means
                                // one of the six views was not found.
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clears and hides the message set by showError and restores the field's normal background.
     */
    fun resetInput() {
        binding.textViewErrorMessage.text = ""
        binding.textViewErrorMessage.visibility = View.GONE
        binding.editText.refreshBackground()
    }

    /**
     * RequiredLimitError and any other unlisted FormError show the required-field text; a
     * ValidationLimitError shows the alias resolved from its message.
     */
    fun showError(error: FormError) {
        when (error) {
            is RequiredLimitError -> translator(R.string.error_required_field)
            is ValidationLimitError -> NameResolver.resolveAlias(error.message)
            else -> translator(R.string.error_required_field)
        }.run {
            binding.textViewErrorMessage.text = this
        }
        binding.textViewErrorMessage.setVisibleOrGone(true)
        binding.editText.showErrorBackground()
    }

    /**
     * Replaces any callback set earlier.
     */
    fun setListener(any: (Any?) -> Unit?) {
        event = any
    }

}
