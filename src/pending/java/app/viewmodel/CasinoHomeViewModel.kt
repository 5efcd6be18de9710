package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.GetActiveCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouriteCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetJalsaNoListValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each state starts a fresh load whenever its trigger LiveData receives a value, and emits a
 * loading marker before the result.
 */
class CasinoHomeViewModel(
    val favouritesRepository: CasinoProviderUseCase,
    val casinoGamesRepository: SportsMenuRegisterUseCase,
    val tournamentsRepository: CasinoProviderUseCase,
    val cashierRepository: BelnoNixUseCase,
    val casinoUseCase: UpdateBelnoNixUseCase,
    val jalsaNoRepository: CasinoProviderUseCase
) : ViewModel() {

    /**
     * These triggers are private and nothing here posts to them, so the mapped states emit nothing
     * until a value is set.
     */
    private val tournamentsLiveData = MutableLiveData<LogoutUseCase>()
    private val favouritesLiveData = MutableLiveData<LogoutUseCase>()
    private val jalsaNoLiveData = MutableLiveData<LogoutUseCase>()
    private val resultsLiveData = MutableLiveData<LogoutUseCase>()

    /**
     * switchMap drops the previous liveData block when a new trigger arrives, so only the latest
     * request reaches observers.
     */
    val favouritesState: LiveData<LogoutUseCase> = favouritesLiveData.switchMap {
        liveData {
            emit(CMTimedEvent(appId = LoadingState()))
            emit(
                favouritesRepository.getFavouriteCasinoGames(
                    GetFavouriteCasinoGamesValue(
                        gameLimit = 9
                    )
                )
            )
        }
    }

    val tournamentsState: LiveData<LogoutUseCase> =
        tournamentsLiveData.switchMap {
            liveData {
                emit(CMTimedEvent(appId = LoadingState()))
                // Provider 1, sector 12 and a limit of nine are fixed here for every tournaments
                // load.
                emit(
                    tournamentsRepository.getActiveCasinoTournaments(
                        GetActiveCasinoTournamentsValue(
                            providerId = 1,
                            sectorId = 12,
                            limit = 9
                        )
                    )
                )
            }
        }

    val jalsaNoState: LiveData<LogoutUseCase> =
        jalsaNoLiveData.switchMap {
            liveData {
                emit(CMTimedEvent(appId = LoadingState()))
                emit(
                    jalsaNoRepository.getJalsaNo(
                        GetJalsaNoListValue(virtualGameCategory = VirtualCategories.HORSES.id)
                    )
                )
            }
        }

    /**
     * The result of getCasinoGames is discarded here; any output has to come through the use case
     * itself.
     */
    fun loadGames(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            casinoGamesRepository.getCasinoGames(GetCasinoGamesValue(path))
        }
    }

}
