/*
 * Logs each exposure mode it receives through ProofaceLogger's error channel, without filtering or
 * changing the value.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.features.presentation.prooface.utils.ProofaceLogger

internal class CameraStateLogger : suspend (SNSLiveness3dFaceViewModel.ExposureMode) -> Unit {
    override suspend fun invoke(state: SNSLiveness3dFaceViewModel.ExposureMode) {
        ProofaceLogger.logError("ViewModel: actual camera state: $state")
    }
}
