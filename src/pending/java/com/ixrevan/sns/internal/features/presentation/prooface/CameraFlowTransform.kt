/*
 * Turns one camera exposure into a stream of exposure modes, built from the repository's
 * permission state and fully forwarded to the collector.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal class CameraFlowTransform(
    private val owner: SNSLiveness3dFaceViewModel,
) : suspend (FlowCollector<SNSLiveness3dFaceViewModel.ExposureMode>, CameraExposure) -> Unit {
    override suspend fun invoke(target: FlowCollector<SNSLiveness3dFaceViewModel.ExposureMode>, exposure: CameraExposure) {
        val permissionFlow = PermissionStateFlow(owner.commonRepository)
        // onStart emits false before the permission flow is collected, so the downstream flow
        // always starts from false.
        val initialFalseFlow = permissionFlow.onStart(EmitInitialFalse())
        val exposureFlow = CameraExposureFlow(initialFalseFlow, exposure)
        target.emitAll(exposureFlow)
    }
}
