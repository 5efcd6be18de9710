/*
 * Sets the finished flag to true on a copy of the e-sign state, other fields as they were.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class MarkErrorState : suspend (ESignViewModel.ESignState) -> ESignViewModel.ESignState {
    override suspend fun invoke(state: ESignViewModel.ESignState): ESignViewModel.ESignState {
        return state.copy(isFinished = true)
    }
}
