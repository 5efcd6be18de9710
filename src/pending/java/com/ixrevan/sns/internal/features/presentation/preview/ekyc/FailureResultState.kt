/*
 * Reducer that replaces the current preview state with a Failure result, built from the view
 * model's localized strings and the given exception; the incoming state is ignored.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.internal.core.common.ErrorMessages

/**
 * Failed result state
 */
internal class FailureResultState(
    private val viewModel: EkycPreviewViewModel,
    private val exception: Exception,
) : suspend (EkycPreviewViewModel.PreviewState) -> EkycPreviewViewModel.PreviewState {
    override suspend fun invoke(state: EkycPreviewViewModel.PreviewState): EkycPreviewViewModel.PreviewState {
        // If the ekyc failure-title string is missing, the title falls back to the literal Error,
        // and the try-again button is always shown.
        return EkycPreviewViewModel.PreviewState.Failure(
            title = viewModel.getString(String.format("sns_confirmation_result_%s_failure_title", "ekyc")) ?: "Error",
            message = ErrorMessages.getErrorMessage(exception, viewModel.getStrings()),
            iconName = SNSIconHandler.SNSResultIcons.FAILURE.getImageName(),
            ctaText = viewModel.getString("sns_confirmation_result_action_tryAgain"),
            showCta = true,
        )
    }
}
