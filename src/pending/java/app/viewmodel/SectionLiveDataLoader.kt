/*
 * Bridges section data flows into LiveData builder scopes: each method takes a flow from a holder
 * on [section], turns it into LiveData with asLiveData and hands it to the scope through
 * emitSource, so the scope's value follows that flow. The SportsGlobalState loaders call
 * addTopPadding(false) on each value before passing it on, while the racing and casino loaders
 * pass results through as they come.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map

internal class SectionLiveDataLoader(
    private val section: FetchStandardByLeagueDeltaContinuation,
    private val value: Unit,
) {
    /**
     * The league source stays attached until the same scope calls emitSource again, which detaches
     * the earlier source.
     */
    suspend fun loadLeagues(scope: LiveDataScope<SportsGlobalState>) {
        val sportsRepository = section.primaryHolder
        scope.emitSource(
            sportsRepository.getStandardByLeague()
                .map {
                    // The return of addTopPadding is ignored and the same value object is emitted.
                    it.addTopPadding(false)
                    it
                }
                .asLiveData()
        )
    }

    suspend fun loadRacing(scope: LiveDataScope<Result<List<Race>>>) {
        scope.emitSource(section.racingLoader.load().map { it }.asLiveData())
    }

    suspend fun loadCasino(scope: LiveDataScope<Result<List<CasinoGameMain>>>) {
        scope.emitSource(section.casinoInteractor.load().map { it }.asLiveData())
    }

    suspend fun loadPromos(scope: LiveDataScope<SportsGlobalState>) {
        val loadPromoList = section.promoLoader
        scope.emitSource(
            loadPromoList.loadPromoList()
                .map {
                    it.addTopPadding(false)
                    it
                }
                .asLiveData()
        )
    }

    suspend fun loadSecondary(scope: LiveDataScope<SportsGlobalState>) {
        val getInterestingMatches = section.secondaryHolder
        scope.emitSource(
            getInterestingMatches.getInterestingMatches()
                .map {
                    it.addTopPadding(false)
                    it
                }
                .asLiveData()
        )
    }

    suspend fun loadTertiary(scope: LiveDataScope<SportsGlobalState>) {
        val interestingMatchesRepository = section.tertiaryHolder
        scope.emitSource(
            interestingMatchesRepository.getMoreInterestingMatches()
                .map {
                    it.addTopPadding(false)
                    it
                }
                .asLiveData()
        )
    }
}
