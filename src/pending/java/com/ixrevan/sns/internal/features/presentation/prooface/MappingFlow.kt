/*
 * Cold flow that, on every collect, collects the Unit source and turns each signal into
 * ExposureMode.Reset via MappingFlowCollector.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow(
    private val source: Flow<Unit>,
) : Flow<SNSLiveness3dFaceViewModel.ExposureMode> {
    override suspend fun collect(collector: FlowCollector<SNSLiveness3dFaceViewModel.ExposureMode>) {
        source.collect(MappingFlowCollector(collector))
    }
}
