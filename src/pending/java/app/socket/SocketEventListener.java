package app.socket;

import analytics.AnalyticsLogEvent;
import analytics.AnalyticsSession;

import android.util.Log;

import be.evvaria.meridianbet.auth.AuthenticationManager;

import coroutines.CoroutineLauncher;
import coroutines.IoScope;

import crash.ErrorLogger;

import events.EidMainFragment;

import format.StringFormatter;

import java.util.Objects;

import app.viewmodel.SwitchingSuspendLambda;

import strings.ToStringHelper;

/**
 * One listener class for all socket events, chosen by eventType: 0 generic message, 1 balance, 2
 * mission rank, 3 connect, 4 connect error, anything else disconnect.
 */
public final class SocketEventListener implements EidMainFragment {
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
                // Message handling runs on the IO scope, not on the socket callback thread. The
                // FlowMapper mode matches the channel kind.
                CoroutineLauncher.launch(IoScope.INSTANCE, null, null, new FlowMapper(socketManager, args, null, 1), 3);
                break;
            case 1:
                Log.d("SOCKET_MESSAGE", "Received message for balance account " + socketManager.socket + "-> " + args[0]);
                CoroutineLauncher.launch(IoScope.INSTANCE, null, null, new FlowMapper(socketManager, args, null, 0), 3);
                break;
            case 2:
                    Log.d("SOCKET_MESSAGE", "Received message for onPlayerMissionRankUpdate " + socketManager.socket + "-> " + args[0]);
                    CoroutineLauncher.launch(IoScope.INSTANCE, null, null, new FlowMapper(socketManager, args, null, 2), 3);
                    break;
                case 3:
                        // A successful connect resets the counter, so the next connect error is
                        // reported again.
                        socketManager.reconnectAttempts=0;
                        Log.d("SOCKET_", "Socket connected " + socketManager.socket);
                        break;
                        case 4:

                    Log.d("SOCKET_", "EVENT_CONNECT_ERROR " + args);

                    String x = ToStringHelper.concat("Socket connection error: ", args[0]);
                    // Only the first error since the last successful connect is sent to analytics
                    // and crash logging. Later errors just schedule the retry.
                    if(socketManager.reconnectAttempts==0) {
                        Log.d("SOCKET_", "send log to firebase");
                        ErrorLogger errorLogger = ErrorLogger.getInstance();
                        String token = AuthenticationManager.INSTANCE.getAccessToken(socketManager.application);
                        // the token itself is masked, only its presence is reported
                        String message = StringFormatter.concat("EVENT_CONNECT_ERROR -> ", x, ", token: ", token == null || token.isEmpty() ? "" : "***");
                        AnalyticsSession session = errorLogger.session;
                        // Event time is measured relative to the analytics session start.
                        long elapsed = System.currentTimeMillis() - session.startTime;
                        session.backgroundWorker.executor.submit(new AnalyticsLogEvent(session, elapsed, message, 0));
                        ErrorLogger.getInstance().recordException(new RuntimeException("EVENT_CONNECT_ERROR"));
                    }
                    // Connect error and disconnect both launch the same IO task with mode 12.
                    SwitchingSuspendLambda function2 = new SwitchingSuspendLambda(socketManager, null, 12);
                    CoroutineLauncher.launch(IoScope.INSTANCE, null, null, function2, 3);
                    break;
                default:

                    Log.d("SOCKET_", "EVENT_DISCONNECT " + args);

                    Objects.toString(args[0]);
                    function2 = new SwitchingSuspendLambda(socketManager, null, 12);

                    CoroutineLauncher.launch(IoScope.INSTANCE, null, null, function2, 3);
                    break;
        }


    }
}
