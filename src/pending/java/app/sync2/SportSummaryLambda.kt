/*
 * Flow builder body that emits a loading state, then streams the owner's live sports query as
 * success states. A failure in that query is emitted once as an ErrorState and the stream then
 * completes.
 */
package app.sync2

import app.core.model.ExceptionError2
import app.format.SportInfo
import app.result.ErrorState
import app.result.LoadingState
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SportSummaryLambda(
    private val owner: CasinoGameSaver,
) : suspend (FlowCollector<DefaultViewState>) -> Unit {
    override suspend fun invoke(c: FlowCollector<DefaultViewState>) {
        c.emit(LoadingState(null))
        // The repository is read from the owner on each invocation, so every collection uses the
        // instance held at that moment.
        val sectionRepository = owner.sectionRepository
        // live sports with their event counts, leaving out the default sport ids
        val sports = sectionRepository.observeLiveSports(SportInfo.defaultIds.toList())
        c.emitAll(
            flow { sports.collect { emit(SuccessState(it)) } }
                .catch { e -> c.emit(ErrorState(ExceptionError2(e))) },
        )
    }
}
