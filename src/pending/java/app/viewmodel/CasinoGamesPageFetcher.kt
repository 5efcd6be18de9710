/*
 * Requests one page of a section's casino games and folds the result into the view model's state
 * flow. On success it appends the mapped games after the section's existing ones, records whether
 * more pages exist, clears the section's loading flag and re-applies the provider filter. On
 * error, or a success without games, it only clears the loading flag. Both of those outcomes set
 * the section's loadedSections entry to false, while any other response type leaves state and
 * loadedSections untouched.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.FetchAndSaveCasinoGamesResponseUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import app.constants2.FlagStore
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SuccessState
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * Fetches a page of casino games for a section and merges them into the UI state.
 * @className: FetchGames
 */
class FetchGames(
    private val vm: CasinoGamesViewModel,
    private val sectionId: Int,
    private val filterId: Int,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun run() {
        val loadedSectionsMap = vm.loadedSections
        val state = vm.stateFlow
        val response = vm.casinoSectionGamesUseCase.getCasinoGamesByPage(
            FetchCasinoGamesBySectionAndPageValue(sectionId, filterId, page, pageSize)
        )
        when (response) {
            is SuccessState<*> -> {
                // A null response body gives hasMore false and skips the merge below.
                val responseValue = response.data as FetchAndSaveCasinoGamesResponseUI?
                FlagStore.setFlag(sectionId, responseValue?.hasMore ?: false)
                responseValue?.games?.let { gameList ->
                    val gamesBySection = state.value.allGames
                    val existingList = gamesBySection[sectionId]
                    // Existing games come first and the new page follows, so page 2 lands after
                    // page 1; a section with no entry starts from an empty list.
                    val combinedList = mutableListOf<CasinoGameModel>().apply {
                        addAll(existingList.orEmpty())
                        addAll(UiMapper.toCasinoGameUIs(gameList))
                    }
                    gamesBySection[sectionId] = combinedList
                    // allGames is the same map instance that was just mutated, so the fresh
                    // refreshToken makes the new state unequal to the old one and the StateFlow
                    // emits it.
                    state.update { currentState ->
                        currentState.copy(
                            refreshToken = UUID.randomUUID().toString(),
                            allGames = gamesBySection,
                            sectionIsLoadingMap = currentState.setLoadingSection(sectionId, false)
                        )
                    }
                    // Runs after the merged games are in state, so the filter sees the new page.
                    vm.applyProviderFilter(filterId)
                }
                // Without this branch a success with no games would leave the section marked as
                // loading.
                if (responseValue?.games == null) {
                    state.update { currentState ->
                        currentState.copy(
                            sectionIsLoadingMap = currentState.setLoadingSection(sectionId, false)
                        )
                    }
                }
                loadedSectionsMap[sectionId] = false
            }
            is ErrorState -> {
                state.update { currentState ->
                    currentState.copy(
                        sectionIsLoadingMap = currentState.setLoadingSection(sectionId, false)
                    )
                }
                loadedSectionsMap[sectionId] = false
            }
        }
    }
}
