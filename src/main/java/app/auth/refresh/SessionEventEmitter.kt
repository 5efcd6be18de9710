/*
 * Wraps the given event string in a SuccessState and emits it on the session flow.
 */
package app.auth.refresh

import app.result.SuccessState
import app.storage.EventFlows
import base.BaseUseCase

class SessionEventEmitter(private val service: EventFlows) : BaseUseCase() {

    suspend fun emitEvent(event: String) {
        service.sessionFlow.emit(SuccessState(event))
    }

}
