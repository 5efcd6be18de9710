/*
 * Produces a copy of the e-sign state marked finished, leaving all the other fields unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class MarkDownloadDoneState : suspend (ESignViewModel.ESignState) -> ESignViewModel.ESignState {
    override suspend fun invoke(state: ESignViewModel.ESignState): ESignViewModel.ESignState {
        return state.copy(isFinished = true)
    }
}
