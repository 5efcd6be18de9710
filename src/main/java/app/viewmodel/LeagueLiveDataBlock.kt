package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue

/**
 * liveData bodies of LeagueLiveDataMapper: kind 0 emits the stored leagues of the given ids, kind 1
 * the events of the given leagues of a sport (without league names, the league rows name them).
 */
class LeagueLiveDataBlock(
    val owner: LeaguesViewModel,
    val value: Any,
    val previous: Any?,
    val kind: Int,
) : suspend (LiveDataScope<Any>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any>) {
        when (kind) {
            0 -> {
                val ids = (value as GetLeaguesValue).leagueIds
                scope.emit(StateHandler(SuccessState(ids.mapNotNull { owner.contactRepository.api.loadLeague(it) })))
            }

            else -> {
                val request = value as ListenEventsByLeaguesValue
                val events = ArrayList<EventUI>()
                request.leagues.forEach { leagueId ->
                    val result = owner.userRepository.getEventsByLeague(GetEventByLeagueValue(leagueId, request.sportId, false, true))
                    @Suppress("UNCHECKED_CAST")
                    if (result is SuccessState) events.addAll((result.data as List<EventUI>?) ?: emptyList())
                }
                scope.emit(StateHandler(SuccessState(events)))
            }
        }
    }
}
