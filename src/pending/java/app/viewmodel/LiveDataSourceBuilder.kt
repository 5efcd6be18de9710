/*
 * Emits LiveData for CasinoHomeViewModel from a repository chosen by kind: 0 favourites, 1
 * tournaments, and anything else jalsaNoRepository. The query runs on Dispatchers.IO and is
 * wrapped in MappedFlow before emitSource.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.sync2.QueryCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveDataSourceBuilder(
    val kind: Int,
    val casinoHome: CasinoHomeViewModel,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val holder = when (kind) {
            0 -> casinoHome.favouritesRepository
            1 -> casinoHome.tournamentsRepository
            else -> casinoHome.jalsaNoRepository
        }
        val repository = holder.repository.casinoRepository
        val source = flow(QueryCollector(repository, null, kind))
        val flow = source.flowOn(Dispatchers.IO)
        // kind reaches QueryCollector unchanged but MappedFlow offset by 10, so kind 2 gives 12.
        val liveData = MappedFlow(flow, 10 + kind).asLiveData()
        scope.emitSource(liveData)
    }
}
