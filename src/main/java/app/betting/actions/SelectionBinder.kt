/*
 * Base holder for selection rows: bind records whether the group is expanded, and the static
 * bindSelectionViews fills a five-view slot from one SelectionUI. Index 0 takes the name, 1 the
 * price, 2 and 3 are the up and down arrow images, and 4 is an extra name text. Expansion comes
 * from the owner adapter's expandedIds, so subclasses call super.bind before bindSelectionViews.
 * Arrow animations run as coroutines stored per up-arrow view in oddsJobs, so a rebind of the same
 * slot cancels the earlier one.
 */
package app.betting.actions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import app.session2.RecentSearches
import app.ui.util.setVisibleOrGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class SelectionBinder(val owner: SelectionAdapter, binding: ViewBinding) : MatchDetailsHolder(binding) {

    /**
     * True when the group's collapsedId is absent from owner.expandedIds; bindSelectionViews and
     * subclasses read it to show or hide content.
     */
    @JvmField
    var expanded = false

    /**
     * Keyed by each slot's up-arrow view; one holder can drive several slots, each with its own
     * entry.
     */
    private val oddsJobs = HashMap<View, Job>()

    override fun bind(previous: MatchDetailsUI?, element: MatchDetailsUI, next: MatchDetailsUI?) {
        val list = owner.expandedIds
        // Elements of any other type return early, leaving expanded at the value from an earlier
        // bind.
        val value = when (element) {
            is SelectionGroupUI -> !list.contains(element.collapsedId)
            is SelectionPlayerMarketGroupUI -> !list.contains(element.collapsedId)
            else -> return
        }
        expanded = value
    }

    companion object {

        @JvmStatic
        fun bindSelectionViews(binder: SelectionBinder, views: List<View>, selection: SelectionUI) {
            val adapter = binder.owner
            // Custom-bet selections count as in the ticket by membership in
            // RecentSearches.searches; others use their own inTicket flag.
            val ticket = if (selection.isCustomBet()) RecentSearches.searches.contains(selection.id) else selection.inTicket
            views[4].visibility = View.GONE
            (views[4] as TextView).text = selection.name
            (views[0] as TextView).text = selection.name
            (views[1] as TextView).text = selection.price
            val change = selection.oddsChange
            val imageUp = views[2] as ImageView
            val imageDown = views[3] as ImageView
            try {
                var job: Job? = null
                // Change 5 or a collapsed group stops and hides both arrows; change 6 leaves any
                // running animation untouched; any other value starts a new animation task.
                if (change != 5 && binder.expanded) {
                    if (change != 6) {
                        // Each bind launches a new six-second task, replacing any earlier task
                        // still running on this slot's arrows.
                        binder.oddsJobs[imageUp]?.cancel()
                        binder.oddsJobs[imageUp] = GlobalScope.launch {
                            // Runs on the main dispatcher because the task changes view visibility
                            // and animations.
                            job = launch(Dispatchers.Main) {
                                OddsAnimationTask(change, imageUp, imageDown).run()
                            }
                        }
                    }
                } else {
                    // The entry is removed as well as cancelled, so the map holds no job for this
                    // slot afterwards.
                    binder.oddsJobs.remove(imageUp)?.cancel()
                    imageUp.clearAnimation()
                    imageDown.clearAnimation()
                    imageUp.visibility = View.GONE
                    imageDown.visibility = View.GONE
                }
            } catch (e: Exception) {
            }

            (views[2] as ImageView).setVisibleOrGone((selection.oddsChange == 3) && (!ticket) && selection.isActive && binder.expanded)
            (views[3] as ImageView).setVisibleOrGone((selection.oddsChange == 4) && (!ticket) && selection.isActive && binder.expanded)
            (views[0] as TextView).setTextColor(
                binder.itemView.context.getColor(
                    when {
                        // Conflict colour wins over ticket, and ticket over inactive; e.g. an
                        // inactive selection that is in the ticket uses ticketTextColor.
                        selection.isConflict == true -> R.color.grey_dark_0_5
                        ticket -> SelectionAdapter.ticketTextColor
                        !selection.isActive -> SelectionAdapter.inactiveTextColor
                        else -> SelectionAdapter.defaultTextColor
                    }
                )
            )
            (views[1] as TextView).setTextColor(
                binder.itemView.context.getColor(
                    when {
                        selection.isConflict == true -> R.color.grey_dark_0_5
                        ticket -> SelectionAdapter.ticketTextColor
                        !selection.isActive -> SelectionAdapter.inactiveTextColor
                        else -> SelectionAdapter.priceTextColor
                    }
                )
            )
            (views[0] as TextView).setBackgroundColor(
                binder.itemView.context.getColor(if (ticket) SelectionAdapter.selectedTabColor else SelectionAdapter.trendTabColor)
            )
            (views[1] as TextView).setBackgroundColor(
                binder.itemView.context.getColor(if (ticket) SelectionAdapter.selectedTabColor else SelectionAdapter.lowerTabColor)
            )
            // A null isConflict also disables clicks here, while the colour checks above treat
            // null as no conflict.
            if (!selection.clickable || !selection.isActive || selection.isConflict != false) {
                (views[0] as TextView).setOnClickListener(null)
                (views[1] as TextView).setOnClickListener(null)
                (views[4] as TextView).setOnClickListener(null)
            } else {
                (views[0] as TextView).setOnClickListener(
                    SelectionClickListener(selection, adapter, 0)
                )
                (views[1] as TextView).setOnClickListener(
                    SelectionClickListener(selection, adapter, 1)
                )
                (views[4] as TextView).setOnClickListener(
                    SelectionClickListener(selection, adapter, 2)
                )
            }
        }
    }
}
