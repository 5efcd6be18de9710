/*
 * Wraps the view model's model retry as a no-argument suspend action.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

internal class RetryModelLambda(
    private val viewModel: SNSLiveness3dFaceViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.retryModelInternal()
    }
}
