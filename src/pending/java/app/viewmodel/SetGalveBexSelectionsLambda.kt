/*
 * Holds one selection's data until it is invoked, then passes it to the view model's
 * tournamentRepository together with three fixed labels.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.SetGalveBexSelectionsValue

class SetGalveBexSelectionsLambda(
    private val viewModel: ContentViewModel2,
    private val matchId: Int,
    private val selectionId: Int,
    private val selectionName: String,
    private val stake: Long,
    private val currency: String
) {
    /**
     * Suspends until setGalveBexSelections returns, so it has to be called from a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.tournamentRepository.setGalveBexSelections(
            SetGalveBexSelectionsValue(
                matchId,
                selectionId,
                selectionName,
                stake,
                currency,
                "Pobednik",
                "U prva dva",
                "U prva tri"
            )
        )
    }
}
