/*
 * Builds a card form with number, month, year, CVV and holder fields, a saved-card chooser and
 * terms and save-card checkboxes, and turns the choice into a MonriPanTokenValue. onFinishInflate
 * creates the binding, input limits and per-field handlers. setPaymentMethod sets the checkbox
 * flags and labels, and updateCheckboxes applies those flags, so it belongs after
 * setPaymentMethod. The companion validators mark a field as an error or reset it and all end in
 * notifyValidity, which fires validityListener only when isValid changes.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import binding.MonriCardsBinding
import app.ui.cards.CardNumberFormatter
import app.ui.cards.CardsWidgetHandler
import app.ui.cards.MaxLengthTextWatcher
import app.format.NameResolver
import app.state.CachedState
import app.ui.util.setVisibleOrGone
import java.util.Calendar

class MonriCardsWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(
    context, attrs, 0
) {
    val translator: (Int) -> String = NameResolver.translator(context)
    private lateinit var binding: MonriCardsBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflating with attachToRoot false, then addView and bind, gives the binding every other
        // method uses; calling any of them earlier throws because binding is lateinit.
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_monri_cards, this, false)
        addView(view)
        binding = MonriCardsBinding.bind(view)
        binding.dateLabel.text = translator(R.string.all_s_card_date)
        binding.cvvLabel.text = translator(R.string.all_s_card_cvv)
        binding.cardNumberInput.input.addTextChangedListener(
            CardNumberFormatter(
                binding.cardNumberInput.input,
                0
            )
        )

        // Each field passes its value to a CardsWidgetHandler with its own index; indexes 6 and 7
        // are wired later by setCardSelectedListener and setPaymentMethod.
        binding.cardNumberInput.onValueChanged = { CardsWidgetHandler(this, 0).invoke(it) }
        binding.monthInput.onValueChanged = { CardsWidgetHandler(this, 1).invoke(it) }
        binding.yearInput.onValueChanged = { CardsWidgetHandler(this, 2).invoke(it) }
        binding.cvvInput.input.addTextChangedListener(MaxLengthTextWatcher(binding.cvvInput.input, 0))
        binding.cvvInput.onValueChanged = { CardsWidgetHandler(this, 3).invoke(it) }
        binding.cardNameInput.onValueChanged = { CardsWidgetHandler(this, 4).invoke(it) }
        binding.chooseCard.onCardSelected = CardsWidgetHandler(this, 5)
        binding.cardNumberInput.input.run {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            keyListener = DigitsKeyListener.getInstance("0123456789 ")
            // 19 characters leave room for 16 digits and three spaces, the digit count
            // validateCardNumber accepts after stripping spaces.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
        }

        binding.monthInput.input.run {
            keyListener = DigitsKeyListener.getInstance("0123456789")
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
        }

        binding.yearInput.input.run {
            keyListener = DigitsKeyListener.getInstance("0123456789")
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
        }

        binding.cvvInput.input.run {
            keyListener = DigitsKeyListener.getInstance("0123456789")
            inputType = InputType.TYPE_CLASS_NUMBER
            // Three digits, the exact length validateCvv accepts.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }

    }

    fun setPaymentMethod(ui: PaymentMethodUI) {
        // Missing payment client params count as false for both options.
        saveCardOption = ui.paymentClientParam?.saveCardOption ?: false
        termsRequired = ui.paymentClientParam?.termsAndConditionsButton ?: false
        binding.cardNumberInput.setupLabel(translator(R.string.all_s_card_number))
        binding.monthInput.setupLabel("")
        binding.yearInput.setupLabel("")
        binding.cvvInput.setupLabel("")
        binding.cardNameInput.setupLabel(translator(R.string.all_s_card_holder))

        // Terms listeners are wired only when terms are required; otherwise isValid ignores the
        // checkbox.
        if (termsRequired) {
            binding.termsCheckbox.showHighlightedText(
                "${translator(R.string.lm_s_i_accept)} ${translator(R.string.lm_s_terms_and_con)}",
                translator(R.string.lm_s_terms_and_con),
                ui.paymentClientParam?.termsAndConditionsUrl,
                false
            )
            binding.termsCheckbox.onCheckChanged = { CardsWidgetHandler(this, 7).invoke(it) }
            // termsListener is copied here, so it must be set before setPaymentMethod to take
            // effect.
            binding.termsCheckbox.onTextClicked = termsListener
        }

        binding.saveCardCheckbox.showHighlightedText(translator(R.string.lm_s_save_card), null, null, false)
    }

    fun setCardList(list: List<MonriCardUI>) {
        val filteredList: List<MonriCardUI> = list.filterNotNull()
        // The new-card form is hidden whenever a list arrives, and the chooser is shown only for a
        // non-empty list.
        binding.newCardLayout.visibility = View.GONE
        binding.chooseCard.setVisibleOrGone(filteredList.isNotEmpty())
        binding.chooseCard.setCards(filteredList)
    }

    fun setCardSelectedListener(listener: Function1<@ParameterName(name = "card") MonriCardUI?, Unit>) {
        cardListener = listener
        // Handler 6 is what the chooser calls when its delete icon is clicked.
        binding.chooseCard.onDropdownToggled = CardsWidgetHandler(this, 6)
    }

    var cardListener: Function1<@ParameterName(name = "card") MonriCardUI?, Unit>? = null

    fun updateCheckboxes() {
        binding.termsCheckbox.setVisibleOrGone(termsRequired)
        binding.saveCardCheckbox.setVisibleOrGone(saveCardOption)
    }

    // The progress bar is always hidden; the flag is not used.
    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = View.GONE
    }

    fun getData(): MonriPanTokenValue {
        return MonriPanTokenValue(
            if (selectedCard?.panToken != "new" && selectedCard?.panToken != "") {
                selectedCard?.panToken
            } else null
        )
    }

    /**
     * Depends only on the terms flag and checkbox: with terms not required it is always true, and
     * errors set by the validators do not change it.
     */
    fun isValid(): Boolean =
        termsRequired.not() || binding.termsCheckbox.value

    var saveCardOption: Boolean = false
    private var termsRequired = false
    var selectedCard: MonriCardUI? = null

    var validityListener: ((Boolean) -> Unit)? = null

    var termsListener: ((String) -> Unit)? = null
    /**
     * Starts false, so the first notifyValidity call that finds isValid true fires the listener.
     */
    private var valid = false

    companion object {
        @JvmStatic
        fun validateCardNumber(widget: MonriCardsWidget) {
            val value = widget.binding.cardNumberInput.value
            // Spaces are removed before counting; a null value gives a null length and so an
            // error.
            val length = value?.replace(" ", "")?.length
            if (length == 16) widget.binding.cardNumberInput.reset()
            else widget.binding.cardNumberInput.showError(widget.translator(R.string.all_s_error_card))
            widget.notifyValidity()
        }

        @JvmStatic
        fun validateYear(widget: MonriCardsWidget) {
            val yearInput = widget.binding.yearInput
            val value = yearInput.input.text.toString()
            val year = value.toIntOrNull()
            // Only the last two digits of the current year are compared, so an input equal to them
            // passes and one below fails; a one-digit entry always fails.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
            if (value.length == 2 && year != null && year >= currentYear) yearInput.reset()
            else yearInput.showError(widget.translator(R.string.all_s_error_year))
            widget.notifyValidity()
        }

        @JvmStatic
        fun validateMonth(widget: MonriCardsWidget) {
            val monthInput = widget.binding.monthInput
            val monthText = monthInput.input.text.toString()
            val month = monthText.toIntOrNull()

            // Leading zeros parse, so "07" passes while "0" and "13" fail.
            if (monthText.isEmpty() || monthText.length > 2 || month == null || month !in 1..12) {
                monthInput.showError(widget.translator(R.string.all_s_error_month))
            } else {
                monthInput.reset()
            }
            widget.notifyValidity()
        }

        @JvmStatic
        fun validateCvv(widget: MonriCardsWidget) {
            val cvv = widget.binding.cvvInput.input.text.toString()
            if (cvv.length == 3) widget.binding.cvvInput.reset()
            else widget.binding.cvvInput.showError(widget.translator(R.string.all_s_error_cvv))
            widget.notifyValidity()
        }

        @JvmStatic
        fun selectSavedCard(
            widget: MonriCardsWidget, card: MonriCardUI
        ) {
            // The chosen token is also kept in CachedState.cachedName.
            CachedState.cachedName = card.panToken
            widget.apply {
                selectedCard = card
                binding.newCardLayout.visibility = View.GONE
                notifyValidity()
            }
        }
    }

    fun notifyValidity() {
        val currentValidity = isValid()
        // Only a change is reported, so repeated validation with the same result stays silent.
        if (valid != currentValidity) {
            valid = currentValidity
            validityListener?.invoke(valid)
        }
    }
}
