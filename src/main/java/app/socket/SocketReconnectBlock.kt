package app.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The retry after a socket connect error or disconnect: after a short wait (30 seconds once more
 * than nine attempts were counted) the socket is built again and reconnected (SocketManager.reconnect).
 */
class SocketReconnectBlock(private val manager: SocketManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (manager.reconnectAttempts > 9) 30000L else 100L)
        manager.reconnect()
    }
}
