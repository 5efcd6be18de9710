/*
 * Forwards each upstream segment to the session's sender and then emits only its debug flag
 * downstream. A flag therefore arrives downstream only after its send call has returned.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.model.prooface.SegmentData
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ProofaceLogger
import kotlinx.coroutines.flow.FlowCollector

internal class SegmentEmittingCollector(
    private val downstream: FlowCollector<Boolean>,
    private val session: ProofaceSession,
) : FlowCollector<Pair<SegmentData, Boolean>> {

    override suspend fun emit(value: Pair<SegmentData, Boolean>) {
        val (segment, isDebug) = value
        ProofaceLogger.logError("SegmentSender: segment sent. isDebug: $isDebug, data: $segment")
        session.sender.send(segment)
        // Not reached if send throws; the exception propagates out of collect instead.
        downstream.emit(isDebug)
    }
}
