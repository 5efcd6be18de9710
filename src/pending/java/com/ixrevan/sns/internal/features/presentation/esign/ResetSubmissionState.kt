/*
 * Replaces the submission state with a freshly built default one on a copy of the e-sign state,
 * keeping the other fields.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class ResetSubmissionState : suspend (ESignViewModel.ESignState) -> ESignViewModel.ESignState {
    override suspend fun invoke(state: ESignViewModel.ESignState): ESignViewModel.ESignState {
        return state.copy(submissionState = ESignViewModel.SubmissionState())
    }
}
