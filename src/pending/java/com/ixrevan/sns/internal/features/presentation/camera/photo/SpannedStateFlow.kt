package com.ixrevan.sns.internal.features.presentation.camera.photo

import android.text.Spanned
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each filter state to a hint state; the text is marked as filtered when a filter is active.
 */
internal class SpannedStateFlow(
    private val upstream: Flow<PhotoViewModel.CountryFilterState?>,
    private val spanned: Spanned,
    private val text: CharSequence,
) : Flow<PhotoViewModel.SpannedState> {

    /**
     * Each upstream emission yields exactly one state; spanned and text are fixed at construction,
     * so only the filtered flag can change between emissions.
     */
    override suspend fun collect(collector: FlowCollector<PhotoViewModel.SpannedState>) {
        upstream.collect { filterState ->
            collector.emit(
                PhotoViewModel.SpannedState(spanned, PhotoViewModel.TextState(text, filterState != null))
            )
        }
    }
}
