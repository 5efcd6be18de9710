/*
 * Fills one saved-card row with its icon and displayed number, and marks it selected when its
 * referenceUuid equals the adapter's selectedUuid.
 */
package app.lorvanor

import app.ui.binding.ChooseCardRowBinding
import app.ui.util.CardTypeIcons
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI

class SelectedCardViewHolder(
    private val adapter: SecureCardsAdapter,
    private val binding: ChooseCardRowBinding,
) :
    BaseCardViewHolder(binding) {

    override fun bind(item: LorvaNorCardUI) {
        with(binding) {
            // Listeners are replaced on every bind, so a recycled row acts on its current card;
            // the row passes 0 and the delete icon 1.
            rootView.setOnClickListener(CardItemClickListener(adapter, item, 0))
            imageViewCardDelete.setOnClickListener(CardItemClickListener(adapter, item, 1))
            CardTypeIcons.setCardIcon(item.cardType, imageViewCardType)
            textViewCardNumber.text = item.display()
            viewSelectCard.setImageResource(if (item.referenceUuid == adapter.selectedUuid) R.drawable.select_card_on else R.drawable.select_card_off)
        }
    }

}
