package app.live.sport

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

/** Runs one of two delayed actions on the fragment, chosen by [variant]. */
class FilterScrollCoroutine(private val fragment: LiveSportFragment, private val variant: Int) {
    suspend fun runScroll() {
        when (variant) {
            // Variant 0 waits 200 ms, hides the empty-favorites state and re-selects the sport.
            // Any other variant waits 100 ms and scrolls to the top.
            0 -> { delay(200); fragment.showFavoritesEmpty = false; fragment.getSportViewModel().selectSport(fragment.getLiveViewModel().selectedSportId) }
            else -> { delay(100); (fragment.binding.recyclerViewEvents as RecyclerView).scrollToPosition(0) }
        }
    }
}
