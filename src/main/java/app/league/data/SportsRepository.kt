/*
 * Maps sport lists from the balance scheduler's remote calls onto stored sport rows and UI models.
 * getActiveSports turns the early-payout response directly into SportUI items. refreshLiveSports
 * and refreshStandardSports clear the live or standard flags on every stored sport, set them again
 * for the sports in the response, and write the whole list back through syncBalances.
 * getLiveSports runs the live refresh first and then reads the rows again, so its chips show the
 * flags just written. Scheduler errors are rewrapped as new ErrorState values, and other result
 * types are returned as they are.
 */
package app.league.data

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.SportModel
import app.base.BaseRepository
import app.storage.BalanceSyncer
import app.database2.DatabaseQueryFunction as QueryFunction
import be.evvaria.meridianbet.core.api.dto.response.ActiveSportResponseItem
import app.result.ErrorState
import app.result.SuccessState
import app.result.SessionBase
import config.AppConfigHolder

class SportsRepository(val repository: BalanceSyncer) : BaseRepository() {

    /**
     * Returns an empty list when the configuration is missing or
     * `enableEarlyPayout` is off.
     */
     suspend fun getActiveSports(): SessionBase {
        val config = AppConfigHolder.initialConfiguration
        if (config == null || !config.enableEarlyPayout) {
            return SuccessState(emptyList<SportUI>())
        }

        return when (val result = repository.balanceScheduler.getEarlyPayoutActiveSports()) {

            is ErrorState -> {
                ErrorState(result.error)
            }

            is SuccessState -> {
                @Suppress("UNCHECKED_CAST")
                val sportList = result.data as List<ActiveSportResponseItem>? ?: emptyList()
                // An empty or null payload gives a SuccessState with no list, while the disabled
                // case above carries an empty list.
                if (sportList.isEmpty()) {
                    SuccessState()
                } else {
                    // A missing id becomes -1 and a missing name becomes empty. The event count is
                    // 0 and both flags are false.
                    SuccessState(sportList.map { it -> SportUI(it.sportId ?: -1L, it.name ?: "", 0, false, false, 0) })
                }

            }
            else -> result as SessionBase
        }
    }

     suspend fun refreshLiveSports(): SessionBase {

        @Suppress("UNCHECKED_CAST")
        val sportList = when (val result = repository.balanceScheduler.getActiveLiveSports()) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> result.data as List<ActiveSportResponseItem>? ?: emptyList()
            else -> return result as SessionBase
        }

        // When nothing is live, the early return skips the reset below, so the stored live flags
        // stay as they were.
        if(sportList.isEmpty()) {
            return SuccessState()
        }

        // read-only query outside of a transaction
        val list = (performSuspending(repository.balanceRepository.sectionRepository.__db, true, false, QueryFunction(24)) as Collection<SportModel>).toMutableList()

        // Every row is cleared first, so a sport absent from the response ends up not live after
        // the sync.
        list.forEach {
            it.onlyOutrightLive = false
            it.liveActive = false
        }

        // A sport in the response with no stored row is skipped, because find returns null. Only
        // the standard refresh adds new rows.
        sportList.forEach { sport ->

            val isLiveActive = list.find {
                it.id == sport.sportId
            }

            isLiveActive?.onlyOutrightLive = sport.containsOnlyOutrightEvents ?: false
            isLiveActive?.liveActive = true
        }

        // The full list is written, including the rows that were only cleared.
        repository.syncBalances(list)

        return SuccessState()
    }



    /**
     * The live screen's sport chips: the live flags refreshed (refreshLiveSports), then the stored
     * sports that are live, in the live order, each counting its matches of the live offer
     * (eventCount) and the offer's matches of every sport (totalEventCount, which the all-live
     * chip shows).
     */
    suspend fun getLiveSports(offer: List<*>): SessionBase {
        // An error stops here. Any other result falls through, and the rows it wrote are read
        // back.
        val refreshed = refreshLiveSports()
        if (refreshed is ErrorState) return refreshed
        @Suppress("UNCHECKED_CAST")
        val stored = performSuspending(repository.balanceRepository.sectionRepository.__db, true, false, QueryFunction(24)) as Collection<SportModel>
        // With an offer of three events, two of them for sport 5, sport 5's chip gets eventCount 2
        // and totalEventCount 3. Each offer element is cast to EventModel, so any other element
        // type throws ClassCastException.
        return SuccessState(stored.filter { it.liveActive }.sortedBy { it.liveOrderIndex }
            .map { sport -> SportUI(sport.id, sport.name, offer.count { (it as EventModel).sportId == sport.id }, sport.onlyOutrightLive, sport.onlyOutrightStandard, offer.size) })
    }

     suspend fun refreshStandardSports(): SessionBase {

        @Suppress("UNCHECKED_CAST")
        val sportList = when (val result = repository.balanceScheduler.getActiveStandardSports()) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> result.data as List<ActiveSportResponseItem>? ?: emptyList()
            else -> return result as SessionBase
        }

        // As in the live refresh, an empty response leaves every stored standard flag untouched.
        if (sportList.isEmpty()){
            return SuccessState()
        }

        val list = (performSuspending(repository.balanceRepository.sectionRepository.__db, true, false, QueryFunction(24)) as Collection<SportModel>).toMutableList()

        // showStandardSport is reset as well, so only sports in this response remain shown after
        // the sync.
        list.forEach {
            it.onlyOutrightStandard = false
            it.standardActive = false
            it.showStandardSport = false
        }

        // index is the sport's position in the response and is used only when a new row is built.
        sportList.forEachIndexed { index, sport ->

            val isActive = list.find {
                it.id == sport.sportId
            }


            // A known sport is flagged in place and keeps its other stored values.
            if (isActive != null) {
                isActive.onlyOutrightStandard = sport.containsOnlyOutrightEvents ?: false
                isActive.standardActive = true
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
                        onlyOutrightStandard = sport.containsOnlyOutrightEvents ?: false,
                        totalEventCount = 0
                    )
                )
            }
        }

        // Writes the updated existing rows together with any rows appended above.
        repository.syncBalances(list)

        return SuccessState()
    }

}
