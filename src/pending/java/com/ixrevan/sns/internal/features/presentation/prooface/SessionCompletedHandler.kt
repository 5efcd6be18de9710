/*
 * Shows a session's outcome: emits its result view state, then for a completed session waits two
 * seconds, hides the view and notifies the termination handler.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.model.prooface.ProofaceResult
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ProofaceLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SessionCompletedHandler(
    private val session: ProofaceResult?,
    private val viewModel: SNSLiveness3dFaceViewModel,
    private val handler: SNSLiveness3dFaceViewModel.TerminationHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProofaceLogger.logError("ViewModel: showSessionCompleted: session: $session")
        val answerOk = session?.reviewAnswer == AnswerType.Green.value
        // Completed when reviewAnswer equals Green or passed is true; a null session is never
        // completed, so only its result state is emitted.
        val sessionCompleted = answerOk || session?.passed == true
        val viewState = viewModel.viewStateFactory().toViewState(session, sessionCompleted)
        viewModel.cameraStateFlow.emit(viewState)
        if (!sessionCompleted) return
        // keep the result on screen for a moment before hiding it
        delay(2000)
        viewModel.cameraStateFlow.emit(SNSLiveness3dFaceViewModel.ViewState.Hidden)
        // A Green answer with passed false still reaches here, and the handler gets false.
        handler.onSessionCompleted(session?.passed ?: false, session?.reviewAnswer)
    }
}
