package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.CasinoRepository
import config.AppConfigHolder
import app.result.StateHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SportsViewModel(
    val casinoRepository: CasinoRepository
) : ViewModel() {

    val regionLiveData = MutableLiveData<Any>()
    val favouriteLiveData = MutableLiveData<Any>()
    val selectedRegionLiveData = MutableLiveData<Any>()

    private val _amusnetJackpots = MutableStateFlow<StateHandler?>(null)
    private val _epicJackpot = MutableStateFlow<StateHandler?>(null)
    private val _expanseJackpots = MutableStateFlow<StateHandler?>(null)

    /** The Amusnet jackpot cards (the configuration's amusnetJackpotFeedURL), once loaded. */
    val amusnetJackpots: StateFlow<StateHandler?> = _amusnetJackpots

    /** The Epic jackpot and the Expanse jackpots: their loaders (bigjackpotURL, the Expanse socket) wait in src/pending. */
    val epicJackpot: StateFlow<StateHandler?> = _epicJackpot
    val expanseJackpots: StateFlow<StateHandler?> = _expanseJackpots

    /** Loads the configured jackpot feed on the IO dispatcher, then signals selectedRegionLiveData. */
    fun loadJackpots() {
        viewModelScope.launch(Dispatchers.IO) {
            val url = AppConfigHolder.initialConfiguration?.amusnetJackpotFeedURL
            if (!url.isNullOrEmpty()) _amusnetJackpots.value = StateHandler(casinoRepository.fetchCasinoGameDetails(url))
        }
        selectedRegionLiveData.postValue(Unit)
    }
}
