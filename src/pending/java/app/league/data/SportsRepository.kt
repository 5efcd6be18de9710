package app.league.data

import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.SportModel
import app.base.BaseRepository
import app.storage.BalanceSyncer
import app.coroutine.CoroutineHelper
import app.dao.QueryFunction
import app.result.ErrorState
import app.result.SuccessState
import app.result.SessionBase
import app.config.AppConfigHolder

class SportsRepository(val repository: BalanceSyncer) : BaseRepository() {

    /**
     * Returns an empty list when the configuration is missing or
     * `enableEarlyPayout` is off.
     */
     suspend fun getActiveSports(): SessionBase<List<SportUI>?> {
        val config = AppConfigHolder.initialConfiguration
        if (config == null || !config.enableEarlyPayout) {
            return SuccessState(emptyList())
        }

        // Remote errors pass through unchanged. A null or empty response gives SuccessState
        // without data, not an empty list.
        return when (val result = repository.remote.getActiveSports()) {

            is ErrorState -> {
                ErrorState(result.error)
            }

            is SuccessState -> {
                val sportList = result.data ?: emptyList()
                if (sportList.isEmpty()) {
                    SuccessState()
                } else {
                    // A missing id becomes -1 and a missing name becomes an empty string.
                    SuccessState(sportList.map { it -> SportUI(it.sportId ?: -1L, it.name ?: "", 0, false, false, 0) })
                }

            }
        }
    }

     suspend fun refreshLiveSports(): SessionBase<List<SportModel>?> {

        // An error returns here, before any local data is read or changed.
        val sportList = when (val result = repository.remote.getLiveSports()) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> result.data ?: emptyList()
        }

        // An empty response returns early, so stored live flags keep their previous values instead
        // of being cleared.
        if(sportList.isEmpty()) {
            return SuccessState()
        }

        // read-only query outside of a transaction
        val list = (CoroutineHelper.execute(repository.local.dao.database, true, false, QueryFunction(24)) as Collection<SportModel>).toMutableList()

        // Every stored sport is reset first, so sports absent from the response end up inactive
        // once the whole list is saved.
        list.forEach {
            it.isOnlyOutrightLive = false
            it.isLiveActive = false
        }

        // Sports in the response that have no stored match are skipped here and never added.
        sportList.forEach { sport ->

            val isLiveActive = list.find {
                it.id == sport.sportId
            }

            isLiveActive?.isOnlyOutrightLive = sport.containsOnlyOutrightEvents ?: false
            isLiveActive?.isLiveActive = true
        }

        repository.local.saveSports(list)

        return SuccessState()
    }



     suspend fun refreshStandardSports(): SessionBase<List<SportModel>?> {

        val sportList = when (val result = repository.remote.getStandardSports()) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> result.data ?: emptyList()
        }

        if (sportList.isEmpty()){
            return SuccessState()
        }

        val list = (CoroutineHelper.execute(repository.local.dao.database, true, false, QueryFunction(24)) as Collection<SportModel>).toMutableList()

        list.forEach {
            it.isOnlyOutrightStandard = false
            it.isStandardActive = false
            it.showStandardSport = false
        }

        // index is the sport's position in the response. For example, the third sport gets index 2
        // when it is new.
        sportList.forEachIndexed { index, sport ->

            val isActive = list.find {
                it.id == sport.sportId
            }


            // Only stored matches have their flags switched on. A sport that is not found gets a
            // new entry instead.
            if (isActive != null) {
                isActive.isOnlyOutrightStandard = sport.containsOnlyOutrightEvents ?: false
                isActive.isStandardActive = true
                isActive.showStandardSport = true
            } else {
                // sports missing locally are appended at their position in the response
                list.add(
                    SportModel(
                        sport.sportId ?: -1L,
                        sport.name ?: "",
                        0,
                        0,
                        index,
                        true,
                        emptyList(),
                        true,
                        isOnlyOutrightStandard = sport.containsOnlyOutrightEvents ?: false,
                        eventsCount = 0
                    )
                )
            }
        }

        // The reset, updated and appended entries are all saved in a single call.
        repository.local.saveSports(list)

        return SuccessState()
    }

}
