/*
 * Reducer that discards whatever preview state it receives and always replaces it with the shared
 * Empty state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

/**
 * Provides an empty state
 */
internal class EmptyStateProvider : suspend (EkycPreviewViewModel.PreviewState) -> EkycPreviewViewModel.PreviewState {
    override suspend fun invoke(state: EkycPreviewViewModel.PreviewState): EkycPreviewViewModel.PreviewState {
        return EkycPreviewViewModel.PreviewState.Empty
    }
}
