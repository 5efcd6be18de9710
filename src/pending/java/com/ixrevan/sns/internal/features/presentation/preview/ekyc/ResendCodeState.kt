/*
 * Reducer that rebuilds the view model's content state with an error message after a failed
 * resend, ignoring the incoming state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.ErrorMessages

/**
 * Puts the error message into the current content state, keeping the view model's confirmation info
 */
internal class ResendCodeState(
    private val viewModel: EkycPreviewViewModel,
    private val exception: Exception,
) : suspend (EkycPreviewViewModel.PreviewState) -> EkycPreviewViewModel.PreviewState {
    override suspend fun invoke(state: EkycPreviewViewModel.PreviewState): EkycPreviewViewModel.PreviewState {
        // The resend timer is reset to zero and the resend label is set, and confirmation info is
        // taken from the view model rather than from a response.
        return viewModel.getContentState().let { previewState ->
            previewState.copy(
                confirmationInfo = viewModel.confirmationInfo,
                errorMessage = ErrorMessages.getErrorMessage(exception, viewModel.getStrings()),
                resendBtnText = viewModel.getString("sns_confirmation_code_action_resend"),
                resendTimer = 0L,
            )
        }
    }
}
