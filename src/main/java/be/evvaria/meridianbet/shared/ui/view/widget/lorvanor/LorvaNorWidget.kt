/*
 * Collects card payment input, either a saved card picked in AutocompleteChooseCardWidget or
 * new-card fields for number, month, year, CVV and holder name, plus optional terms and save-card
 * checkboxes. onFinishInflate builds the binding, limits each field's input and wires its change
 * callback to a show*Error method that marks or clears the field and then calls updateValidity.
 * updateValidity runs isValid and tells validityListener only when the result changes.
 * setPaymentMethod decides which checkboxes appear and supplies the saved-card limit that setCards
 * reads. getData packs the current fields into a LorvaNorValue.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.lorvanor

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.LorvaNorValue
import app.format.NameResolver
import app.core.model.LorvaNorValidationError
import app.ui.binding.LorvaNorWidgetBinding
import app.ui.cards.CardNumberFormatter
import app.ui.cards.MaxLengthTextWatcher
import app.ui.util.setVisibleOrGone
import java.util.ArrayList
import java.util.Calendar

public class LorvaNorWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    /**
     * Called only when validity changes; since tracking starts at false, the first call reports
     * true.
     */
    public var validityListener: ((Boolean) -> Unit)? = null

    public val translator: (Int) -> String = NameResolver.translator(context)

    /**
     * Last validity reported to validityListener, used to suppress repeated reports.
     */
    private var isValid = false
    private var saveCardEnabled = false
    private var termsEnabled = false

    /**
     * Receives the uuid of the card whose delete icon was tapped, once setCardSelectedListener has
     * wired it.
     */
    @JvmField var cardSelectedListener: ((String) -> Unit)? = null

    /**
     * Null until the chooser selects something; null or "new" means the new-card fields are what
     * isValid checks.
     */
    public var selectedCard: LorvaNorCardUI? = null

    /**
     * Empty or non-numeric month and year become DEFAULT_INDEX, so "7" gives 7 and "" gives 0.
     * saveCard is null when the option is off, and referenceId is set only for a saved card.
     */
    public fun getData(): LorvaNorValue {
        return LorvaNorValue(
            creditCard = binding.inputCard.input.text.toString(),
            expireMonth = binding.inputMonth.input.text?.toString()?.toIntOrNull() ?: DEFAULT_INDEX,
            expireYear = binding.inputYear.input.text?.toString()?.toIntOrNull() ?: DEFAULT_INDEX,
            cvv = binding.inputCvv.input.text.toString(),
            cardName = binding.inputCardName.input.text.toString(),
            saveCard = if (saveCardEnabled) binding.checkboxSaveCards.value else null,
            referenceId = if (selectedCard != null && selectedCard!!.referenceUuid != "new") selectedCard!!.referenceUuid else null
        )
    }

    public fun isValid(): Boolean {
        // A saved card only needs the terms accepted; a new card needs every field.
        return if (selectedCard != null && selectedCard!!.referenceUuid != "new") {
            // With terms disabled this is always true.
            !termsEnabled || binding.checkboxTerms.value
        } else {
            // For example, a 16-digit number, month "05", a two-digit year not before the current
            // one, CVV "123" and a non-empty name pass, as long as terms are accepted or disabled.
            isCardNumberValid() && isMonthValid() && isYearValid()
                    && binding.inputCvv.input.text.toString().length == 3
                    && binding.inputCardName.input.text.toString().isNotEmpty()
                    && (!termsEnabled || binding.checkboxTerms.value)
        }
    }

    public fun setPaymentMethod(lorvaNorPaymentMethod: PaymentMethodUI) {
        this.paymentMethod = lorvaNorPaymentMethod
        // A missing client parameter turns off both the save-card and terms options.
        this.saveCardEnabled = lorvaNorPaymentMethod.paymentClientParam?.saveCardOption ?: false
        this.termsEnabled = lorvaNorPaymentMethod.paymentClientParam?.termsAndConditionsButton ?: false

        binding.inputCard.setupLabel(translator.invoke(R.string.all_s_card_number))
        // Month, year and CVV get empty labels; their headings come from textViewDate and
        // textViewCvv in onFinishInflate.
        binding.inputMonth.setupLabel("")
        binding.inputYear.setupLabel("")
        binding.inputCvv.setupLabel("")
        binding.inputCardName.setupLabel(translator.invoke(R.string.all_s_card_holder))

        binding.checkboxTerms.setVisibleOrGone(termsEnabled)
        binding.checkboxSaveCards.setVisibleOrGone(saveCardEnabled)

        if (termsEnabled) {
            binding.checkboxTerms.showHighlightedText("${translator.invoke(R.string.all_s_i_accept)} ${translator.invoke(R.string.all_s_terms_and_con)}",
                translator.invoke(R.string.all_s_terms_and_con), lorvaNorPaymentMethod.paymentClientParam?.termsAndConditionsUrl, false)
            // Ticking or unticking the terms rechecks validity.
            binding.checkboxTerms.onCheckChanged = {
                updateValidity()
            }
            // The listener is copied at this moment, so assigning termsClickListener later does
            // not reach the checkbox.
            binding.checkboxTerms.onTextClicked = termsClickListener
        }

        binding.checkboxSaveCards.showHighlightedText(translator.invoke(R.string.all_s_save_card), null, null, false)
    }

    public fun setCards(cards: List<LorvaNorCardUI>) {
        // With no saved cards the chooser is hidden and the new-card fields are shown directly.
        binding.layoutNewCard.setVisibleOrGone(cards.isEmpty())
        binding.chooseCard.setVisibleOrGone(cards.isNotEmpty())
        // Defaults to 1 when no payment method or limit is set. With a limit of 3 and 2 saved
        // cards the chooser gets 3 entries including "new"; with a limit of 1 and 1 card it gets
        // only that card.
        val maxStoredCardsNumber = paymentMethod?.paymentClientParam?.maxNumberOfSavedCards?.let {
            it
        } ?: 1
        // Below the saved-card limit, a "new" entry lets the user add another card.
        if (maxStoredCardsNumber > cards.size) {
            val cardsList = ArrayList<LorvaNorCardUI>()
            cardsList.addAll(cards)
            cardsList.add(LorvaNorCardUI("new"))
            binding.chooseCard.setCards(cardsList)
        } else {
            binding.chooseCard.setCards(cards)
        }
    }

    public var termsClickListener: ((String) -> Unit)? = null

    /**
     * Shows each error present in the validation result on its field, resolved through
     * NameResolver.resolveAlias; fields without an error are left as they are.
     */
    public fun setCardNumberFromValue(lorvaNor: LorvaNorValidationError) {
        lorvaNor.panError?.let { binding.inputCard.showError(NameResolver.resolveAlias(it)) }
        lorvaNor.cvvError?.let { binding.inputCvv.showError(NameResolver.resolveAlias(it)) }
        lorvaNor.monthError?.let { binding.inputMonth.showError(NameResolver.resolveAlias(it)) }
        lorvaNor.yearError?.let { binding.inputYear.showError(NameResolver.resolveAlias(it)) }
    }

    private lateinit var binding: LorvaNorWidgetBinding

    private var paymentMethod: PaymentMethodUI? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated unattached and then added, and the binding wraps the added view.
        val view = LayoutInflater.from(context).inflate(co.codemind.meridianbet.pe.R.layout.widget_all_secure, this, false)
        addView(view)
        binding = LorvaNorWidgetBinding.bind(view)
        binding.textViewDate.text = translator(R.string.all_s_card_date)
        binding.textViewCvv.text = translator(R.string.all_s_card_cvv)

        binding.inputCard.input.addTextChangedListener(CardNumberFormatter(binding.inputCard.input, 1))
        binding.inputCard.onValueChanged = {
            showCardError()
        }
        binding.inputMonth.onValueChanged = {
            showMonthError()
        }
        binding.inputYear.onValueChanged = {
            showYearError()
        }
        binding.inputCvv.input.addTextChangedListener(MaxLengthTextWatcher(binding.inputCvv.input, 1))
        binding.inputCvv.onValueChanged = {
            showCvvError()
        }
        binding.inputCardName.onValueChanged = {
            updateValidity()
        }
        // Choosing in the chooser switches between saved-card and new-card validation.
        binding.chooseCard.onSelectListener = { setSelectedCard(it) }
        binding.inputCard.input.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
        // The key listener set just below limits the card field to digits and spaces.
        binding.inputCard.input.setKeyListener(DigitsKeyListener.getInstance("0123456789 "))
        // 19 characters leave room for the 16 digits isCardNumberValid requires plus three spaces.
        binding.inputCard.input.setFilters(arrayOf(InputFilter.LengthFilter(19)))
        binding.inputMonth.input.setKeyListener(DigitsKeyListener.getInstance("0123456789"))
        binding.inputMonth.input.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
        // Two characters allow both "1" and "01", which isMonthValid accepts alike.
        binding.inputMonth.input.setFilters(arrayOf(InputFilter.LengthFilter(2)))
        binding.inputYear.input.setKeyListener(DigitsKeyListener.getInstance("0123456789"))
        binding.inputYear.input.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
        binding.inputYear.input.setFilters(arrayOf(InputFilter.LengthFilter(2)))
        binding.inputCvv.input.setKeyListener(DigitsKeyListener.getInstance("0123456789"))
        binding.inputCvv.input.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Three characters match the exact CVV length that isValid and showCvvError require.
        binding.inputCvv.input.setFilters(arrayOf(InputFilter.LengthFilter(3)))
    }

    public fun updateValidity() {
        val newValidity = isValid()
        if (isValid != newValidity) {
            isValid = newValidity
            validityListener?.invoke(newValidity)
        }
    }

    public fun isCardNumberValid(): Boolean {
        // Spaces are removed before counting, so "1234 5678 9012 3456" has 16 digits and passes; a
        // null value fails.
        val cardNumber = binding.inputCard.value?.replace(" ", "")
        return cardNumber?.length == 16
    }

    public fun isMonthValid(): Boolean {
        val month = binding.inputMonth.input.text.toString()
        // "12" passes, while "00" and "13" parse but fall outside 1..12.
        return month.isNotEmpty() && month.length <= 2 && month.toIntOrNull().let {
            it != null && it in 1..12
        }
    }

    public fun isYearValid(): Boolean {
        val year = binding.inputYear.input.text.toString()
        return if (year.length != 2) {
            false
        } else {
            year.toIntOrNull()?.let {
                // Only the last two digits are compared: if the current year ends in 31, "30"
                // fails and "31" passes.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
                it >= currentYear
            } ?: false
        }
    }

    /**
     * Uses the binding, so it must run after onFinishInflate; the chooser's delete icon reaches
     * the listener as the card's uuid.
     */
    public fun setCardSelectedListener(listener: (String) -> Unit) {
        cardSelectedListener = listener
        binding.chooseCard.onExpandListener = {
            cardSelectedListener?.invoke(it.referenceUuid)
        }
    }

    /**
     * Shows the new-card fields only for the "new" entry, then rechecks validity since the rules
     * differ.
     */
    // The property selectedCard already has setSelectedCard as its JVM setter.
    @JvmName("applySelectedCard")
    fun setSelectedCard(it: LorvaNorCardUI) {
        selectedCard = it
        binding.layoutNewCard.setVisibleOrGone(it.referenceUuid == "new")
        updateValidity()
    }

    /**
     * Each show*Error method marks or clears its own field and then rechecks overall validity.
     */
    fun showCardError() {
        if (!isCardNumberValid()) {
            binding.inputCard.showError(translator.invoke(R.string.all_s_error_card))
        } else {
            binding.inputCard.reset()
        }
        updateValidity()
    }

    fun showMonthError() {
        if (!isMonthValid()) {
            binding.inputMonth.showError(translator.invoke(R.string.all_s_error_month))
        } else {
            binding.inputMonth.reset()
        }
        updateValidity()
    }

    fun showYearError() {
        if (!isYearValid()) {
            binding.inputYear.showError(translator.invoke(R.string.all_s_error_year))
        } else {
            binding.inputYear.reset()
        }
        updateValidity()
    }

    fun showCvvError() {
        // Uses the same exact-length-3 rule that isValid applies to the CVV.
        if (binding.inputCvv.input.text.toString().length == 3) {
            binding.inputCvv.reset()
        } else {
            binding.inputCvv.showError(translator.invoke(R.string.all_s_error_cvv))
        }
        updateValidity()
    }

    companion object {

        /**
         * Month and year value used when the field is empty or not a number.
         */
        private const val DEFAULT_INDEX = 0
    }
}
