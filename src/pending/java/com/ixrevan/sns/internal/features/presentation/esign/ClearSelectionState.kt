/*
 * Returns a copy of the e-sign state with the finished flag cleared and every other field kept.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class ClearSelectionState : suspend (ESignViewModel.ESignState) -> ESignViewModel.ESignState {
    override suspend fun invoke(state: ESignViewModel.ESignState): ESignViewModel.ESignState {
        return state.copy(isFinished = false)
    }
}
