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

