/*
 * Turns a list of EventUI items into rows: getItemViewType picks a type number from each item's
 * runtime class, onCreateViewHolder inflates the matching layout and builds its holder with a
 * click callback, and onBindViewHolder hands the item and its position to that holder. The
 * favourites header, top-leagues header and empty-favourites holders share one callback that
 * prefers onHeaderClick. Region, new-region and league rows report straight to onItemClick. List
 * changes are diffed by ItemDiffCallback before rows are rebound.
 */
package app.events.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.braratro.ItemDiffCallback
import app.eventlist.BaseEventHolder
import app.eventlist.NewRegionViewHolder
import app.eventlist.RegionFavouritesEmptyHolder
import app.eventlist.RegionFavouritesHeaderHolder
import app.eventlist.RegionItemViewHolder
import app.eventlist.RegionLeagueViewHolder
import app.eventlist.RegionTopLeaguesHeaderHolder
import app.ui.binding.CardRowBinding
import app.ui.binding.ProgressCardBinding
import app.ui.binding.RegionItemBinding
import app.ui.binding.RegionRowBinding
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionFavouritesHeaderUI
import be.evvaria.meridianbet.core.modelui.RegionFavouritesLoggedOutOrEmptyUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import be.evvaria.meridianbet.core.modelui.RegionTopLeaguesHeaderUI
import co.codemind.meridianbet.pe.R

/**
 * Competitions tab of the sport screens: regions, their leagues and the favourites / top-leagues
 * headers. Row taps go to onItemClick as UiEvents; header taps go to onHeaderClick, or to
 * onItemClick when none is given.
 */
class CompetitionListAdapter(
    val onItemClick: (Any?) -> Any?,
    val onHeaderClick: ((EventUI) -> Any?)?
) : ListAdapter<EventUI, RecyclerView.ViewHolder>(ItemDiffCallback<EventUI>(1)) {

    /**
     * The first matching class wins, and an item of none of these classes falls to 0, the plain
     * region row; for example, a RegionLeagueItemUI gives 5, so a RegionLeagueViewHolder is built
     * for it.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RegionFavouritesHeaderUI -> 1
        is RegionTopLeaguesHeaderUI -> 2
        is RegionFavouritesLoggedOutOrEmptyUI -> 3
        is NewRegionItemUI -> 4
        is RegionLeagueItemUI -> 5
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The target is chosen on each tap, not once here, and either callback is adapted to the
        // Unit-returning type the header holders take; the callback's result is dropped.
        val onHeader: (EventUI) -> Unit = { (onHeaderClick ?: onItemClick).invoke(it) }
        return when (viewType) {
            1 -> RegionFavouritesHeaderHolder(RegionRowBinding.inflate(inflater, parent), onHeader)
            2 -> RegionTopLeaguesHeaderHolder(RegionRowBinding.inflate(inflater, parent), onHeader)
            3 -> RegionFavouritesEmptyHolder(CardRowBinding.inflateRegionLeague(inflater, parent), onHeader)
            4 -> NewRegionViewHolder(RegionRowBinding.inflate(inflater, parent), onItemClick)
            5 -> {
                // The root is cast to ConstraintLayout, so this layout's root must be one, and
                // attachToRoot stays false so the new row is not added to parent here.
                val view = inflater.inflate(R.layout.row_region_league_progress, parent, false)
                RegionLeagueViewHolder(
                    ProgressCardBinding(
                        view as ConstraintLayout,
                        view.findViewById<ImageView>(R.id.image_view_league_favorite),
                        view.findViewById<ProgressBar>(R.id.progress_bar_league),
                        view.findViewById<ImageView>(R.id.image_view_league_arrow),
                        view.findViewById<TextView>(R.id.text_view_league_count),
                        view.findViewById<TextView>(R.id.text_view_league_title),
                        0
                    ), onItemClick
                )
            }
            else -> RegionItemViewHolder(RegionItemBinding.inflateRegion(inflater, parent), onItemClick)
        }
    }

    /**
     * Every holder built above is treated as a BaseEventHolder, and the item and its adapter
     * position are passed on at each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseEventHolder).bind(getItem(position), position)
    }
}
