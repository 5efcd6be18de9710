/*
 * Socket.IO handler whose behaviour is fixed by eventType at construction. Values 0, 1 and 2
 * handle channel messages by launching a FlowMapper on the IO dispatcher with the raw args; 3
 * handles a successful connect; 4 handles connect errors; any other value handles disconnects. A
 * connect clears SocketManager.reconnectAttempts, while errors and disconnects launch a
 * SocketReconnectBlock for the same manager.
 */
package app.socket;


import android.util.Log;

import be.evvaria.meridianbet.auth.AuthenticationManager;

import app.log.ErrorLogger;

import io.socket.emitter.Emitter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;




import java.util.Objects;



public final class SocketEventListener implements Emitter.Listener {
    public final int eventType;
    public final SocketManager socketManager;

    public SocketEventListener(SocketManager socketManager, int eventType) {
        this.eventType = eventType;
        this.socketManager = socketManager;
    }

    @Override
    public final void call(Object[] args) {
        switch (eventType){
            case 0:
                Log.d("SOCKET_MESSAGE", "Received message for socket " + socketManager.socket + "-> " + args[0]);
                // Each message is handled in its own GlobalScope coroutine, so the socket's event
                // thread is not blocked and the work is not tied to any lifecycle. The log line
                // reads args[0], so args must hold at least one element.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FlowMapper(socketManager, args, null, 1));
                break;
            case 1:
                Log.d("SOCKET_MESSAGE", "Received message for balance account " + socketManager.socket + "-> " + args[0]);
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FlowMapper(socketManager, args, null, 0));
                break;
            case 2:
                    Log.d("SOCKET_MESSAGE", "Received message for onPlayerMissionRankUpdate " + socketManager.socket + "-> " + args[0]);
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FlowMapper(socketManager, args, null, 2));
                    break;
                case 3:
                        // Clearing the counter after a successful connect means the next connect
                        // error is reported again, and initSocket may refresh the token again.
                        socketManager.reconnectAttempts=0;
                        Log.d("SOCKET_", "Socket connected " + socketManager.socket);
                        break;
                        case 4:

                    Log.d("SOCKET_", "EVENT_CONNECT_ERROR " + args);

                    String connectionError = "Socket connection error: " + args[0];
                    // Only the first error in a row is reported. For example, an error arriving
                    // with a count of 0 is logged. While the count is above 0, because reconnect()
                    // raises it by one per retry, further errors are not reported until a connect
                    // resets it.
                    if(socketManager.reconnectAttempts==0) {
                        Log.d("SOCKET_", "send log to firebase");
                        ErrorLogger errorLogger = ErrorLogger.getInstance();
                        String token = AuthenticationManager.INSTANCE.getAccessToken(socketManager.application);
                        // the token itself is masked, only its presence is reported
                        String message = "EVENT_CONNECT_ERROR -> " + connectionError + ", token: " + (token == null || token.isEmpty() ? "" : "***");
                        errorLogger.logError(new Throwable(message));
                        ErrorLogger.getInstance().logException(new RuntimeException("EVENT_CONNECT_ERROR"));
                    }
                    // A retry is scheduled for every error, whether it was reported or not.
                    SocketReconnectBlock function2 = new SocketReconnectBlock(socketManager);
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, function2);
                    break;
                // Any eventType other than 0 to 4 lands here; SocketManager registers 5 for
                // "disconnect", which also schedules a retry.
                default:

                    Log.d("SOCKET_", "EVENT_DISCONNECT " + args);

                    Objects.toString(args[0]);
                    function2 = new SocketReconnectBlock(socketManager);

                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, function2);
                    break;
        }


    }
}
