package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.account.CasinoRepository
import app.result.StateHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SportsViewModel(
    val casinoRepository: CasinoRepository
) : ViewModel() {

    val regionLiveData = MutableLiveData<Any>()
    val favouriteLiveData = MutableLiveData<Any>()
    val selectedRegionLiveData = MutableLiveData<Any>()

    /** The jackpot feeds as JackpotFeedLoader posts them: the Amusnet cards (0) and the Epic jackpot (1, bigjackpotURL). */
    val jackpotLiveData = MutableLiveData<StateHandler>()
    val bigJackpotLiveData = MutableLiveData<StateHandler>()
    private val _expanseJackpots = MutableStateFlow<StateHandler?>(null)

    /** The Amusnet jackpot cards (the configuration's amusnetJackpotFeedURL), once loaded. */
    val amusnetJackpots: StateFlow<StateHandler?> = jackpotLiveData.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The Epic jackpot (the configuration's bigjackpotURL), once loaded. */
    val epicJackpot: StateFlow<StateHandler?> = bigJackpotLiveData.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The Expanse jackpots: their socket loader (app.socket.JackpotFeedLoader) waits in src/pending. */
    val expanseJackpots: StateFlow<StateHandler?> = _expanseJackpots

    /** Starts both jackpot feed loaders on the IO dispatcher (each polls its feed), then signals selectedRegionLiveData. */
    fun loadJackpots() {
        viewModelScope.launch(Dispatchers.IO) { JackpotFeedLoader(this@SportsViewModel, 1).run() }
        viewModelScope.launch(Dispatchers.IO) { JackpotFeedLoader(this@SportsViewModel, 0).run() }
        selectedRegionLiveData.postValue(Unit)
    }
}
