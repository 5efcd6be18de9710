/*
 * Collects card payment input, either a saved card or a new card typed into number, month, year
 * and CVV fields, and turns it into a request map. selectedTab and selectedCard decide which of
 * three views shows: the chosen saved card, the new-card form when the chosen card's token is
 * "new", or the saved-card list on tab 1. Every field edit, tab switch, card pick and terms change
 * ends in updateValidity, which recomputes isValid and tells the validity listener only when the
 * result flips. The binding exists only after onFinishInflate, and bindPaymentMethod decides
 * whether terms are needed, so both should run before validity or data are read.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import app.ui.cards.CardNumberFormatter
import app.ui.cards.MaxLengthTextWatcher
import app.ui.cards.SelectedCardListAdapter
import databinding.WidgetMonriSelectCardBinding
import java.util.Calendar
import android.view.View
import app.ui.util.setVisibleOrGone

class MonriSelectCardsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Resolves a string resource id through the view's context; every label and error text goes
     * through it.
     */
    val translator: (Int) -> String = { id -> context.getString(id) }

    /**
     * Assigned only in onFinishInflate; any member that reads it earlier throws, since the
     * lateinit is not yet set.
     */
    private lateinit var binding: WidgetMonriSelectCardBinding

    /**
     * Gets the new checked state on each change of the terms box, but only after bindPaymentMethod
     * found terms required.
     */
    var termsListener: ((isAccepted: Boolean) -> Unit)? = null
    /**
     * Stays false until bindPaymentMethod runs; while false, isValid ignores the terms box.
     */
    private var termsRequired = false
    /**
     * 0 shows the chosen card or the new-card form, 1 shows the saved-card list.
     */
    private var selectedTab = 0
    /**
     * A card whose panToken is "new" stands for typing a new card instead of using a saved one.
     */
    private var selectedCard: MonriCardUI? = null
    private var cards: List<MonriCardUI> = ArrayList()


    /**
     * Last validity sent to the listener; because it starts false, an initial invalid state is
     * never reported, while an initial valid one is.
     */
    private var wasValid: Boolean = false
    private var validityListener: ((Boolean) -> Unit)? = null

    /**
     * With the saved card shown, only its CVV and, if required, the terms count. Otherwise the
     * list must be hidden, so tab 1 is never valid, and every new-card field must pass, with a CVV
     * of exactly three characters.
     */
    val isValid: Boolean
        get() {
            return if (binding.monriSelectedCard.isVisible) {
                (!termsRequired || binding.checkboxTerms.value) && binding.monriSelectedCard.isCvvValid()
            } else {
                !binding.cardsList.isVisible && isCardNumberValid && isMonthValid && isYearValid && binding.inputCvv.input.text.toString().length == 3 && (!termsRequired || binding.checkboxTerms.value)
            }
        }

    /**
     * Builds the new-card request. expiration_date puts year before month, so year "27" and month
     * "05" give "2705". tokenize_pan is the save box state as the text "true" or "false".
     */
    private val newCardData: HashMap<String, Any>
        get() {
            return hashMapOf(
                "type" to "card",
                "data" to hashMapOf(
                    "pan" to (binding.inputCard.value ?: ""),
                    "cvv" to (binding.inputCvv.value ?: ""),
                    "expiration_date" to binding.inputYear.value + binding.inputMonth.value,
                    "tokenize_pan" to "${binding.checkboxSaveCards.value}"
                )
            )
        }

    /**
     * Chooses the payload by the visible view: the saved card's own data, an empty map while the
     * list is open, else the typed card.
     */
    val data: HashMap<String, Any>
        get() {
            return when {
                binding.monriSelectedCard.isVisible -> binding.monriSelectedCard.data
                binding.cardsList.isVisible -> hashMapOf<String, Any>()
                else -> newCardData
            }
        }

    /**
     * Only a change against wasValid is reported, so repeated calls with the same result stay
     * silent.
     */
    private fun updateValidity() {
        val isValid = isValid
        if (wasValid != isValid) {
            wasValid = isValid
            validityListener?.invoke(isValid)
        }
    }

    /**
     * Replaces any earlier listener and reads binding, so it must be called after inflation.
     */
    fun setOnValidityChangedListener(listener: (Boolean) -> Unit) {
        validityListener = listener
        // The saved-card view's validity changes are re-checked through updateValidity, so the
        // terms requirement and wasValid apply.
        binding.monriSelectedCard.validityListener = { updateValidity() }
    }

    fun bindPaymentMethod(model: PaymentMethodUI) {
        // Without client params the save box shows and the terms box stays hidden.
        val saveCardOption = model.paymentClientParam?.saveCardOption ?: true
        termsRequired = model.paymentClientParam?.termsAndConditionsButton ?: false
        binding.inputCard.setupLabel(translator.invoke(R.string.all_s_card_number))
        binding.inputMonth.setupLabel("")
        binding.inputYear.setupLabel("")
        binding.inputCvv.setupLabel("")
        setVisibleOrGone(binding.checkboxTerms, termsRequired)
        setVisibleOrGone(binding.checkboxSaveCards, saveCardOption)
        if (termsRequired) {
            binding.checkboxTerms.showHighlightedText("${translator.invoke(R.string.lm_s_i_accept)} ${translator.invoke(R.string.lm_s_terms_and_con)}", translator.invoke(R.string.lm_s_terms_and_con), model.paymentClientParam?.termsAndConditionsUrl, true)
            // A change of the terms box re-checks validity and is reported to termsListener.
            binding.checkboxTerms.onCheckChanged = {
                updateValidity()
                termsListener?.invoke(it)
            }
        }
        binding.checkboxSaveCards.showHighlightedText(translator.invoke(R.string.lm_s_save_card), null, null, false)
    }

    /**
     * Keeps the full list but gives the adapter only saved cards, dropping the "new" entry; the
     * first item becomes the chosen card, even when it is "new". An empty list leaves selectedCard
     * as it was; if that is null, the saved-card view shows, since null is not "new".
     */
    fun setCards(items: List<MonriCardUI>) {
        cards = items
        (binding.cardsList.adapter as SelectedCardListAdapter?)?.submitList(items.filter { it.panToken != "new" }.toList())
        if (items.isNotEmpty()) {
            selectedCard = items[0]
            binding.monriSelectedCard.setCard(items[0])
        }
        updateSelectionVisibility()
    }

    /**
     * For tab 0 or 1 exactly one view is visible: tab 0 with a "new" card shows only
     * layoutNewCard, and tab 1 shows only the list.
     */
    private fun updateSelectionVisibility() {
        setVisibleOrGone(binding.monriSelectedCard, selectedTab == 0 && selectedCard?.panToken != "new")
        setVisibleOrGone(binding.layoutNewCard, selectedTab == 0 && selectedCard?.panToken == "new")
        setVisibleOrGone(binding.cardsList, selectedTab == 1)
    }

    /**
     * Needs exactly two digits from 01 to 12, so "5" and "13" fail while "05" passes.
     */
    private val isMonthValid: Boolean
        get() {
            val month = binding.inputMonth.input.text.toString()
            return (month.isNotEmpty() && month.length <= 2 && month.length >= 2 && month.toIntOrNull() in 1..12)
        }

    /**
     * Compares only the remainder of the current year by 100: with a remainder of 30, "29" fails
     * and "30" passes.
     */
    private val isYearValid: Boolean
        get() {
            val year = binding.inputYear.input.text.toString()
            if (year.length != 2) {
                return false
            }
            val intYear = year.toIntOrNull() ?: return false
            val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100

            // Ensure year is not expired
            return intYear >= currentYear
        }

    /**
     * The formatter's spaces are stripped before counting; four groups of four digits strip to 16
     * and pass.
     */
    private val isCardNumberValid: Boolean
        get() {
            val cardNumber = binding.inputCard.value?.replace(" ", "")
            return cardNumber?.length == 16
        }

    /**
     * Builds and attaches the child views, then wires formatting, input limits, tabs and the
     * validation chain.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WidgetMonriSelectCardBinding.inflate(LayoutInflater.from(context), this, true)
        binding.apply {
            textViewCvv.text = translator.invoke(R.string.all_s_card_cvv)
            textViewDate.text = translator.invoke(R.string.all_s_card_date)
            inputCard.input.addTextChangedListener(CardNumberFormatter(inputCard.input, 0))
            // Each field's change handler validates it and, once it is valid, moves focus on in
            // the order card, month, year, CVV.
            inputCard.onValueChanged = { validateCardNumber() }
            inputMonth.onValueChanged = { validateExpiryMonth() }
            inputYear.onValueChanged = { validateExpiryYear() }
            inputCvv.input.addTextChangedListener(
                MaxLengthTextWatcher(
                    inputCvv.input, 0
                )
            )
            inputCvv.onValueChanged = { validateCvv() }
            inputCard.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            inputCard.input.keyListener = DigitsKeyListener.getInstance("0123456789 ")
            // 19 leaves room for 16 digits plus three group spaces.
            inputCard.input.filters = arrayOf(InputFilter.LengthFilter(19))
            inputMonth.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            inputMonth.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            inputMonth.input.filters = arrayOf(InputFilter.LengthFilter(2))
            inputYear.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            inputYear.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            inputYear.input.filters = arrayOf(InputFilter.LengthFilter(2))
            inputCvv.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            inputCvv.input.inputType = InputType.TYPE_CLASS_NUMBER
            inputCvv.input.filters = arrayOf(InputFilter.LengthFilter(3))
            // A tab switch redraws the views and re-checks validity, since the list tab can never
            // be valid.
            tabs.populateButtons(
                listOf(
                    translator.invoke(R.string.lm_selected_card),
                    translator.invoke(R.string.lm_other_cards),
                ),
                false
            ) { tab: Int ->
                selectedTab = tab
                updateSelectionVisibility()
                updateValidity()
            }
            tabs.setSelected(0)
            // The adapter is created only once; tapping a listed card calls selectCard.
            if (cardsList.adapter == null) {
                cardsList.adapter = SelectedCardListAdapter { selectCard(it) }
            }
        }
    }

    /**
     * Returns to tab 0 so the picked card is shown, then re-checks validity, which now depends on
     * that card's CVV.
     */
    private fun selectCard(card: MonriCardUI) {
        selectedCard = card
        selectedTab = 0
        binding.tabs.setSelected(0)
        binding.monriSelectedCard.setCard(card)
        updateSelectionVisibility()
        updateValidity()
    }

    /**
     * An invalid number shows an error and focus stays; a valid one clears the error and moves
     * focus to the month. Validity is re-checked either way.
     */
    private fun validateCardNumber() {
        if (!isCardNumberValid) {
            binding.inputCard.showError(translator.invoke(R.string.all_s_error_card))
        } else {
            binding.inputCard.reset()
            binding.inputMonth.requestFocus()
        }
        updateValidity()
    }

    /**
     * Same pattern as the card number: an error on failure, otherwise focus moves to the year.
     */
    private fun validateExpiryMonth() {
        if (!isMonthValid) {
            binding.inputMonth.showError(translator.invoke(R.string.all_s_error_month))
        } else {
            binding.inputMonth.reset()
            binding.inputYear.requestFocus()
        }
        updateValidity()
    }

    /**
     * On success focus moves to the CVV, the last field in the chain.
     */
    private fun validateExpiryYear() {
        if (!isYearValid) {
            binding.inputYear.showError(translator.invoke(R.string.all_s_error_year))
        } else {
            binding.inputYear.reset()
            binding.inputCvv.requestFocus()
        }
        updateValidity()
    }

    private fun validateCvv() {
        // Only the length is checked, matching isValid: "12" shows the error, "123" clears it.
        if (binding.inputCvv.input.text.toString().length != 3) {
            binding.inputCvv.showError(translator.invoke(R.string.all_s_error_cvv))
        } else {
            binding.inputCvv.reset()
        }
        updateValidity()
    }
    // ── Used by MonriDetailsDialog ──

    private var showLoadingListener: ((Boolean) -> Unit)? = null

    /** The saved cards have arrived (a List<MonriCardUI>): the spinner goes and the cards are shown. */
    fun initViewWithCards(inputCards: Any?, progressBar: View, showLoadingListener: (Boolean) -> Unit) {
        this.showLoadingListener = showLoadingListener
        progressBar.setVisibleOrGone(false)
        // A value that is not a list becomes an empty list, so setCards still runs and updates the
        // views.
        @Suppress("UNCHECKED_CAST")
        setCards((inputCards as? List<MonriCardUI>).orEmpty())
    }

    /** The pan token of the chosen saved card, "new" while a new card is being entered; null before the cards came. */
    fun getSelectedCardId(): String? = selectedCard?.panToken

    /** Re-checks the form, reports a change to the validity listener and answers whether it is valid. */
    fun validate(): Boolean {
        // Runs first so the listener hears of a change before the caller gets the result.
        updateValidity()
        return isValid
    }

    /**
     * Delegates to setOnValidityChangedListener, so it also rebinds the saved-card view's
     * listener.
     */
    fun setValidityListener(listener: (Boolean) -> Unit) = setOnValidityChangedListener(listener)

    /** The terms were accepted: the form's validity is checked again, which enables the payment. */
    fun dismissTermsMessage() = updateValidity()
}
