/*
 * Binds the add-new row: a click on the root goes to MonriCardClickListener with the adapter, this
 * card and code 2, and the title comes from a resolved string resource.
 */
package app.ui.cards

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import app.format.NameResolver
import app.header.databinding.CardRowBinding

class AddCardViewHolder(
    val adapter: CardListAdapter,
    val binding: CardRowBinding
) : BaseMonriCardViewHolder(binding) {

    override fun bind(card: MonriCardUI) {
        binding.apply {
            rootView.setOnClickListener(MonriCardClickListener(adapter, card, 2))
            textViewTitle.text =
                NameResolver.resolveResourceName(R.string.all_s_add_new, binding.rootView.context)
            // The check image is on only when this card's panToken equals the adapter's
            // selectedToken at bind time.
            imageViewCheckbox.setImageResource(
                if (card.panToken == adapter.selectedToken)
                    R.drawable.select_card_on
                else
                    R.drawable.select_card_off
            )
        }
    }
}
