/*
 * Serves as one click listener for several kinds of list row. It chooses what to do from the type
 * code given at construction and casts the untyped target, item and holder fields to the classes
 * that code expects. Code 10 handles an outright entry in the top sports list and code 11 a sport
 * entry. Every other code handles a live sport filter chip. Each path ends with
 * notifyDataSetChanged, so the adapter redraws all its rows.
 */
package app.braratro

import android.view.View
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import app.eventrow.TopSportsAdapter
import app.eventrow.TopSportsOutrightViewHolder
import app.eventrow.TopSportsSportViewHolder
import obrevo.LiveSportFilterAdapter
import obrevo.LiveSportFilterViewHolder

// R8-merged listener: left out are types 0-9 and 12-15 (sport/region pickers of other screens, the
// GetID and Sumsub SDK screens, ticket repeat, missions, bank accounts, casino tabs, the home web
// link) with their constructors, whose classes are not in src/main.
class SwitchClickListener : View.OnClickListener {

    /**
     * Fixed at construction and read only in onClick. If it does not match the classes passed in,
     * the first click throws ClassCastException.
     */
    val type: Int
    val target: Any?
    val item: Any?
    val holder: Any?

    constructor(target: androidx.recyclerview.widget.RecyclerView.Adapter<*>, item: Any?, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int, type: Int) {
        // The position argument is accepted by this constructor but not kept.
        this.type = type
        this.target = target
        this.item = item
        this.holder = holder
    }

    constructor(target: Any?, item: Any?, holder: Any?, type: Int) {
        this.type = type
        this.target = target
        this.item = item
        this.holder = holder
    }

    override fun onClick(view: View) {
        when (type) {
            10 -> {
                val adapter = target as TopSportsAdapter
                val topSportsUI = item as TopSportsUI
                val holderView = holder as TopSportsOutrightViewHolder
                val outright = topSportsUI as OutrightFirstSport
                // The outright is turned into a SportUI built positionally from its fields, with
                // true in the fifth slot. That SportUI is passed to the listener with true as the
                // second argument, where code 11 passes false.
                adapter.listener.invoke(
                    SportUI(
                        outright.id,
                        outright.name,
                        outright.eventCount,
                        outright.onlyOutrightLive,
                        true,
                        outright.totalEventCount
                    ),
                    true
                )
                outright.id
                holderView.position
                adapter.notifyDataSetChanged()
            }
            11 -> {
                val adapter = target as TopSportsAdapter
                val topSportsUI = item as TopSportsUI
                val holderView = holder as TopSportsSportViewHolder
                adapter.listener.invoke(topSportsUI, false)
                (topSportsUI as SportUI).id
                holderView.position
                adapter.notifyDataSetChanged()
            }
            else -> {
                val adapter = target as LiveSportFilterAdapter
                val filterUI = item as LiveSportFilterUI
                val holderView = holder as LiveSportFilterViewHolder
                // selectedId is written before the icon is picked below. notifyDataSetChanged then
                // asks the adapter to rebind every chip against the new value.
                adapter.selectedId = filterUI.id
                val binding = holderView.binding
                binding.secondImageView.setImageResource(
                    if (filterUI.id == holderView.adapter.selectedId) {
                        R.drawable.ic_live_filter_selected
                    } else {
                        R.drawable.ic_live_filter_unselected
                    }
                )
                adapter.notifyDataSetChanged()
            }
        }
    }
}
