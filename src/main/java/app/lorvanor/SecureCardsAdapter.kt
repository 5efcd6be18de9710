/*
 * Shows saved cards and an add-card entry in one RecyclerView list, picking each row's layout from
 * the item's referenceUuid. The item whose referenceUuid is "new" gets AddCardViewHolder and every
 * other item gets a SelectedCardViewHolder. Both holders receive this adapter, which gives them
 * selectedUuid and the click callbacks. DiffUtil matches rows by referenceUuid and compares their
 * contents by equality.
 */
package app.lorvanor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardRowBinding
import app.ui.binding.ChooseCardRowBinding
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI

/**
 * Rows read this only when they are bound, so a new value shows once rows are bound again.
 */
class SecureCardsAdapter(
    var selectedUuid: String,
    @JvmField
    val onCardClick: (LorvaNorCardUI) -> Unit,
    val onAddClick: (LorvaNorCardUI) -> Unit,
) :
    ListAdapter<LorvaNorCardUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // 1: a saved card, 2: the "add new card" row
    override fun getItemViewType(position: Int): Int {
        // The match is exact: "new" gives type 2, and any other value, "New" or "" included, gives
        // 1.
        return when (getItem(position).referenceUuid) {

            "new" -> {
                2
            }

            else -> {
                1
            }
        }
    }

    /**
     * Every holder created below must extend BaseCardViewHolder or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseCardViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            2 -> {
                AddCardViewHolder(
                    this,
                    CardRowBinding.inflateChooseAddCard(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            1 -> {
                SelectedCardViewHolder(
                    this, ChooseCardRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            else -> {
                AddCardViewHolder(
                    this,
                    CardRowBinding.inflateChooseAddCard(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LorvaNorCardUI>() {
            override fun areItemsTheSame(oldItem: LorvaNorCardUI, newItem: LorvaNorCardUI): Boolean {
                // Row identity is referenceUuid alone, so a card whose other fields change is
                // updated in place rather than removed and re-added.
                return oldItem.referenceUuid == newItem.referenceUuid
            }

            override fun areContentsTheSame(oldItem: LorvaNorCardUI, newItem: LorvaNorCardUI): Boolean {
                // Relies on LorvaNorCardUI equality; changing only selectedUuid changes no item,
                // so no row rebinds.
                return oldItem == newItem
            }
        }
    }
}
