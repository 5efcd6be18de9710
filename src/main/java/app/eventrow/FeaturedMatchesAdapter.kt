package app.eventrow

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver
import app.ui.binding.ItemSelectionBinding
import app.ui.binding.RowFeaturedMatchBinding
import app.ui.binding.RowFeaturedMatchOutrightBinding
import app.ui.binding.RowFeaturedMatchPlaceholderBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

/**
 * Featured matches cards (home screen and search). Placeholders pulse until the matches arrive; an
 * outright (antepost) event gets the compact card, every other event the full match card.
 * clickable marks the search variant, which recolours the cards.
 */
class FeaturedMatchesAdapter(
    val onItemClick: Function1<Any?, Any?>,
    val clickable: Boolean
) : ListAdapter<Any, EventViewHolder>(UiItemDiffCallback(11)) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is EventPlaceHolderUI -> TYPE_PLACEHOLDER
            item is EventRowUI && item.antepost -> TYPE_OUTRIGHT
            else -> TYPE_MATCH
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PLACEHOLDER -> PlaceholderEventViewHolder(RowFeaturedMatchPlaceholderBinding.inflate(inflater, parent, false))
            TYPE_OUTRIGHT -> CompactEventRowBinder(this, RowFeaturedMatchOutrightBinding.inflate(inflater, parent, false))
            else -> EventRowBinder(this, RowFeaturedMatchBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(getItem(position) as EventUI)
    }

    /**
     * Binds one selection cell of a match card. With twoResults the cell shows the over/under or
     * handicap line instead of a selection and takes no clicks.
     */
    fun bindMarketRow(
        binding: ItemSelectionBinding,
        index: Int,
        event: EventRowUI,
        twoResults: Boolean,
        selectionsAvailable: Boolean
    ) {
        val selections = event.singleMarket?.selections
        val selection = selections?.getOrNull(index)
        binding.divider.setVisibleOrGone(selection?.state == "BLOCKED")
        if (twoResults) {
            binding.rootView.setVisibleOrGone(true)
            binding.rootView.setOnClickListener(null)
            binding.rootView.setBackgroundResource(R.drawable.bg_white_half_transparent_selection)
            binding.textViewTitle.text = NameResolver.resolveAlias(event.singleMarket?.overUnderResource ?: "OU")
            binding.textViewValue.text = "<${event.singleMarket?.overUnderHandicapValue}>"
        } else {
            binding.rootView.isEnabled = event.activeEvent()
            binding.rootView.setVisibleOrGone((selections?.size ?: 0) > index && selectionsAvailable)
            binding.rootView.setBackgroundResource(getSelectionBackground(index, selections))
            binding.rootView.setOnClickListener(SelectionClickListener(event, index, this, 0))
            binding.textViewValue.text = selection?.price ?: ""
            binding.textViewTitle.text = selection?.name ?: ""
            val color = binding.rootView.context.getColor(getSelectionTextColor(index, selections))
            binding.textViewValue.setTextColor(color)
            binding.textViewTitle.setTextColor(color)
        }
    }

    /**
     * Black on the selected background of a selection in the ticket, white otherwise.
     */
    fun getSelectionTextColor(index: Int, selections: List<SelectionUI>?): Int {
        return if (selections?.getOrNull(index)?.inTicket == true) R.color.black else R.color.my_custom_white_color
    }

    companion object {
        const val TYPE_MATCH = 0
        const val TYPE_OUTRIGHT = 1
        const val TYPE_PLACEHOLDER = 2

        /**
         * Writes the result row at index (its label and the home and away values, "0" when
         * missing); an index past the end leaves the views as they are.
         */
        fun bindOdds(title: TextView, home: TextView, away: TextView, index: Int, results: List<Pair<String, List<String>>>) {
            if (results.size > index) {
                val item = results[index]
                title.text = NameResolver.resolveAlias(item.first)
                home.text = item.second.getOrNull(0) ?: "0"
                away.text = item.second.getOrNull(1) ?: "0"
            }
        }

        /**
         * The card's background picture for the sport; sports without their own picture share the
         * generic one.
         */
        fun getFeaturedBackground(sportId: Long): Int {
            return when (sportId) {
                58L -> R.drawable.featured_match_bg_football
                55L -> R.drawable.featured_match_bg_basketball
                56L -> R.drawable.featured_match_bg_tennis
                else -> R.drawable.featured_match_bg_default
            }
        }

        fun getSelectionBackground(index: Int, selections: List<SelectionUI>?): Int {
            return if (selections?.getOrNull(index)?.inTicket == true) R.drawable.bg_home_selection_selected_new
            else R.drawable.bg_white_half_transparent_selection
        }

        /**
         * The id of the selection at index, or null when there is none or its price is below one
         * (not playable).
         */
        fun getSelectionId(index: Int, selections: List<SelectionUI>?): String? {
            val selection = selections?.getOrNull(index) ?: return null
            return if (selection.isLessThanOne()) null else selection.id
        }
    }
}
