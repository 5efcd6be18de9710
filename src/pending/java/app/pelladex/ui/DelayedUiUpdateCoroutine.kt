/*
 * Runs one delayed UI follow-up for the fragment as a suspend call, picked by kind: 0 reapplies
 * the selected market group, 1 finishes an event switch by requesting a load and removing the
 * overlay, and any other value hides the loading layout and opens the stream event.
 */
package app.pelladex.ui

import android.animation.LayoutTransition
import android.view.View
import kotlinx.coroutines.delay

class DelayedUiUpdateCoroutine(private val fragment: SingleEventFragment, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                delay(100L)
                val value = fragment.marketViewModel.selectedGroup
                if (value != null) {
                    fragment.marketViewModel.selectGroup(value)
                }
            }

            1 -> {
                fragment.run {
                    // The extra 600 ms wait happens only while stream access is flagged, and
                    // clearing the flag makes it happen once per event open.
                    if (hasStreamAccess) {
                        delay(600L)
                        hasStreamAccess = false
                    }
                    eventViewModel.loadRequestLiveData.postValue(eventId)
                    delay(300L)
                    // Restores the layout transition that the handler's event-open path sets to
                    // null before it shows the overlay.
                    binding.contentLayout.layoutTransition = LayoutTransition()
                    binding.overlay.visibility = View.GONE
                }
            }

            else -> {
                delay(500L)
                fragment.binding.loadingLayout.visibility = View.GONE
                fragment.eventViewModel.openStreamEvent(fragment.streamViewModel.streamEventId)
            }
        }
    }
}
