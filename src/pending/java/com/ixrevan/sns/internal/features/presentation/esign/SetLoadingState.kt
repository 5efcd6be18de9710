/*
 * Returns a copy of the e-sign state with the loading flag set to true and the other fields
 * unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class SetLoadingState : suspend (ESignViewModel.ESignState) -> ESignViewModel.ESignState {
    override suspend fun invoke(state: ESignViewModel.ESignState): ESignViewModel.ESignState {
        return state.copy(isLoading = true)
    }
}
