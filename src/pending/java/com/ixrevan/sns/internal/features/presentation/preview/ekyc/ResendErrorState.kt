/*
 * Reducer that rebuilds the view model's content state with an error message and swaps in the
 * given confirmation response; the incoming state is ignored.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.ErrorMessages
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ConfirmationResponse

/**
 * Puts the error message into the current content state together with the given confirmation info
 */
internal class ResendErrorState(
    private val viewModel: EkycPreviewViewModel,
    private val exception: Exception,
    private val confirmationResponse: ConfirmationResponse
) : suspend (EkycPreviewViewModel.PreviewState) -> EkycPreviewViewModel.PreviewState {
    override suspend fun invoke(state: EkycPreviewViewModel.PreviewState): EkycPreviewViewModel.PreviewState {
        // Same mapping as in ResendCodeState, except that confirmationInfo comes from the
        // constructor's response instead of the view model; resendTimer is likewise reset to 0L.
        return viewModel.getContentState().let { previewState ->
            previewState.copy(
                errorMessage = ErrorMessages.getErrorMessage(exception, viewModel.getStrings()),
                resendBtnText = viewModel.getString("sns_confirmation_code_action_resend"),
                resendTimer = 0L,
                confirmationInfo = confirmationResponse
            )
        }
    }
}
