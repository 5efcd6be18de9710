/*
 * Turns a list of MonriCardUI into RecyclerView rows of two kinds, chosen by panToken.
 * getItemViewType gives 2 for the token "new" and 1 for all others. onCreateViewHolder builds a
 * SavedCardViewHolder for 1 from a layout whose children it checks one by one, and an
 * AddCardViewHolder otherwise. Both holders get this adapter and compare each card's panToken to
 * selectedToken when bound, so that field decides which row shows the on check image.
 */
package app.ui.cards

import adapters.ItemDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.core.modelui.MonriCardUI
import app.ui.binding.MultiLayoutBinding
import co.codemind.meridianbet.pe.R
import co.codemind.meridianbet.pe.R.id as Ids
import app.header.databinding.CardRowBinding

/**
 * selectedToken is read only at bind time; nothing in this class notifies the list when it
 * changes, so rows already bound keep their old check image until they are bound again.
 */
class CardListAdapter(
    var selectedToken: String?,
    @JvmField
    val onSelectCard: CardSelectionCallback,
    val onDeleteCard: CardSelectionCallback
) : ListAdapter<MonriCardUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Example: an item with panToken "new" gives 2 and one with any other token gives 1, so only
     * these two types occur.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.panToken) {
            "new" -> 2
            else -> 1
        }
    }

    /**
     * Type 2 and any unknown type both give the add-new holder; only type 1 gives a saved card
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_chose_card_monri, parent, false)
                // Id of the child view being looked up, reported if it is missing
                var missingId = Ids.card_layout
                // Each step sets missingId before the next lookup, so the exception names the
                // first child not found: with card_layout and expires_layout present but
                // image_card_delete absent, it reports image_card_delete. The two layouts are only
                // checked for presence and are not kept.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, Ids.card_layout) != null) {
                    missingId = Ids.expires_layout
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, Ids.expires_layout) != null) {
                        missingId = Ids.image_card_delete
                        val deleteIcon = ViewBindings.findChildViewById<ImageView>(view, Ids.image_card_delete)
                        if (deleteIcon != null) {
                            missingId = Ids.image_card_type
                            val cardTypeIcon = ViewBindings.findChildViewById<ImageView>(view, Ids.image_card_type)
                            if (cardTypeIcon != null) {
                                missingId = Ids.text_view_card_number
                                val cardNumberText =
                                    ViewBindings.findChildViewById<TextView>(view, Ids.text_view_card_number)
                                if (cardNumberText != null) {
                                    missingId = Ids.text_view_expired_date
                                    val expiredDateText =
                                        ViewBindings.findChildViewById<TextView>(view, Ids.text_view_expired_date)
                                    if (expiredDateText != null) {
                                        missingId = Ids.text_view_expired_label
                                        val expiredLabelText =
                                            ViewBindings.findChildViewById<TextView>(view, Ids.text_view_expired_label)
                                        if (expiredLabelText != null) {
                                            missingId = Ids.view_select_card
                                            val selectIcon =
                                                ViewBindings.findChildViewById<ImageView>(view, Ids.view_select_card)
                                            if (selectIcon != null) {
                                                // The cast needs the inflated root to be a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException.
                                                val layout = view as ConstraintLayout
                                                // Arguments are passed by position and several share
                                                // a view type, so a swap would still compile; the
                                                // order must follow the MultiLayoutBinding
                                                // constructor.
                                                val binding = MultiLayoutBinding(
                                                    layout,
                                                    deleteIcon,
                                                    cardTypeIcon,
                                                    cardNumberText,
                                                    expiredDateText,
                                                    expiredLabelText,
                                                    selectIcon
                                                )
                                                return SavedCardViewHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup above returned null; getResourceName turns
                // missingId into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            2 -> {
                val binding = CardRowBinding.inflateSelectNewCard(
                    LayoutInflater.from(parent.context), parent
                )
                AddCardViewHolder(this, binding)
            }

            else -> {
                val binding = CardRowBinding.inflateSelectNewCard(
                    LayoutInflater.from(parent.context), parent
                )
                AddCardViewHolder(this, binding)
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only returns SavedCardViewHolder or
     * AddCardViewHolder, and both extend BaseMonriCardViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseMonriCardViewHolder).bind(getItem(position))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback(8) as DiffUtil.ItemCallback<MonriCardUI>
    }
}
