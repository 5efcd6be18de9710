// Roles left out of this R8-merged class: the IPification IM SDK's session completion on its
// IMVerificationActivity (kind 0; the SDK, with its session, share-target and debug-log classes, exists
// nowhere in the tree and no registry serves it), the identity SDK's CameraX status (kind 2, internals of
// com.ixrevan.sns, which waits in pending), the plain state/value holders of kind 1 and of the default
// branch (ui.state.StateHolder and ui.value.ValueHolder exist nowhere), and the EvtaVioFragment ticket list
// (kind 4; EvtaVioFragment observes its tickets itself, and the role's ticket view model and delayed
// update no longer match it). Nothing builds this observer with any kind but 3 (HomeCollapsingFragment).
package im.verification

import androidx.lifecycle.Observer
import app.eventrow.FeaturedMatchesAdapter
import app.home.HomeCollapsingFragment
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState
import app.viewmodel.HomeCasinoDefaults
import be.evvaria.meridianbet.core.modelui.EventRowUI

/**
 * Shared observer; [kind] selects which handler runs with [target] and the observed value.
 */
class VerificationObserver(private val target: Any, private val kind: Int) :
    Observer<Any?> {

    /**
     * Each branch casts target and value to fixed types, so a wrong pairing for a kind throws
     * ClassCastException when a value arrives.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val casinoTabsRow = target as HomeCollapsingFragment
                val state = (value as StateHandler).state
                if (state is SuccessState) {
                    // Both filters below drop anything that is not an EventRowUI.
                    val items = state.data as List<*>?
                    if (items != null) {
                        val eventRows = items.filterIsInstance<EventRowUI>()
                        // An empty filtered list leaves the previous tab items in place.
                        if (eventRows.isNotEmpty()) {
                            HomeCasinoDefaults.tabItems = eventRows
                        }
                    }
                    // List updates are skipped while the view model is refreshing.
                    if (!casinoTabsRow.homeCasinoViewModel.isRefreshing) {
                        if (items != null && casinoTabsRow.featuredAdapterRef != null) {
                            // featuredAdapterRef is read a second time here, so if it is cleared
                            // between the two reads the adapter comes out null and nothing is
                            // submitted.
                            val matchesAdapter = casinoTabsRow.featuredAdapterRef?.get() as FeaturedMatchesAdapter?
                            if (matchesAdapter != null) {
                                matchesAdapter.submitList(items.filterIsInstance<EventRowUI>())
                            }
                        }
                    }
                } else if (state !is ErrorState) {
                    // Only the success and error states are expected; any other state throws.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
