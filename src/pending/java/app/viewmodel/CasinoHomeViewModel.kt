package app.viewmodel

// Left out of src/main/java/app/viewmodel/CasinoHomeViewModel.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use GetCasinoGamesValue, GetJalsaNoListValue, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 10-14)
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetJalsaNoListValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// first commit, lines 73-94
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


// The first commit's tournaments state and the members only the left-out states use: the built class loads the
// favourites through CasinoRepository alone; GetActiveCasinoTournamentsValue and the scrambled use-case types
// (CasinoProviderUseCase, SportsMenuRegisterUseCase, BelnoNixUseCase, UpdateBelnoNixUseCase, LogoutUseCase) exist nowhere.
// first commit, imports (line 9)
import be.evvaria.meridianbet.core.usecase.model.GetActiveCasinoTournamentsValue

// first commit, lines 22-26 (constructor members)
    val casinoGamesRepository: SportsMenuRegisterUseCase,
    val tournamentsRepository: CasinoProviderUseCase,
    val cashierRepository: BelnoNixUseCase,
    val casinoUseCase: UpdateBelnoNixUseCase,
    val jalsaNoRepository: CasinoProviderUseCase

// first commit, lines 29-33, 35-36
    /**
     * These triggers are private and nothing here posts to them, so the mapped states emit nothing
     * until a value is set.
     */
    private val tournamentsLiveData = MutableLiveData<LogoutUseCase>()
    private val jalsaNoLiveData = MutableLiveData<LogoutUseCase>()
    private val resultsLiveData = MutableLiveData<LogoutUseCase>()

// first commit, lines 55-71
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
