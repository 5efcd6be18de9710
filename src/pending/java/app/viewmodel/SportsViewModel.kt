package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.casino.repository.CasinoDataSource
import app.jackpot.ServiceHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SportsViewModel(
    val gameRepository: CasinoDataSource, 
    val regionRepository: CasinoDataSource,
    val favouriteFetcher: ServiceHolder,
    val outrightRepository: CasinoDataSource, 
    val paymentFetcher: ServiceHolder
) : ViewModel() {

    val regionLiveData = MutableLiveData<Any>()
    val favouriteLiveData = MutableLiveData<Any>()
    val selectedRegionLiveData = MutableLiveData<Any>()
    /**
     * Each new selectedRegionLiveData value swaps the source that regionListLiveData follows.
     */
    val regionListLiveData: LiveData<Any> = selectedRegionLiveData.switchMap(ActionDispatcher(this, 7))

    override fun onCleared() {
        // viewModelScope is already cancelled here, so the cleanup runs in the global scope
        GlobalScope.launch(block = CancelLambda(this, 0))
        // The launch only starts the cleanup; super.onCleared runs without waiting for it to
        // finish.
        super.onCleared()
    }
}
