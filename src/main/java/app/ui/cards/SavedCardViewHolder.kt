/*
 * Binds a saved card row: the root and iconView each get a MonriCardClickListener with the same
 * adapter and card but codes 0 and 1. It also sets the type icon, the display() text, the expiry
 * label and date, and a check image that is on only when panToken equals selectedToken.
 */
package app.ui.cards

import android.widget.ImageView
import android.widget.TextView

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import app.ui.binding.MultiLayoutBinding
import app.format.NameResolver
import app.ui.util.CardTypeIcons

class SavedCardViewHolder(
    val adapter: CardListAdapter,
    val binding: MultiLayoutBinding
) : BaseMonriCardViewHolder(binding) {

    override fun bind(card: MonriCardUI) {
        val context = binding.root.context
        binding
            .apply {
                with(root) {
                    // Listeners are set anew on each bind, replacing the ones from the card this
                    // reused holder showed before.
                    setOnClickListener(MonriCardClickListener(adapter, card, 0))
                }
                iconView.setOnClickListener(MonriCardClickListener(adapter, card, 1))
                CardTypeIcons.setCardIcon(card.cardType, headerView as ImageView)
                titleView.text = card.display()
                (actionView as TextView).text = NameResolver.resolveResourceName(R.string.lm_expire, context)
                (buttonView as TextView).text = card.displayDate()
                (messageView as ImageView).setImageResource(
                    if (card.panToken == adapter.selectedToken)
                        R.drawable.select_card_on
                    else
                        R.drawable.select_card_off
                )
            }
    }
}
