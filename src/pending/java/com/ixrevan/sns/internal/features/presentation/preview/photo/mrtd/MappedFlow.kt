package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that applies transform to each upstream value lazily, only when collected; upstream is
 * re-collected for every collector.
 */
internal class MappedFlow<T, R>(
    val upstream: Flow<T>,
    val transform: (T) -> R
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // Every upstream value is passed through the transform before it reaches the collector
        upstream.collect(ReadingProgressCollector(collector, transform))
    }
}
