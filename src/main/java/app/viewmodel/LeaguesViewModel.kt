/*
 * Loads league screens: each method starts a coroutine in viewModelScope on Dispatchers.IO and
 * hands the ViewModel to a load action, which by the KDoc posts a region's leagues to firstResult
 * or a league's events to secondResult; the id lists are mutable state held here for those
 * actions.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.account2.AppUseCases
import app.account2.AppUseCases as SportsServiceHolder
import app.league.data.LeagueEventsRepository
import telvenex.LeagueStore
import java.util.ArrayList

/**
 * userRepository and sessionManager have one type, since SportsServiceHolder is an import alias of
 * AppUseCases.
 */
class LeaguesViewModel(
    val userRepository: SportsServiceHolder,
    val contactRepository: LeagueStore,
    val settingsRepository: LeagueEventsRepository,
    val sessionManager: AppUseCases
) : ViewModel() {

    val expandedRegionIds = ArrayList<Long>()
    val itemsB = ArrayList<Long>()
    @JvmField val expandedLeagueIds = ArrayList<Long>()

    val firstTrigger = MutableLiveData<Any>()
    val secondTrigger = MutableLiveData<Any>()

    val firstResult = MutableLiveData<Any>()
    val secondResult = MutableLiveData<Any>()

    init {
        firstTrigger.switchMap { LeagueLiveDataMapper(this, 0).invoke(it) as LiveData<Any>? }
        secondTrigger.switchMap { LeagueLiveDataMapper(this, 1).invoke(it) as LiveData<Any>? }
    }

    /**
     * Posts the league page's list (its stored events under the league header) to secondResult.
     */
    fun loadLeagueEvents(sportId: Long, regionId: Long, leagueId: Long, isFirstTime: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { LeagueFetchCoroutine(this@LeaguesViewModel, sportId, regionId, leagueId, isFirstTime, 2).invoke(this) }
    }

    /**
     * Loads the region's leagues, with the events of the expanded ones, into firstResult.
     */
    fun dispatchingLambda(
        forceFetchAllLeagues: Boolean,
        sportId: Long,
        expandedLeagues: List<Long>,
        expandedRegions: List<Long>,
        isFirstTime: Boolean,
        firstRegionId: Long,
        regionId: Long,
        filteredLeagueId: Long,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The action takes expandedRegions before expandedLeagues, the reverse of this
            // method's parameters, so keep that order.
            StandardRegionsLoadAction(
                this@LeaguesViewModel, sportId, expandedRegions, expandedLeagues, isFirstTime,
                firstRegionId, regionId, filteredLeagueId, forceFetchAllLeagues
            ).invoke()
        }
    }
}
