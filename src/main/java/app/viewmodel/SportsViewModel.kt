package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.account.CasinoRepository
import app.jackpot.ServiceHolder
import app.result.StateHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SportsViewModel(
    val casinoRepository: CasinoRepository,
    val primaryJackpotHolder: ServiceHolder,
    val secondaryJackpotHolder: ServiceHolder
) : ViewModel() {

    val regionLiveData = MutableLiveData<Any>()
    val favouriteLiveData = MutableLiveData<Any>()
    val selectedRegionLiveData = MutableLiveData<Any>()

    /** The jackpot feeds as JackpotFeedLoader posts them: the Amusnet cards (0) and the Epic jackpot (1, bigjackpotURL). */
    val jackpotLiveData = MutableLiveData<StateHandler>()
    val bigJackpotLiveData = MutableLiveData<StateHandler>()

    /** The Amusnet jackpot cards (the configuration's amusnetJackpotFeedURL), once loaded. */
    val amusnetJackpots: StateFlow<StateHandler?> = jackpotLiveData.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The Epic jackpot (the configuration's bigjackpotURL), once loaded. */
    val epicJackpot: StateFlow<StateHandler?> = bigJackpotLiveData.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The Expanse jackpots, as the socket loader (app.socket.JackpotFeedLoader) stores them in its repository's channel. */
    val expanseJackpots: StateFlow<StateHandler?> = primaryJackpotHolder.service.repositoryA.dataSource.queries.expanseJackpotChannel
        .map { it?.let(::StateHandler) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts both jackpot feed loaders on the IO dispatcher (each polls its feed) and the Expanse socket feed (cancelFeed's
     * load), then signals selectedRegionLiveData.
     */
    fun loadJackpots() {
        viewModelScope.launch(Dispatchers.IO) { JackpotFeedLoader(this@SportsViewModel, 1).run() }
        viewModelScope.launch(Dispatchers.IO) { JackpotFeedLoader(this@SportsViewModel, 0).run() }
        viewModelScope.launch(Dispatchers.IO) { cancelFeed(1) }
        selectedRegionLiveData.postValue(Unit)
    }

    override fun onCleared() {
        // viewModelScope is already cancelled here, so the cleanup runs in the global scope
        GlobalScope.launch { cancelFeed(0) }
        // The launch only starts the cleanup; super.onCleared runs without waiting for it to
        // finish.
        super.onCleared()
    }
}
