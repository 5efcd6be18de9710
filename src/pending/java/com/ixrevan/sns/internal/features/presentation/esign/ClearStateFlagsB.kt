/*
 * Clears the finished flag on a copy of the e-sign state, leaving the other fields as they were.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class ClearStateFlagsB : suspend (ESignViewModel.ESignState) -> ESignViewModel.ESignState {
    override suspend fun invoke(state: ESignViewModel.ESignState): ESignViewModel.ESignState {
        return state.copy(isFinished = false)
    }
}
