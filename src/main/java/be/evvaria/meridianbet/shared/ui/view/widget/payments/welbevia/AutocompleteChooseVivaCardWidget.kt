/*
 * Shows a collapsible chooser of saved payment cards. setItems stores the list, creates the
 * binding if onFinishInflate has not, picks the first entry and passes the list to a
 * VivaCardsAdapter in the RecyclerView. Tapping either header toggles the list open or closed.
 * Choosing a card goes through selectCard, which resets the error styling, can collapse the list,
 * fills the header from the matching card and reports the card to selectionListener. A card with
 * id "new" shows the add-new header instead of card details. itemClickListener receives the
 * adapter's second callback and clicks on the delete icon.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import app.ui.binding.SecureAutocompleteBinding
import app.format.NameResolver
import app.ui.util.CardTypeIcons
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import payment.viva.VivaCardsAdapter

class AutocompleteChooseVivaCardWidget(context: Context, attrs: AttributeSet) :
  ConstraintLayout(context, attrs, 0) {
  private var selectedId: String = ""
  var list: List<WelbeViaCardUI> = emptyList()
  private lateinit var binding: SecureAutocompleteBinding
  val translator: (Int) -> String = NameResolver.translator(context)
  var recyclerVisible = false
  var itemClickListener: ((WelbeViaCardUI) -> Unit)? = null
  var selectionListener: ((WelbeViaCardUI) -> Unit)? = null

  /**
   * Reads the selection from the adapter, so setItems must have set the adapter first, or the cast
   * of a null adapter throws. The value is an empty string when the adapter holds no id.
   */
  val value: String get() = (binding.valuesRecyclerView.adapter as VivaCardsAdapter).selectedCardId ?: ""

  fun setItems(items: List<WelbeViaCardUI>) {
    list = items
    // onFinishInflate normally creates the binding; this branch covers a widget built in code,
    // where setItems runs first.
    if (!::binding.isInitialized) {
      binding = SecureAutocompleteBinding.inflateSecureAutocomplete(LayoutInflater.from(context), this)
    }
    binding.nameText.text = translator(R.string.all_s_card_number)
    binding.titleText.text = translator(R.string.all_s_add_new)
    binding.addNewCardLayout.setOnClickListener {
      toggleExpanded()
    }
    binding.selectedCardLayout.setOnClickListener {
      toggleExpanded()
    }
    if (items.isNotEmpty()) {
      // Index 0 becomes the default. Because collapse is false, the list keeps its open or closed
      // state while the header and selectionListener still update.
      selectedId = items[DEFAULT_INDEX].id
      selectCard(items[DEFAULT_INDEX], false)
    }
    // The adapter is built only once. Later calls keep the first selectedId and the first
    // callbacks, and only submit the new list.
    if (binding.valuesRecyclerView.adapter == null) {
      binding.valuesRecyclerView.adapter =
        VivaCardsAdapter(selectedId,
          { card -> selectCard(card, true) },
          { card -> card?.let { itemClickListener?.invoke(it) } })
    }
    (binding.valuesRecyclerView.adapter as VivaCardsAdapter?)?.submitList(list)
  }

  fun toggleExpanded() {
    recyclerVisible = !recyclerVisible
    binding.valuesRecyclerView.setVisibleOrGone(recyclerVisible)
    binding.arrowImage.setImageDrawable(
      context.getDrawable(
        if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
      )
    )
    if (recyclerVisible) hideSoftInput(context, binding.valuesRecyclerView)
  }

  fun selectCard(card: WelbeViaCardUI, collapse: Boolean) {
    binding.errorMessageText.text = ""
    binding.errorMessageText.setTextColor(context.getColor(R.color.secondary_text_color))
    binding.addNewCardLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    binding.selectedCardLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    // This toggles rather than forcing the list closed, so it would open the list if the list were
    // already closed.
    if (collapse) toggleExpanded()
    selectedId = card.id
    // For any id other than "new", the header details come from the entry in list with that id. If
    // no entry matches, the header keeps its previous text and icons.
    if (selectedId != "new") list.find { it.id == selectedId }?.let { savedCard ->
      binding.cardDeleteImage.setVisibleOrGone(!savedCard.isLastCard)
      binding.cardTypeImage.setVisibleOrGone(!savedCard.isLastCard)
      binding.cardDeleteImage.setOnClickListener {
        itemClickListener?.invoke(savedCard)
      }
      if (savedCard.isLastCard) binding.cardNumberText.text =
        translator(R.string.payment_viva_pay_with_last_transaction)
      else {
        CardTypeIcons.setCardIcon(savedCard.brand ?: "", binding.cardTypeImage)
        binding.cardNumberText.text = savedCard.maskedCardNumber
      }
    }
    binding.addNewCardLayout.setVisibleOrGone(selectedId == "new")
    binding.selectedCardLayout.setVisibleOrGone(selectedId != "new")
    selectionListener?.invoke(card)
  }

  override fun onFinishInflate() {
    binding = SecureAutocompleteBinding.inflateSecureAutocomplete(LayoutInflater.from(context), this)
    super.onFinishInflate()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
