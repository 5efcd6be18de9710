package app.ui.sport

import android.view.View
import app.account4.FragmentCallback
import app.braratro.EventAdapter
import app.live.sport.LiveSportFragment
import app.live.sport.ObreVoDialog
import app.ui.binding.RowCasinoTournamentBinding
import app.braratro.OnRegionClick
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter

// R8-merged listener: left out are kind 3 (Material's obfuscated Snackbar undo), kinds 4-22 (the
// GetID and Sumsub SDK screens) and kinds 24-29 (ticket and combination rows, still in src/pending).
/**
 * Shared click listener; [kind] selects which handler runs with [target] and [payload].
 */
class ClickDispatcher(private val kind: Int, private val target: Any, private val payload: Any) : View.OnClickListener {

    /**
     * Every branch casts target and payload to fixed types, so a wrong pairing for a kind throws
     * ClassCastException on click instead of at construction.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Toggles between the time and hour modes based on the clicked view's tag.
            0 -> {
                val selectedView = target as View
                val filter = payload as SportTimeFilter
                
                // Any tag other than "time", including a null tag, selects the non-time mode.
                val isTime = selectedView.tag == "time"
                // Clicking the mode that is already active does nothing, so no duplicate change is
                // sent.
                if (filter.time != isTime) {
                    filter.time = isTime
                    // The state is updated before the callback runs, so the listener reads the new
                    // mode; clickedOnLeagueFilter is true only when leaving time mode.
                    filter.onFilterSelected?.invoke(filter.hour)
                    filter.updateBackgrounds()
                }
            }
            1 -> {
                val stringname = target as String
                val filter = payload as SportTimeFilter
                
                // Reselecting the current hour is ignored, so no duplicate change is sent.
                if (stringname != filter.hour) {
                    filter.hour = stringname
                    // clickedOnLeagueFilter is always false here, because an hour pick never
                    // switches mode.
                    filter.onFilterSelected?.invoke(stringname)
                    filter.updateHourTextColors()
                }
            }
            2 -> {
                val item = target as EventAdapter
                val event = payload as EventUI
                
                // The event is cast to RegionItemUI, so an EventUI that is not a RegionItemUI
                // throws ClassCastException.
                item.onLeagueClick(OnRegionClick((event as RegionItemUI).name))
            }
            // The live screen's filter icon: opens the live filter sheet for the shown sport; the
            // filter picked there comes back through FragmentCallback kind 3.
            23 -> {
                val fragment = target as LiveSportFragment
                val binding = payload as RowCasinoTournamentBinding
                ObreVoDialog().apply {
                    sportId = fragment.getLiveViewModel().selectedSportId
                    listBinding = FragmentCallback(3, fragment, binding)
                }.show(fragment.childFragmentManager, "ObreVoDialog")
            }
            else -> Unit
        }
    }
}
