package app.ui.cards

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import app.format.NameResolver
import rows.CardRowBinding

/**
 * Row offering to add a new card; it shares the selection mark with saved cards so a selected
 * "new" entry shows as chosen.
 */
class AddCardViewHolder(
    val adapter: CardListAdapter,
    val binding: CardRowBinding
) : BaseMonriCardViewHolder(binding) {

    override fun bind(card: MonriCardUI) {
        binding.apply {
            // Action 2 marks this as the add-new tap, distinct from the 0 and 1 used by saved-card
            // rows.
            rootLayout.setOnClickListener(MonriCardClickListener(adapter, card, 2))
            valueText.text =
                NameResolver.resolve(R.string.all_s_add_new, binding.rootLayout.context)
            iconView.setImageResource(
                if (card.panToken == adapter.selectedToken)
                    R.drawable.select_card_on
                else
                    R.drawable.select_card_off
            )
        }
    }
}
