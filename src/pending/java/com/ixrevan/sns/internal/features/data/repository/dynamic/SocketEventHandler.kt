/*
 * Reacts to server socket messages on behalf of the repository. Update, complete and status
 * messages pass any payload value to the environment and launch an update on the repository's
 * scope and dispatcher. Complete, status and close messages also finish the flow. Clients-changed
 * messages are ignored, and any other type is logged as dropped.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import kotlinx.coroutines.launch

private const val TAG = "DataRepository"

internal class SocketEventHandler(
    private val repository: DataRepository
) : suspend (SNSMessage.ServerMessage) -> Unit {

    override suspend fun invoke(event: SNSMessage.ServerMessage) {
        CoreLogger.log(TAG, "Socket event ${event.type}: $event")
        when (event) {
            is SNSMessage.ServerMessage.UpdateMessage -> {
                event.payload?.value?.let { repository.environment.accept(it) }
                repository.scope.launch(repository.dispatcher) {
                    repository.update(false, this)
                }
            }
            is SNSMessage.ServerMessage.CompleteMessage -> {
                event.payload?.value?.let { repository.environment.accept(it) }
                repository.scope.launch(repository.dispatcher) {
                    repository.update(false, this)
                }
                // finishFlow runs right after the launch and does not wait for the launched update
                // to finish.
                repository.finishFlow()
            }
            is SNSMessage.ServerMessage.StatusMessage -> {
                event.payload?.value?.let { repository.environment.accept(it) }
                repository.scope.launch(repository.dispatcher) {
                    // Only status messages call update with true as the first argument.
                    repository.update(true, this)
                }
                repository.finishFlow()
            }
            is SNSMessage.ServerMessage.CloseMessage -> {
                repository.finishFlow()
            }

            is SNSMessage.ServerMessage.ClientsChangedMessage -> {}

            else -> {
                CoreLogger.log(TAG, "event dropped")
            }
        }
    }
}
