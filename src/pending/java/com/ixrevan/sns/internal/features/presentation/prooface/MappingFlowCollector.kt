/*
 * Collector adapter: every Unit it receives becomes one ExposureMode.Reset emission to the
 * downstream collector, in the same order.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector(private val downstream: FlowCollector<SNSLiveness3dFaceViewModel.ExposureMode>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(SNSLiveness3dFaceViewModel.ExposureMode.Reset)
    }
}
