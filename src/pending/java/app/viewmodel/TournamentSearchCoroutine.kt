package app.viewmodel

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tournament game search of [CasinoTournamentsViewModel].
 *
 *  * mode 0 waits 700 ms, then keeps the games per tournament whose name contains
 *    [query], ignoring case, and stores them as the state's filteredGames.
 *  * any other mode cancels the running search job, waits for it, and starts a new
 *    mode 0 search on the IO dispatcher.
 */
class TournamentSearchCoroutine(
    private val owner: CasinoTournamentsViewModel,
    private val query: String,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // mode 0 - delay(700); filter gamesPerTournament into filteredGames.
            0 -> {
                // The 700 ms delay debounces typing: a newer query cancels this job during the
                // delay, so only the last query gets filtered.
                delay(700L)
                val store = owner.state
                // The compare-and-set retries if the state changed between the read and the write,
                // so concurrent updates are not overwritten.
                do {
                    val previous = store.value
                    val results = store.value.gamesPerTournament
                        .filter {
                            // Locale.ROOT keeps lowercasing independent of the device language; an
                            // empty query matches every name.
                            it.name.lowercase(Locale.ROOT)
                                .contains(query.lowercase(Locale.ROOT))
                        }
                } while (!store.compareAndSet(previous, previous.copy(filteredGames = results)))
            }
            // mode 1 - cancel the previous search, then launch a new one on Dispatchers.IO.
            else -> {
                val prevJob = owner.loadJob
                if (prevJob != null) {
                    // Waiting for the old job to finish keeps two searches from writing the state
                    // at once.
                    prevJob.cancelAndJoin()
                }
                owner.loadJob = null
                owner.loadJob = owner.viewModelScope.launch(
                    Dispatchers.IO,
                    block = TournamentSearchCoroutine(owner, query, 0),
                )
            }
        }
    }
}
