package app.eventheader

import android.view.View

// R8-merged listener: the casino game screen's role (system bars set up in CasinoGameActivity, a
// Compose activity that stays in src/pending) is left out; the sticky-header role (kind 0) is kept.
/**
 * kind picks the behaviour: 0 clears a sticky header, and any other value sets up casino system
 * bars once.
 */
class CasinoLayoutListener(val target: Any, val kind: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            // A header view tagged "events" keeps its sticky header; any other tag clears it.
            0 -> if (view.tag != "events") (target as StickyHeaderDecoration).stickyHeader = null
            else -> {
                // The listener removes itself first, so the system bars are set up on the first
                // layout change only.
                view.removeOnLayoutChangeListener(this)
            }
        }
    }
}
