package app.socket

import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import kotlinx.coroutines.CoroutineScope

/**
 * Hands one socket message to the app's socket handling (AppUseCases.handleSocketResponse) under
 * the channel its listener serves: kind 0 the account balance, 1 the casino promotion progress (and
 * any other channel), 2 the player's mission rank. The message is the first argument the socket
 * delivered, as text.
 */
class FlowMapper(
    private val manager: SocketManager,
    private val args: Array<Any?>,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channel = when (kind) {
            0 -> "account-balance-update"
            2 -> "player-mission-rank-update"
            else -> "account-casino-promotion-progress-update"
        }
        manager.tokenStore.handleSocketResponse(HandleSocketReponseValue(channel, args[0].toString()))
    }
}
