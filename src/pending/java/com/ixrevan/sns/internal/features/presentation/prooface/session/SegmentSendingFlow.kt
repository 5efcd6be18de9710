package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.model.prooface.SegmentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that hands every segment from [upstream] to [ProofaceSession.sender]
 * through a [SegmentEmittingCollector] and emits the segment's debug flag downstream.
 */
class SegmentSendingFlow(
    private val upstream: Flow<Pair<SegmentData, Boolean>>,
    private val session: ProofaceSession,
) : Flow<Boolean> {

    /**
     * Each collect call wraps a new collector around upstream, so collecting this flow twice
     * collects upstream twice and sends its segments again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SegmentEmittingCollector(collector, session))
    }
}
