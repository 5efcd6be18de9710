package app.viewmodel

import app.util.livedata.postResult
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of AuthViewModel.requestLookup (kind 6): the Unico SDK inputs for the flow the
 * identifier names ("iddocs" the document check, any other the face check), posted to resultState.
 */
class TicketShareAction(
    val viewModel: AuthViewModel,
    val identifier: String,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        postResult(viewModel.sessionRepository.runRemoteCall(identifier), viewModel.resultState)
    }
}
