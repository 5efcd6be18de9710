/*
 * Reducer that ignores the incoming preview state and replaces it with a Titled state carrying the
 * title and message fixed at construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

/**
 * Provides a state with a title and a message
 */
internal class TitledStateProvider(
    private val title: String,
    private val message: String
) : suspend (EkycPreviewViewModel.PreviewState) -> EkycPreviewViewModel.PreviewState {
    override suspend fun invoke(state: EkycPreviewViewModel.PreviewState): EkycPreviewViewModel.PreviewState {
        return EkycPreviewViewModel.PreviewState.Titled(
            title = title,
            message = message,
        )
    }
}
