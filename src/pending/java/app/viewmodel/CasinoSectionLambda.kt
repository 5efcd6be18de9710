/*
 * Suspend helpers fetch casino data and fold it into view model state. loadProviderSection and
 * joinAndReloadTournaments stop unless their fetch returns SuccessState, then publish a state copy
 * through a compareAndSet retry loop. scrollToPage turns a page id into an index and passes it to
 * the given state object in one of two ways, chosen by a shared flag.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import app.common.TableInfoReader
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.CasinoProvidersGamesUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue
import be.evvaria.meridianbet.viewmodel.models.CasinoSectionProvidersState
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState
import kotlinx.coroutines.CoroutineScope

suspend fun CasinoSectionViewModel.loadProviderSection(
    query: String,
    providerId: Int,
    page: Int
) {
    val result = regionUseCase.getCasinoProviderGames(
        GetCasinoProviderGamesValue(query, providerId, page)
    )

    if (result !is SuccessState) {
        return
    }

    // Null data counts as an empty list. An empty page then replaces the current games, because
    // its missing first id forces the replace branch below.
    val newGames = result.data ?: emptyList<CasinoProvidersGamesUI>()

    // Compare-and-set retry loop: if another writer changes _providers between read and write,
    // the merge is rebuilt from the fresh state.
    while (true) {
        val currentState = _providers.value as CasinoSectionProvidersState

        val currentFirstId = currentState.casinoProviderGames.firstOrNull()?.casinoProviderId
        val newFirstId = newGames.firstOrNull()?.casinoProviderId

        // Only the first element of each list is compared. Example: current games from provider 7
        // with ids 1,2 and a new page from provider 7 with ids 2,3 give ids 1,2,3, keeping the
        // existing copy of id 2. A page from provider 9 replaces the list outright.
        val mergedGames = if (currentFirstId != null && newFirstId != null && currentFirstId == newFirstId) {
            // Same provider — merge and deduplicate by id
            (currentState.casinoProviderGames + newGames).distinctBy { it.id }
        } else {
            // Otherwise — replace
            newGames
        }

        val newState = currentState.copy(casinoProviderGames = mergedGames)

        if (_providers.compareAndSet(currentState, newState)) {
            return
        }
    }
}

suspend fun CasinoTournamentsViewModel.joinAndReloadTournaments(
    query: String,
    providerId: Int,
    page: Int
) {
    val joinResult = tournamentMapper.joinTournament(
        JoinCasinoTournamentValue(query, providerId, page)
    )
    // The join result is posted first, and the tournament list is fetched again whatever that
    // result was.
    ChatUtils.postResult(joinResult, tournamentsLiveData)

    val fetchResult = casinoRepository.fetchCasinoTournaments(
        GetCasinoTournamentsValue(CasinoTournamentsViewModel.getBetshopId(), providerId)
    )

    if (fetchResult !is SuccessState) {
        return
    }

    // Null data becomes an empty list, which clears both the tournaments and the selection.
    val tournaments = fetchResult.data as List<CasinoTournamentsUI>? ?: emptyList()

    while (true) {
        val currentState = tournamentState.value as CasinoTournamentState

        // The page argument is matched against tournament ids; when nothing matches,
        // selectedTournament becomes null.
        val selectedTournament = tournaments.firstOrNull { it.id == page }

        val newState = currentState.copy(
            tournaments = tournaments,
            selectedTournament = selectedTournament
        )

        if (tournamentState.compareAndSet(currentState, newState)) {
            return
        }
    }
}


suspend fun CoroutineScope.scrollToPage(
    state: z0.n_2,
    pages: List<CasinoPageUI>,
    query: Int,
    providerId: Int
) {
    // Nothing happens for an empty list or when the first page is a placeholder page.
    if (pages.isEmpty() || pages[0].isPagePlaceholderPage()) return
    val indexOfPage = pages.indexOfFirst { it.casinoPageId == query }
    // A page id not found in pages falls back to index 0.
    val index = if (indexOfPage < 0) 0 else indexOfPage
    // pendingFlag is shared static state. Any value other than -1 takes this branch once and is
    // reset to -1, so later calls take the other branch. Both branches pass providerId negated
    // next to the index.
    if (TableInfoReader.pendingFlag != -1) {
        TableInfoReader.pendingFlag = -1
        state.a(t0.w0_2.Default, b1.v0_2(state, index, -providerId, null))
    } else {
        val scrollable = state.e
        val density = (state.f.value as z0.j_2).h
        scrollable.b(
            b1.l_2(
                index,
                density,
                scrollable,
                -providerId,
                100,
                null
            )
        )
    }
}
