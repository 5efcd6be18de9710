package app.viewmodel

// Left out of src/main/java/app/viewmodel/SportsViewModel.kt: the first commit's members that the built class does not
// hold, moved here unchanged. The region list waits because this class's ActionDispatcher kind 7 exists nowhere, and its
// CasinoDataSource members because CasinoDataSource's members other than the Expanse channel's read GameCacheStore
// members that exist nowhere. The two ServiceHolder members stand in the built class as primaryJackpotHolder and
// secondaryJackpotHolder, the names cancelFeed (the first commit's CancelLambda.kt) reads; onCleared is back there.
// They come back when their part joins.

// first commit, imports
import androidx.lifecycle.switchMap
import app.casino.repository.CasinoDataSource
import app.jackpot.ServiceHolder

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

