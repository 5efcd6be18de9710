/*
 * Bound service that sets up the shared SocketConnection.INSTANCE and owns its session manager.
 * startConnection replaces the connection's HTTP client, settings, query parameters, router and
 * event renderer, and clears its retry state. It then connects on a new thread and registers the
 * connection as a connectivity-change receiver. onDestroy unregisters that receiver, so it depends
 * on startConnection having set the connection field.
 */
package oracle.cloud.bots.mobile.core.internals;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import config.AppConfig;

import events.EventRenderer;

import http.HttpClient;
import http.HttpClientBuilder;

import java.util.concurrent.TimeUnit;

import painting.CanvasPainter;

import routing.MessageRouter;

import socket.BotsBinder;
import socket.ConnectRunnable;
import socket.ConnectionSettings;
import socket.ProgressListener;
import socket.SessionManager;
import socket.SocketConnection;

/**
 * A bound service that holds the web socket connection.
 */
public final class BotsService extends Service {

    public static final int DEFAULT_FLAGS;

    public SocketConnection connection;

    public SessionManager sessionManager;

    public final BotsBinder binder = new BotsBinder(this);

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Sets up the shared connection for the given configuration and starts connecting on a new thread.
     */
    public final void startConnection(AppConfig config,
                                      EventRenderer callback,
                                      ProgressListener conversationProgress) {
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        long connectTimeout = config.settings.connectTimeoutMillis;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        httpClientBuilder.connectTimeout(connectTimeout, unit);
        // The connect timeout comes from the config, but the read timeout is always 30 seconds.
        httpClientBuilder.readTimeout(30000L, unit);

        final HttpClient httpClient = new HttpClient(httpClientBuilder);

        connection = SocketConnection.INSTANCE;
        // The same singleton is reused on every call, so any existing connection is torn down
        // before its fields are replaced.
        connection.disconnect(false);
        ConnectionSettings settings = config.settings;
        connection.connected = false;
        connection.connecting = false;
        connection.settings = settings;
        connection.context = this;
        connection.httpClient = httpClient;
        // channelId and userId go into the query of the builder that is later handed to the
        // connect thread.
        connection.uriBuilder = new Uri.Builder()
                .appendQueryParameter("channelId", settings.channelId)
                .appendQueryParameter("userId", settings.userId);

        // The retry count is reset and any pending retry callback is removed, so a retry scheduled
        // for the previous connection cannot fire against the new settings. The handler may not
        // exist yet, hence the null check.
        connection.retryCount = 0;
        Handler retryHandler = connection.retryHandler;
        if (retryHandler != null) {
            retryHandler.removeCallbacks(connection.retryRunnable);
        }
        connection.retryScheduled = false;

        // The session manager is created once for each service and reused. A later call with a
        // different userId keeps the first manager; only its progress listener is replaced below.
        if (sessionManager == null) {
            sessionManager = new SessionManager(connection,
                    new CanvasPainter(this), settings.userId, getApplicationContext());
        }

        sessionManager.progressListener = conversationProgress;

        // A new router is built on every call, linking this connection with the session manager.
        MessageRouter router = new MessageRouter();
        router.connection = connection;
        router.sessionManager = sessionManager;
        connection.eventRenderer = callback;
        connection.router = router;
        connection.setState(1);
        Uri.Builder uriBuilder = connection.uriBuilder;
        // Connecting runs on its own thread, so this method returns before the socket is open.
        new Thread(new ConnectRunnable(0, connection, true, uriBuilder)).start();

        registerReceiver(connection, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Every binding client receives the same binder, which wraps this service.
        return binder;
    }

    @Override
    public final void onDestroy() {
        // The connection is only set, and registered as a receiver, by startConnection.
        // Unregistering a receiver that was never registered throws IllegalArgumentException.
        if (connection != null) {
            unregisterReceiver(connection);
        }

        super.onDestroy();

        if (Log.isLoggable("BotsService", Log.DEBUG)) {
            Log.d("BotsService", "Service destroyed");
        }
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        super.onUnbind(intent);

        if (Log.isLoggable("BotsService", Log.DEBUG)) {
            Log.d("BotsService", "Service unbinding successful");
        }

        // Returning false means Android will not call onRebind when clients bind again later.
        return false;
    }
}
