/*
 * Runs the view model's success handling, then emits true on its success flow. If handleSuccess
 * throws, the emit is skipped, but the progress is still hidden.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.core.presentation.base.BaseProgressView
import kotlinx.coroutines.CoroutineScope

internal class ProgressGuardedLambda(
    private val progressView: BaseProgressView,
    private val viewModel: SNSLiveness3dFaceViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.handleSuccess()
            viewModel.successFlow.emit(true)
        } finally {
            // The progress is hidden whether the work finished or failed
            progressView.showProgress(false)
        }
    }
}
