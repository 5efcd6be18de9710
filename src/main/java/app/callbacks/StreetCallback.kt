package app.callbacks

import android.view.View
import app.live.sport.LiveSportFragment
import app.account4.SearchFragment

/**
 * Loading callback of a screen; kind 10 is the live sport list, whose progress layout follows the
 * loading flag; kind 7 the search screen's progress bar; kind 11 closes the availability dialog.
 */
class StreetCallback(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        when (kind) {
            10 -> (target as LiveSportFragment).binding.layoutProgress.visibility =
                if (loading) View.VISIBLE else View.GONE
            7 -> (target as SearchFragment).binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
            // The availability dialog's saved-toast closing (AvailabilityCallback 0) closes the dialog.
            11 -> (target as activetime.SetAvailabilityPeriodDialog).dismiss()
        }
    }
}
