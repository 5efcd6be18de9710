/*
 * Binds one saved-card row in the Viva card list, taking the selected id and both click callbacks
 * from its owning VivaCardsAdapter.
 */
package payment.viva

import app.format.NameResolver
import app.ui.binding.ChooseCardRowBinding
import app.ui.util.CardTypeIcons
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI

internal class VivaCardViewHolder(
    private val adapter: VivaCardsAdapter,
    private val binding: ChooseCardRowBinding,
) : BaseVivaCardViewHolder(binding) {

    /**
     * A row click reports the card through onSelectCard. The last-transaction entry shows a
     * localized label instead of a masked number and hides its brand and delete icons.
     */
    override fun bind(item: WelbeViaCardUI) = with(binding) {
        rootView.setOnClickListener { adapter.onSelectCard(item) }
        imageViewCardDelete.setOnClickListener { adapter.onAddCard(item) }

        if (item.isLastCard) {
            textViewCardNumber.text = NameResolver.resolveResourceName(R.string.payment_viva_pay_with_last_transaction, rootView.context)
        } else {
            textViewCardNumber.text = item.maskedCardNumber
            CardTypeIcons.setCardIcon(item.brand ?: "", imageViewCardType)
        }

        // The selection image is on only when this card's id equals adapter.selectedCardId.
        viewSelectCard.setImageResource(
            if (item.id == adapter.selectedCardId) R.drawable.select_card_on else R.drawable.select_card_off
        )

        imageViewCardDelete.setVisibleOrGone(!item.isLastCard)
        imageViewCardType.setVisibleOrGone(!item.isLastCard)
    }
}
