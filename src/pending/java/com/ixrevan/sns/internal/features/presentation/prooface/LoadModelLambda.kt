/*
 * Wraps the view model's model loading as a no-argument suspend action.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

internal class LoadModelLambda(
    private val viewModel: SNSLiveness3dFaceViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.loadModelInternal()
    }
}
