/*
 * Turns a list of EventUI items into four kinds of rows: league headers, event rows, loading rows
 * and a bottom padding row. getItemViewType picks a TYPE_ constant from each item's class.
 * onCreateViewHolder inflates the matching layout and builds its binding by looking up each child
 * view by id. onBindViewHolder then hands the item and its position to the holder. bindResultPair
 * fills a pair of score views from a list of result rows.
 */
package app.betting.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.braratro.ItemDiffCallback
import app.ui.binding.CardRowBinding
import app.ui.binding.EventRowBinding
import app.ui.binding.EventRowBinding2
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import co.codemind.meridianbet.pe.R
import app.ui.util.ViewInflater

class EventListAdapter(
    @JvmField
    var sportId: Long,
    val listener: (Long) -> Unit,
) : ListAdapter<EventUI, EventBaseHolder>(DIFF_CALLBACK) {

    /**
     * Only the item's class and, for event rows, its uuid decide the type. An EventRowUI whose
     * uuid is "-111" gets the loading layout, any EventLeagueHeaderUI gets the league header, and
     * any other EventUI gets the bottom padding row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is EventRowUI -> {
                if (getItem(position).uuid == "-111") TYPE_PROGRESS else TYPE_EVENT
            }

            is EventLeagueHeaderUI -> {
                TYPE_LEAGUE_HEADER
            }

            else -> TYPE_BOTTOM_PADDING
        }
    }

    /**
     * A null item leaves the recycled holder showing whatever it last bound; otherwise the holder
     * gets both the item and its adapter position.
     */
    override fun onBindViewHolder(holder: EventBaseHolder, position: Int) {
        val eventUI = getItem(position)
        eventUI?.let {
            holder.bind(eventUI, position)
        }
    }

    /**
     * Each branch must return a holder for the type that getItemViewType produced; a viewType
     * outside the four constants falls through to the same loading row as TYPE_PROGRESS.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventBaseHolder {
        return when (viewType) {
            TYPE_PROGRESS -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = EventRowBinding2.inflateLoading(layoutInflater, parent)
                EventProgressViewHolder(binding, 1)
            }
            TYPE_LEAGUE_HEADER -> {
                // The layout's root must be a ConstraintLayout, since the cast when building the
                // binding throws ClassCastException otherwise.
                val view = ViewInflater.inflate(parent, R.layout.row_event_match_details_drop_down_league, parent, false)
                // id holds the view looked up last, for the error message
                var id = R.id.guideline
                // The run block returns null at the first lookup that fails, so the throw below
                // names exactly that view; the guideline is only checked for presence and is not
                // kept in the binding.
                val binding = run {
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run null
                    id = R.id.text_view_match_name
                    val matchName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    CardRowBinding(view as ConstraintLayout, matchName, 2)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                EventLeagueHeaderHolder(binding)
            }
            TYPE_EVENT -> {
                val view = ViewInflater.inflate(parent, R.layout.row_event_match_details_drop_down, parent, false)
                // id holds the view looked up last, for the error message
                var id = R.id.group_live_time
                // Same pattern as the league header: every one of these views must exist in the
                // layout, or creation fails with a NullPointerException naming the first missing
                // id; the guideline again is checked but not stored.
                val binding = run {
                    val groupLiveTime = ViewBindings.findChildViewById<Group>(view, id) ?: return@run null
                    id = R.id.group_result_1
                    val groupResult1 = ViewBindings.findChildViewById<Group>(view, id) ?: return@run null
                    id = R.id.group_result_2
                    val groupResult2 = ViewBindings.findChildViewById<Group>(view, id) ?: return@run null
                    id = R.id.group_result_3
                    val groupResult3 = ViewBindings.findChildViewById<Group>(view, id) ?: return@run null
                    id = R.id.group_result_ht
                    val groupResultHt = ViewBindings.findChildViewById<Group>(view, id) ?: return@run null
                    id = R.id.group_result_r
                    val groupResultR = ViewBindings.findChildViewById<Group>(view, id) ?: return@run null
                    id = R.id.group_standard_time
                    val groupStandardTime = ViewBindings.findChildViewById<Group>(view, id) ?: return@run null
                    id = R.id.guideline
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run null
                    id = R.id.image_view_tv_icon
                    val tvIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
                    id = R.id.text_view_live_time
                    val liveTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_1_away
                    val result1Away = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_1_home
                    val result1Home = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_2_away
                    val result2Away = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_2_home
                    val result2Home = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_3_away
                    val result3Away = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_3_home
                    val result3Home = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_final_away
                    val resultFinalAway = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_final_home
                    val resultFinalHome = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_ht_away
                    val resultHtAway = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_result_ht_home
                    val resultHtHome = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_team_1
                    val team1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_team_2
                    val team2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_time_1
                    val time1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    id = R.id.text_view_time_2
                    val time2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
                    // The argument order must match the EventRowBinding constructor; swapping two
                    // views of the same type still compiles.
                    EventRowBinding(
                        view as ConstraintLayout, groupLiveTime,
                        groupResult1, groupResult2, groupResult3, groupResultHt, groupResultR,
                        groupStandardTime, tvIcon, liveTime, result1Away, result1Home,
                        result2Away, result2Home, result3Away, result3Home, resultFinalAway,
                        resultFinalHome, resultHtAway, resultHtHome, team1, team2,
                        time1, time2
                    )
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                EventRowViewHolder(this, binding)
            }
            TYPE_BOTTOM_PADDING -> {
                val view = ViewInflater.inflate(parent, R.layout.row_event_bottom_padding, parent, false)
                // Unlike the other branches, the inflated view is null-checked here, so a null
                // result fails with the message "rootView" rather than at the cast below.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                EventProgressViewHolder(EventRowBinding2(view as ConstraintLayout), 0)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = EventRowBinding2.inflateLoading(layoutInflater, parent)
                EventProgressViewHolder(binding, 1)
            }
        }
    }

    companion object {
        /**
         * These values are returned by getItemViewType and switched on in onCreateViewHolder, so
         * they must stay distinct, and a new one needs a branch in both.
         */
        const val TYPE_EVENT = 1
        const val TYPE_LEAGUE_HEADER = 2
        const val TYPE_PROGRESS = 3
        const val TYPE_BOTTOM_PADDING = 4

        /**
         * Kept in the companion so the constructor call can pass it before any instance exists.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<EventUI>(13)

        // Shows the first two scores of the entry at index, "0" where one is missing; each entry is
        // a result row (its label and its scores).
        @JvmStatic
        fun bindResultPair(
            adapter: EventListAdapter, firstView: TextView, secondView: TextView, index: Int, list: List<*>
        ) {
            // Worked example: with list [("1st", [2, 1])] and index 0 the views show "2" and "1";
            // with values [3] they show "3" and "0"; with index 1 the size check fails and both
            // views keep their previous text.
            if (list.size > index) {
                if (list.isNotEmpty()) {
                    // Each entry must be a Pair whose second is a List, or the casts throw
                    // ClassCastException.
                    val values = (list[index] as Pair<*, *>).second as List<*>
                    firstView.text =
                        if (values.isNotEmpty()) values[0].toString() else "0"
                    secondView.text =
                        if (values.size > 1) values[1].toString() else "0"
                }
            }
        }
    }

}
