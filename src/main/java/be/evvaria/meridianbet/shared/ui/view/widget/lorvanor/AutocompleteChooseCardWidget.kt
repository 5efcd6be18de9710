/*
 * Shows a collapsible chooser of saved cards plus an optional "new" entry. setCards stores the
 * list, selects the first card without animation, and installs one SecureCardsAdapter whose
 * callbacks route back into selectCard; later calls only resubmit the list. selectCard clears the
 * error styling, toggles the list when animated, shows either the add-new row or the selected-card
 * row, and reports the card to onSelectListener. The binding must exist before selectCard runs;
 * onFinishInflate or the first setCards creates it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.lorvanor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import app.format.NameResolver
import app.ui.binding.SecureAutocompleteBinding
import app.lorvanor.SecureCardsAdapter
import app.ui.util.CardTypeIcons
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone

public class AutocompleteChooseCardWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    public val translator: (Int) -> String = NameResolver.translator(context)
    private lateinit var binding: SecureAutocompleteBinding

    /**
     * Whether the card list is shown; toggleExpanded flips it and updates the views, while
     * setRecyclerVisible only assigns it.
     */
    @JvmField var expanded: Boolean = false
    /**
     * Uuid of the current card, where "new" marks the add-new entry; the adapter receives whatever
     * value this holds during the first setCards.
     */
    private var selectedUuid: String = ""
    public var onSelectListener: ((LorvaNorCardUI) -> Unit)? = null
    public var onExpandListener: ((LorvaNorCardUI) -> Unit)? = null

    public var list: List<LorvaNorCardUI> = emptyList()

    public val value: String
        get() {
            // Reads the selection from the adapter rather than selectedUuid, so it needs setCards
            // to have installed the adapter first.
            return (binding.valuesRecyclerView.adapter as SecureCardsAdapter).selectedUuid
        }

    public fun setCards(cards: List<LorvaNorCardUI>) {
        this.list = cards
        // Inflates the binding only if onFinishInflate or an earlier call has not done so already.
        if (!::binding.isInitialized) {
            binding = SecureAutocompleteBinding.inflateSecureAutocomplete(LayoutInflater.from(context), this)
        }
        binding.nameText.text = translator.invoke(R.string.all_s_card_number)
        binding.titleText.text = translator.invoke(R.string.all_s_add_new)
        binding.addNewCardLayout.setOnClickListener {
            selectedUuid = "new"
            // Relies on the list holding a "new" entry, which LorvaNorWidget appends only below
            // its saved-card limit; first throws otherwise.
            selectCard(list.first { it.referenceUuid == "new" }, true)
        }
        binding.selectedCardLayout.setOnClickListener { binding.arrowImage.performClick() }
        if (cards.isNotEmpty()) {
            selectedUuid = cards[0].referenceUuid
            // Not animated, so loading cards does not open or close the list.
            selectCard(cards[0], false)
        }
        // The adapter is built once; later setCards calls reuse it and only submit the new list.
        if (binding.valuesRecyclerView.adapter == null) {
            binding.valuesRecyclerView.adapter =
                SecureCardsAdapter(selectedUuid, { selectCard(it, true) }, {
                    selectedUuid = it.referenceUuid
                    selectCard(it, true)
                })
        }
        (binding.valuesRecyclerView.adapter as SecureCardsAdapter?)?.submitList(this.list)
    }

    public fun toggleExpanded() {
        expanded = !expanded
        binding.valuesRecyclerView.setVisibleOrGone(expanded)
        binding.arrowImage.setImageDrawable(
            context.getDrawable(
                if (expanded)
                    R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            )
        )
        // The keyboard is hidden only when the list opens.
        if (expanded) {
            hideSoftInput(context, binding.valuesRecyclerView)
        }
    }

    public fun selectCard(ui: LorvaNorCardUI, animated: Boolean) {
        binding.errorMessageText.text = ""
        binding.errorMessageText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.addNewCardLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        binding.selectedCardLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        if (animated) {
            toggleExpanded()
        }
        selectedUuid = ui.referenceUuid
        if (selectedUuid != "new") {
            // If no card matches, the selected-card row keeps showing the previous card.
            val card = list.firstOrNull { it.referenceUuid == selectedUuid }
            card?.let {
                // The delete icon reports the card through onExpandListener, which LorvaNorWidget
                // forwards as the card's uuid.
                binding.cardDeleteImage.setOnClickListener { _ ->
                    onExpandListener?.invoke(it)
                }
                CardTypeIcons.setCardIcon(it.cardType, binding.cardTypeImage)
                binding.cardNumberText.text = it.display()
            }
        }
        // Exactly one of the two rows is visible, chosen by whether the selection is "new".
        binding.addNewCardLayout.setVisibleOrGone(selectedUuid == "new")
        binding.selectedCardLayout.setVisibleOrGone(selectedUuid != "new")
        onSelectListener?.invoke(ui)
    }

    override fun onFinishInflate() {
        // Inflating here means setCards finds the binding ready and skips its own inflation.
        binding = SecureAutocompleteBinding.inflateSecureAutocomplete(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    public fun setRecyclerVisible(visible: Boolean) {
        expanded = visible
    }
}
