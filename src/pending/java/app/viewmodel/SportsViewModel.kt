package app.viewmodel

// Left out of src/main/java/app/viewmodel/SportsViewModel.kt: the first commit's members that the built class does not
// hold, moved here unchanged. They wait because CasinoDataSource (src/pending, reads GameCacheStore members that exist
// nowhere), app.jackpot.ServiceHolder (src/pending, holds app.socket.JackpotFeedLoader, src/pending, on types that exist nowhere),
// CancelLambda and this class's ActionDispatcher kind 7 exist nowhere in src/main. They come back when their part joins.

// first commit, imports
import androidx.lifecycle.switchMap
import app.casino.repository.CasinoDataSource
import app.jackpot.ServiceHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// first commit, constructor members
    val gameRepository: CasinoDataSource, 
    val regionRepository: CasinoDataSource,
    val favouriteFetcher: ServiceHolder,
    val outrightRepository: CasinoDataSource, 
    val paymentFetcher: ServiceHolder

// first commit, the region list
    /**
     * Each new selectedRegionLiveData value swaps the source that regionListLiveData follows.
     */
    val regionListLiveData: LiveData<Any> = selectedRegionLiveData.switchMap(ActionDispatcher(this, 7))

// first commit, onCleared

    override fun onCleared() {
        // viewModelScope is already cancelled here, so the cleanup runs in the global scope
        GlobalScope.launch(block = CancelLambda(this, 0))
        // The launch only starts the cleanup; super.onCleared runs without waiting for it to
        // finish.
        super.onCleared()
    }
