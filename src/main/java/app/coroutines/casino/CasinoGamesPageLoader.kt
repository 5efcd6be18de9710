/*
 * Loads one page of casino games for a section through repository.second, tags each game with the
 * section and page ids, and writes the list through repository.first.paymentDao. saveGames runs
 * before the new list is written, so it compares the new page with rows stored earlier. On an
 * ErrorState nothing local is touched and only the error is passed on.
 */
package app.coroutines.casino

import app.format.TicketFormatUtils
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.PairHolderC
import base.BaseUseCase
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue

/**
 * CasinoGamesPageLoader — fetches casino games by section + page and stores them.
 */
class CasinoGamesPageLoader(
    private val repository: PairHolderC,
) : BaseUseCase() {

    /**
     * Removes the games stored for [sectionId] that are missing from [newGames].
     */
    suspend fun saveGames(sectionId: Int, newGames: List<JalsaNoModel>?) {
        val stored = repository.first.paymentDao.verifyDrawQuota(sectionId)
        // A null newGames counts as an empty list, and powerHint is called with the id of each
        // entry that listDifference returns.
        TicketFormatUtils.listDifference(stored, newGames ?: emptyList())
            .forEach { repository.first.paymentDao.powerHint(it.id) }
    }

    /**
     * Fetches one page of casino games for the given section and persists them.
     */
    suspend fun loadSectionPage(
        useCase: FetchCasinoGamesBySectionAndPageValue
    ): SessionBase {
        when (val result = repository.second.fetchCasinoGamesBySectionAndPage(useCase)) {
            is ErrorState -> {
                return ErrorState(result.error)
            }
            else -> {
                // If the data is null, tagging and the final write are skipped, but saveGames
                // still runs with an empty list.
                val games = (result as SuccessState).data as List<JalsaNoModel>?
                games?.forEach { it.sectionId = useCase.sectionId }
                // Runs after sectionId is set and before scheduleEscrowRelease, so stored rows are
                // compared with this page before it is saved.
                saveGames(useCase.sectionId, games)
                games?.let {
                    val pageId    = useCase.pageId
                    it.forEach { game ->
                        game.casinoPageId = pageId
                    }
                    repository.first.paymentDao.scheduleEscrowRelease(it)
                }
            }
        }
        // Success is returned even when the fetched page was null.
        return SuccessState(Unit)
    }
}
