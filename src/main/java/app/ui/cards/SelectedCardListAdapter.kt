/*
 * Lists MonriCardUI items for the selected-card layout with the same two row types as
 * CardListAdapter. getItemViewType gives 2 for panToken "new" and 1 otherwise. Type 1 inflates
 * row_chose_card_monri_selected, checks its children, and wraps them in ListItemBinding and a
 * MonriCardViewHolder; every other type gets a MonriAddNewCardViewHolder. onBindViewHolder passes
 * the item at the position to the holder's bind.
 */
package app.ui.cards

import adapters.ItemDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.core.modelui.MonriCardUI
import app.ui.binding.CardRowBinding
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ListItemBinding
import co.codemind.meridianbet.pe.R
import co.codemind.meridianbet.pe.R.id as Ids
import app.ui.binding.CardRowBinding as AddCardRowBinding

class SelectedCardListAdapter(
    @JvmField
    val listener: (MonriCardUI) -> Unit
) : ListAdapter<MonriCardUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Same mapping as CardListAdapter: "new" gives 2, and any other token gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.panToken) {
            "new" -> 2
            else -> 1
        }
    }

    /**
     * Type 2 and unknown types both build the add-new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_chose_card_monri_selected, parent, false)
                // Id of the child view being looked up, reported if it is missing
                var missingId = Ids.card_layout
                // missingId is set before each lookup, so the exception names the first absent
                // child. card_layout, expires_layout and image_card_delete are only checked for
                // presence; their views are not passed on. Unlike CardListAdapter, this layout
                // does not require view_select_card.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, Ids.card_layout) != null) {
                    missingId = Ids.expires_layout
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, Ids.expires_layout) != null) {
                        missingId = Ids.image_card_delete
                        if (ViewBindings.findChildViewById<ImageView>(view, Ids.image_card_delete) != null) {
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
                                            // Needs the inflated root to be a ConstraintLayout, or
                                            // a ClassCastException is thrown.
                                            val layout = view as ConstraintLayout
                                            // Views are passed by position, three of them
                                            // TextViews, so their order must follow the
                                            // ListItemBinding constructor; a swap would still
                                            // compile.
                                            val binding = ListItemBinding(
                                                layout,
                                                cardTypeIcon,
                                                cardNumberText,
                                                expiredDateText,
                                                expiredLabelText,
                                                8
                                            )
                                            // The holder gets this adapter, not the listener
                                            // directly.
                                            return MonriCardViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; the message carries the resource name of
                // missingId.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            2 -> {
                val binding = AddCardRowBinding.inflateMonriAddNew(
                    LayoutInflater.from(parent.context), parent
                )
                MonriAddNewCardViewHolder(this, binding)
            }

            else -> {
                val binding = AddCardRowBinding.inflateMonriAddNew(
                    LayoutInflater.from(parent.context), parent
                )
                MonriAddNewCardViewHolder(this, binding)
            }
        }
    }

    /**
     * The cast needs both holder classes built above to extend BaseCardViewHolder, not the
     * BaseMonriCardViewHolder that CardListAdapter casts to; otherwise binding throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseCardViewHolder).bind(getItem(position))
    }

    companion object {
        /**
         * All instances share this callback; the unchecked cast is not verified at run time, so
         * the callback must accept MonriCardUI items.
         */
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback(9) as DiffUtil.ItemCallback<MonriCardUI>
    }
}
