package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.account2.AppUseCases
import app.casino.repository2.SportsServiceHolder
import app.league.data.LeagueEventsRepository
import telvenex.LeagueStore
import java.util.ArrayList

class LeaguesViewModel(
    val userRepository: SportsServiceHolder,
    val contactRepository: LeagueStore,
    val settingsRepository: LeagueEventsRepository,
    val sessionManager: AppUseCases
) : ViewModel() {

    val itemsA = ArrayList<Any>()
    val itemsB = ArrayList<Any>()
    val itemsC = ArrayList<Any>()

    val firstTrigger = MutableLiveData<Any>()
    val secondTrigger = MutableLiveData<Any>()

    val firstResult = MutableLiveData<Any>()
    val secondResult = MutableLiveData<Any>()

    /**
     * The LiveData returned by switchMap is discarded here, so firstResult and secondResult are
     * not connected to these mappings.
     */
    init {
        firstTrigger.switchMap(LeagueLiveDataMapper(this, 0))
        secondTrigger.switchMap(LeagueLiveDataMapper(this, 1))
    }
}
