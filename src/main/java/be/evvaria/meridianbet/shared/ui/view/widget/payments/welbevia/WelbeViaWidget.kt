/*
 * Collects card payment details, either as a typed new card or as a saved card picked in the
 * AutocompleteChooseVivaCardWidget. onFinishInflate builds the binding and wires each field's
 * check to updateValidity. setPaymentMethod reads the save-card and terms flags, and setSavedCards
 * fills the chooser using the payment method's saved-card limit, falling back to 1 when none is
 * set. The chooser's selection sets selectedCard, which decides whether isValid checks the typed
 * fields or only the terms box, and whether data carries a saved card's token. validityListener is
 * told only when the overall validity changes.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue
import app.ui.binding.WelbeViaWidgetBinding
import app.ui.cards.CardNumberFormatter
import app.ui.cards.MaxLengthTextWatcher
import app.format.NameResolver
import java.util.Calendar
import app.ui.util.setVisibleOrGone

class WelbeViaWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
  private lateinit var binding: WelbeViaWidgetBinding
  val translator: (Int) -> String = NameResolver.translator(context)
  @JvmField var cardSelectionListener: ((WelbeViaCardUI) -> Unit)? = null
  private var lastValidity = false
  private var selectedCard: WelbeViaCardUI? = null
  private var paymentMethod: PaymentMethodUI? = null
  private var saveCardEnabled = false
  private var termsEnabled = false
  var termsClickListener: ((String) -> Unit)? = null
  var validityListener: ((Boolean) -> Unit)? = null

  /**
   * An empty or unparsable month or year becomes 0. The save-card flag is null when that option is
   * off. Token, id and masked number are filled only for a saved card, so they are null both for
   * "new" and when nothing is selected.
   */
  val data: WelbeViaValue
    get() = WelbeViaValue(
      binding.inputCard.input.text.toString(),
      binding.inputMonth.input.text?.toString()?.toIntOrNull() ?: 0,
      binding.inputYear.input.text?.toString()?.toIntOrNull() ?: 0,
      binding.inputCvv.input.text.toString(),
      binding.inputCardName.input.text.toString(),
      binding.checkboxSaveCards.takeIf { saveCardEnabled }?.value,
      selectedCard?.takeUnless { it.id == "new" }?.token,
      selectedCard?.takeUnless { it.id == "new" }?.id,
      selectedCard?.takeUnless { it.id == "new" }?.maskedCardNumber,
    )
  val isValid: Boolean
    get() {
      // A chosen saved card needs only the terms box, and only when that box is shown. With no
      // selection or with "new", every field must pass: a 16-digit number, a valid month and year,
      // a 3-digit CVV and a non-empty holder name.
      return if (selectedCard != null && selectedCard?.id != "new") {
        if (termsEnabled) binding.checkboxTerms.value
        else true
      } else validateCardNumber() && validateMonth() && validateYear() &&
        binding.inputCvv.input.text.toString().length == 3 &&
        binding.inputCardName.input.text.toString().length > 0 &&
        (if (termsEnabled) binding.checkboxTerms.value else true)
    }
  fun setPaymentMethod(paymentMethod: PaymentMethodUI) {
    this.paymentMethod = paymentMethod
    // Missing client params turn off both the save-card option and the terms requirement.
    saveCardEnabled = paymentMethod.paymentClientParam?.saveCardOption ?: false
    termsEnabled = paymentMethod.paymentClientParam?.termsAndConditionsButton ?: false
    binding.inputCard.setupLabel(translator(R.string.all_s_card_number))
    binding.inputMonth.setupLabel("")
    binding.inputYear.setupLabel("")
    binding.inputCvv.setupLabel("")
    binding.inputCardName.setupLabel(translator(R.string.all_s_card_holder))
    binding.checkboxTerms.setVisibleOrGone(termsEnabled)
    binding.checkboxSaveCards.setVisibleOrGone(saveCardEnabled)
    if (termsEnabled) {
      binding.checkboxTerms.showHighlightedText(
        translator(R.string.all_s_i_accept) + " " + translator(R.string.all_s_terms_and_con),
        translator(R.string.all_s_terms_and_con),
        paymentMethod.paymentClientParam?.termsAndConditionsUrl,
        false
      )
      binding.checkboxTerms.onCheckChanged = { updateValidity() }
      // This copies the listener held at this moment, so termsClickListener must be set before
      // this call for terms clicks to reach it.
      binding.checkboxTerms.onTextClicked = termsClickListener
    }
    binding.checkboxSaveCards.showHighlightedText(translator(R.string.all_s_save_card), null, null, false)
  }

  fun setSavedCards(cards: List<WelbeViaCardUI>, resetting: Boolean) {
    // An empty list shows the new-card form and hides the chooser.
    binding.layoutNewCard.setVisibleOrGone(cards.isEmpty())
    binding.chooseCard.setVisibleOrGone(!cards.isEmpty())
    if (resetting) {
      // Resetting appends a "last" entry and shows the chooser even for an empty list. It also
      // drops the terms requirement, so isValid stops reading the checkbox.
      binding.chooseCard.setItems(
        cards.toMutableList().apply { add(WelbeViaCardUI(id = "last")) }
      )
      binding.chooseCard.setVisibleOrGone(true)
      binding.layoutNewCard.visibility = View.GONE
      termsEnabled = false
      binding.checkboxTerms.visibility = View.GONE
    } else {
      // A "new card" entry is offered while the saved-card limit is not reached
      val max =
        paymentMethod?.paymentClientParam?.maxNumberOfSavedCards ?: 1
      // Example: with no limit set, max is 1. Zero cards give a list of just "new", which setItems
      // selects at index 0, so selectedCard becomes "new" and the form shows. One card gets no
      // "new" entry.
      if (max > cards.size) binding.chooseCard.setItems(
        cards.toMutableList().apply { add(WelbeViaCardUI(id = "new")) }
      )
      else binding.chooseCard.setItems(cards)
    }
  }

  fun setCardSelectionListener(listener: ((WelbeViaCardUI) -> Unit)?) {
    cardSelectionListener = listener
    // The chooser sends its delete-icon clicks and adapter item clicks here. The lambda reads
    // cardSelectionListener at call time, so replacing that field later still takes effect.
    binding.chooseCard.itemClickListener = { card ->
      cardSelectionListener?.invoke(card)
    }
  }

  fun validateCardNumber(): Boolean =
    binding.inputCard.value?.replace(" ", "")?.length == 16

  fun validateMonth(): Boolean {
    val text = binding.inputMonth.input.text.toString()
    val length = text.length
    // The month must be one or two digits within 1..12: "7" and "07" pass, while "0" and "13"
    // fail.
    return if (length != 0 && length < 3) text.toIntOrNull()
      ?.let { it in 1..12 } == true else false
  }

  fun validateYear(): Boolean {
    val text = binding.inputYear.input.text.toString()
    val length = text.length
    // The year must be exactly two digits, not below the last two digits of the current year. For
    // example, if Calendar reports a year ending in 30, "29" fails and "30" passes.
    return if (length != 2) false
    else text.toIntOrNull()
      ?.let { it >= Calendar.getInstance().get(Calendar.YEAR) % 100 }
      ?: false
  }

  private fun selectCard(card: WelbeViaCardUI) {
    selectedCard = card
    // Only the "new" entry shows the typed-card form; a saved card or the "last" entry hides it.
    binding.layoutNewCard.setVisibleOrGone(card.id == "new")
    updateValidity()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The binding attaches its views to this layout, so every other method needs onFinishInflate
    // to have run first.
    binding = WelbeViaWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    binding.textViewDate.text = translator(R.string.all_s_card_date)
    binding.textViewCvv.text = translator(R.string.all_s_card_cvv)
    binding.inputCard.input.addTextChangedListener(
      CardNumberFormatter(binding.inputCard.input, 2)
    )
    // Each field handler shows or clears its own error, then updateValidity reports the combined
    // result.
    binding.inputCard.onValueChanged = {
      if (!validateCardNumber()) binding.inputCard.showError(translator(R.string.all_s_error_card))
      else binding.inputCard.reset()
      updateValidity()
    }
    binding.inputMonth.onValueChanged = {
      if (!validateMonth()) binding.inputMonth.showError(translator(R.string.all_s_error_month))
      else binding.inputMonth.reset()
      updateValidity()
    }
    binding.inputYear.onValueChanged = {
      if (!validateYear()) binding.inputYear.showError(translator(R.string.all_s_error_year))
      else binding.inputYear.reset()
      updateValidity()
    }
    binding.inputCvv.input.addTextChangedListener(
      MaxLengthTextWatcher(binding.inputCvv.input, 2)
    )
    // The CVV must be exactly 3 digits, matching the length filter below and the check in isValid.
    binding.inputCvv.onValueChanged = {
      if (binding.inputCvv.input.text.toString().length == 3) binding.inputCvv.reset()
      else binding.inputCvv.showError(translator(R.string.all_s_error_cvv))
      updateValidity()
    }
    binding.inputCardName.onValueChanged = { updateValidity() }
    binding.chooseCard.selectionListener = { card -> selectCard(card) }
    binding.inputCard.input.keyListener = DigitsKeyListener.getInstance("0123456789 ")
    binding.inputCard.input.inputType =
      (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
    // 19 characters leave room for 16 digits plus the three spaces that validateCardNumber strips.
    binding.inputCard.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
    binding.inputMonth.input.keyListener = DigitsKeyListener.getInstance("0123456789")
    binding.inputMonth.input.inputType =
      (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
    binding.inputMonth.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
    binding.inputYear.input.keyListener = DigitsKeyListener.getInstance("0123456789")
    binding.inputYear.input.inputType =
      (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
    binding.inputYear.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
    binding.inputCvv.input.keyListener = DigitsKeyListener.getInstance("0123456789")
    binding.inputCvv.input.inputType =
      (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
    binding.inputCvv.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
  }

  fun updateValidity() {
    // lastValidity starts as false, so a first result of false sends nothing. Repeated equal
    // results, such as the month and year checks run back to back, are sent only once.
    isValid.let {
      if (lastValidity != it) {
        lastValidity = it
        validityListener?.invoke(it)
      }
    }
  }

  companion object {
    /** Read, unused, by WelbeViaWidgetCallback's revalidation. */
    const val INIT_FLAG = 0

    // The field handlers WelbeViaWidgetCallback calls: each runs the check that onFinishInflate
    // registers on its field (the expiry is the month and the year).
    @JvmStatic
    fun onCardNumberChanged(widget: WelbeViaWidget) {
      widget.binding.inputCard.onValueChanged?.invoke(widget.binding.inputCard.input.text.toString())
    }

    @JvmStatic
    fun onExpiryChanged(widget: WelbeViaWidget) {
      widget.binding.inputMonth.onValueChanged?.invoke(widget.binding.inputMonth.input.text.toString())
      widget.binding.inputYear.onValueChanged?.invoke(widget.binding.inputYear.input.text.toString())
    }

    @JvmStatic
    fun onCvvChanged(widget: WelbeViaWidget) {
      widget.binding.inputCvv.onValueChanged?.invoke(widget.binding.inputCvv.input.text.toString())
    }

    @JvmStatic
    fun onHolderNameChanged(widget: WelbeViaWidget) {
      widget.binding.inputCardName.onValueChanged?.invoke(widget.binding.inputCardName.input.text.toString())
    }

    @JvmStatic
    fun onSavedCardSelected(widget: WelbeViaWidget, card: WelbeViaCardUI) = widget.selectCard(card)
  }
}
