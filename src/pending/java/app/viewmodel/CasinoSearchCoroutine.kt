/*
 * Runs one of two casino search tasks chosen by kind. Kind 0 loads the searchable games into
 * searchState, and any other kind stores in shared preferences that the search modal has been
 * seen.
 */
package app.viewmodel

import androidx.core.content.edit
import java.util.UUID
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.update
import app.result.ErrorState
import app.result.SuccessState

class CasinoSearchCoroutine(
    private val kind: Int,
    private val viewModel: CasinoSearchViewModel
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> viewModel.casinoGamesUseCase.executeForSearch().let {
                when (it) {
                    is SuccessState -> {
                        // Each success gets a new random id, so even an unchanged list yields a
                        // distinct state; a null list becomes empty, and an ErrorState leaves the
                        // state as it was.
                        viewModel.searchState.update { state ->
                            state.copy(
                                id = UUID.randomUUID().toString(),
                                games = it.data ?: emptyList()
                            )
                        }
                    }

                    is ErrorState -> {}
                }
            }

            // Marks the casino search modal as seen
            else -> viewModel.casinoConfig.storage.prefs.edit {
                putBoolean(
                    "IS_CASINO_SEARCH_MODAL_SEEN",
                    true
                )
            }
        }
    }
}
