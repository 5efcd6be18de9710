/*
 * Loads a casino page's sections for CasinoGamesViewModel in one of two ways, chosen by variant.
 * Variant 0 streams sections from casinoRecentUseCase and hands each emission to
 * processSectionsByPage. Any other value fetches the sections once from casinoTagUseCase and
 * writes them into uiState itself. The one-shot path also starts a SectionGamesLoader for a
 * recently played section, publishes the sections with empty game lists, and then asks the view
 * model to load promotions for the page.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import be.evvaria.meridianbet.core.usecase.model.FetchBelnoNixByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetBelnoNixByPageValue
import casino.SectionGamesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.result.SuccessState
import java.util.UUID

class BelnoNixLoader(
    private val variant: Int,
    private val viewModel: CasinoGamesViewModel,
    private val pageId: Int,
) {

    /**
     * Only 0 selects the collecting path; every other variant, not just 1, selects the one-shot
     * fetch.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> loadSectionsByPage(scope)
            else -> fetchAndApplySections(scope)
        }
    }

    private suspend fun loadSectionsByPage(scope: CoroutineScope) {
        // collect suspends while the flow keeps emitting, so invoke returns only when the flow
        // completes or the calling coroutine is cancelled.
        viewModel.casinoRecentUseCase.getSectionsByPageId(GetBelnoNixByPageValue(pageId)).collect {
            viewModel.processSectionsByPage(it)
        }
    }

    private suspend fun fetchAndApplySections(scope: CoroutineScope) {
        // Any result that is not a SuccessState becomes an empty list, so the page is still
        // published, just with no sections.
        val sections = (
                this.viewModel.casinoTagUseCase.fetchBelnoNixByPage(
                    FetchBelnoNixByPageValue(this.pageId)
                ) as? SuccessState<List<BelnoNixUI>>
            )?.data ?: emptyList()
        // Only the first section flagged isRecentlyPlayed gets a loader, launched in
        // viewModelScope under a fresh UUID and not awaited here.
        sections.firstOrNull { it.isRecentlyPlayed }?.let {
            val uuid = UUID.randomUUID().toString()
            this.viewModel.viewModelScope.launch {
                SectionGamesLoader(
                    this@BelnoNixLoader.viewModel,
                    this@BelnoNixLoader.pageId,
                    uuid,
                    4
                )(this)
            }
        }
        // Every section starts with an empty game list, e.g. sections 7 and 9 give {7: [], 9: []}.
        val emptyGamesBySectionId = sections.associate { section ->
            section.sectionId to emptyList<CasinoGameUI>()
        }
        // Retry until the new state is applied atomically
        while (true) {
            val currentState = this.viewModel.uiState.value
            // apply fills a copy of the current sections map, so the published map is never
            // mutated.
            val updatedSections = HashMap(currentState.sections).apply {
                put(this@BelnoNixLoader.pageId, sections)
            }

            val updatedState = currentState.sortFilteredGamesByDisplayOrder(
                this.pageId,
                mapOf(this.pageId to sections),
                HashMap(emptyGamesBySectionId)
            )
            // sectionGames and filteredGames receive the same map instance.
            val newState = currentState.copy(
                sections = updatedSections,
                sectionGames = updatedState,
                filteredGames = updatedState
            )
            // compareAndSet fails if another writer replaced uiState after it was read; the loop
            // then rebuilds from the newer state rather than overwriting that change.
            if (this.viewModel.uiState.compareAndSet(currentState, newState)) break
        }
        // Promotions are requested only after the new state is published, with the same sections
        // list.
        this.viewModel.loadPromotions(this.pageId, sections)
    }
}
