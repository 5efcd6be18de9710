/*
 * Suspends until the session state flow yields a SessionStateItem, then cancels the view model's
 * session job if one is set.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSessionHandle
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionStateItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

internal class SessionItemCancelLambda(
    private val session: LivenessSessionHandle,
    private val viewModel: SNSLiveness3dFaceViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the first session state item, then stops the running session job
        session.state.filterIsInstance<SessionStateItem>().first()
        viewModel.sessionJob?.cancel(null)
    }
}
