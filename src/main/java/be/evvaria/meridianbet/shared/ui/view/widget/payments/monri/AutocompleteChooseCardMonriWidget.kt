/*
 * Shows a dropdown of saved cards with an add-new row, keeps the chosen card's pan token and
 * reports choices through two handler properties. The binding is inflated in onFinishInflate, or
 * by setCards when that never ran, and toggleDropdown and selectCard both read it. setCards fills
 * the list, selects the first card and hands the list to a CardListAdapter created once.
 * selectCard then swaps between the add-new and selected-card rows and calls onCardSelected.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import app.ui.binding.AutocompleteCardBinding
import app.ui.cards.CardListAdapter
import app.ui.cards.CardSelectionCallback
import app.ui.cards.CardsWidgetHandler
import app.ui.cards.DropdownToggleClickListener
import app.format.NameResolver
import app.ui.util.CardTypeIcons
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone

class AutocompleteChooseCardMonriWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: AutocompleteCardBinding
    val translator: (Int) -> String = NameResolver.translator(context)
    @JvmField
    var recyclerVisible: Boolean = false
    private var panToken: String = ""
    var list: List<MonriCardUI> = emptyList()
    /**
     * Reads the token held by the adapter, not panToken, and gives an empty string when the
     * adapter holds none; reading it before setCards has set an adapter throws on the cast.
     */
    val value: String
        get() = (binding.cardsList.adapter as CardListAdapter).selectedToken ?: ""

    fun setCards(cards: List<MonriCardUI>) {
        list = cards

        // Inflates into this layout only when onFinishInflate has not already done so.
        if (!::binding.isInitialized) {
            binding = AutocompleteCardBinding.inflate(LayoutInflater.from(context), this)
        }
        binding.nameText.text = translator(R.string.all_s_card_number)
        binding.titleText.text = translator(R.string.all_s_add_new)

        binding.addNewCardLayout.setOnClickListener(DropdownToggleClickListener(binding, this, 0))
        binding.selectedCardLayout.setOnClickListener(
            DropdownToggleClickListener(
                binding,
                this,
                1
            )
        )

        // With cards present, the first one (DEFAULT_INDEX) becomes the selection, so its token
        // seeds the adapter below; an empty list leaves panToken at its previous value.
        if (list.isNotEmpty()) {
            panToken = list[DEFAULT_INDEX].panToken
            selectCard(list[DEFAULT_INDEX])
        }
        // The adapter is built once with the token known at that moment; later calls only submit
        // the new list to it.
        if (binding.cardsList.adapter == null) {
            binding.cardsList.adapter = CardListAdapter(
                panToken,
                CardSelectionCallback(this, 0),
                CardSelectionCallback(this, 1)
            )
        }
        (binding.cardsList.adapter as CardListAdapter?)?.submitList(list)
    }

    fun toggleDropdown() {
        // Flipping first lets the steps below see the new state: opening shows the down arrow and
        // hides the soft keyboard, closing shows the right arrow.
        recyclerVisible = !recyclerVisible
        binding.cardsList.setVisibleOrGone(recyclerVisible)
        binding.arrowIcon.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) {
                    R.drawable.ic_arrow_down_theme
                } else {
                    R.drawable.ic_arrow_right_theme
                }
            )
        )

        if (recyclerVisible) {
            hideSoftInput(context, binding.cardsList)
        }
    }

    fun selectCard(card: MonriCardUI, toggleDropdown: Boolean = false) {
        // Clears any error text and restores the unfocused background on both rows before the new
        // card is shown.
        binding.errorText.text = ""
        binding.errorText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.addNewCardLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        binding.selectedCardLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        if (toggleDropdown) {
            toggleDropdown()
        }
        panToken = card.panToken
        // The token "new" stands for the add-new row; any other token is looked up in list, and
        // the first card with that token fills the row, so a token absent from list leaves the
        // previous text in place.
        if (panToken != "new") {
            list.firstOrNull { it.panToken == panToken }?.let {
                // The delete icon reports the shown card through onDropdownToggled.
                binding.cardDeleteIcon.setOnClickListener { _ -> onDropdownToggled?.invoke(it) }
                CardTypeIcons.setCardIcon(it.cardType, binding.cardTypeIcon)
                binding.cardNumberText.text = it.display()
                binding.expiryLabelText.text = translator(R.string.lm_expire)
                binding.expiryDateText.text = it.displayDate()
            }
        }
        binding.addNewCardLayout.setVisibleOrGone(panToken == "new")
        binding.selectedCardLayout.setVisibleOrGone(panToken != "new")
        // Called with the passed card, the add-new one included.
        onCardSelected?.invoke(card)
    }

    /**
     * Inflating before super gives the binding before any setter runs; setCards checks
     * isInitialized so it does not inflate a second time.
     */
    override fun onFinishInflate() {
        binding = AutocompleteCardBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    var onDropdownToggled: CardsWidgetHandler? = null
    var onCardSelected: CardsWidgetHandler? = null

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }
}
