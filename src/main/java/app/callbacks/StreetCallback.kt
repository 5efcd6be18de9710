package app.callbacks

import android.view.View
import app.live.sport.LiveSportFragment

/**
 * Loading callback of a screen; kind 10 is the live sport list, whose progress layout follows the
 * loading flag.
 */
class StreetCallback(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        when (kind) {
            10 -> (target as LiveSportFragment).binding.layoutProgress.visibility =
                if (loading) View.VISIBLE else View.GONE
        }
    }
}
