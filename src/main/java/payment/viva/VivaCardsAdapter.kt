/*
 * Shows Viva payment cards in a RecyclerView, picking a card row or an add-new row for each item
 * and diffing list updates by card id. onCreateViewHolder builds a holder from the view type, and
 * onBindViewHolder fills it through BaseVivaCardViewHolder.bind.
 */
package payment.viva

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardRowBinding
import app.ui.binding.ChooseCardRowBinding
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI

/**
 * Holders read selectedCardId during bind, so changing it does not redraw rows already on screen;
 * they update only when rebound.
 */
internal class VivaCardsAdapter(
    @JvmField
    var selectedCardId: String?,
    @JvmField
    val onSelectCard: (WelbeViaCardUI) -> Unit,
    @JvmField
    val onAddCard: (WelbeViaCardUI?) -> Unit,
) : ListAdapter<WelbeViaCardUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Only an item whose id is exactly "new" becomes the add-card row; every other item is shown
     * as a regular card row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.id == "new" -> ADD_NEW_CARD_TYPE
            else -> ACTIVE_CARD_TYPE
        }
    }

    /**
     * An unknown view type falls back to the add-card layout, the same as ADD_NEW_CARD_TYPE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ACTIVE_CARD_TYPE -> VivaCardViewHolder(
                this,
                ChooseCardRowBinding.inflate(LayoutInflater.from(parent.context), parent),
            )

            ADD_NEW_CARD_TYPE -> AddNewCardViewHolder(
                this,
                CardRowBinding.inflateChooseAddCard(LayoutInflater.from(parent.context), parent),
            )

            else -> AddNewCardViewHolder(
                this,
                CardRowBinding.inflateChooseAddCard(LayoutInflater.from(parent.context), parent),
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVivaCardViewHolder).bind(getItem(position))
    }

    companion object {
        private const val ACTIVE_CARD_TYPE = 1
        private const val ADD_NEW_CARD_TYPE = 2

        /**
         * Items match by id. A matched item is redrawn only when == on the old and new objects is
         * false.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WelbeViaCardUI>() {
            override fun areItemsTheSame(oldItem: WelbeViaCardUI, newItem: WelbeViaCardUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: WelbeViaCardUI, newItem: WelbeViaCardUI) = oldItem == newItem
        }
    }
}
