/*
 * Owns one Socket.IO client. initSocket builds it from the registration config, putting the access
 * token and language in the query. connect starts it and attaches connect, error and disconnect
 * handlers, and on connect a SubscriptionListener binds and subscribes the channels. Logged-in
 * users get the three account channels; guests get an empty list and subscribe to nothing. reset
 * and reconnect drop the socket and run initSocket and then connect again, while
 * reconnectAttempts, shared with SocketEventListener, limits token refreshes during retries.
 */
package app.socket;

import android.app.Application;
import android.util.Log;

import be.evvaria.meridianbet.auth.AuthenticationManager;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.MeridianConfig;

import app.storage.AuthSessionChecker;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import lazy.LazyHolder;

import java.net.URISyntaxException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.account2.AppUseCases;

public final class SocketManager {
    public static final List accountChannels = CollectionsKt.listOf(new String[]{"account-casino-promotion-progress-update",
            "account-balance-update", "player-mission-rank-update"});
    public static final List guestChannels = CollectionsKt.emptyList();
    /**
     * allChannels has the same entries as accountChannels because guestChannels is empty;
     * subscribeChannels iterates it so that every possible channel listener is removed.
     */
    public static final List allChannels = CollectionsKt.plus((Collection) accountChannels, (Iterable) guestChannels);
    public final Application application;
    public final AppUseCases tokenStore;
    public final LazyHolder config;
    public Socket socket;
    public int reconnectAttempts;
    /**
     * These are built once per manager, so listenerFor returns the same instances every time, and
     * socket.off can remove exactly the listeners that SubscriptionListener attached.
     */
    public final SocketEventListener messageListener;
    public final SocketEventListener balanceListener;
    public final SocketEventListener missionRankListener;

    public SocketManager(Application application, AppUseCases tokenStore, LazyHolder config) {
        this.application = application;
        this.tokenStore = tokenStore;
        this.config = config;
        this.messageListener = new SocketEventListener(this, 0);
        this.balanceListener = new SocketEventListener(this, 1);
        this.missionRankListener = new SocketEventListener(this, 2);
    }

    public final void connect(boolean isLoggedIn) {
        final List channels = isLoggedIn ? allChannels : guestChannels;

        Log.d("SOCKET_", "connectSocketToChannels");
        // A socket that is already connected is left alone; a null socket (initSocket not run, or
        // no socket URL found) turns every step below into a no-op.
        if (socket == null || !socket.connected()) {

            if (socket != null) {
                // The connect runs on the socket event thread, before any handler is attached.
                socket.connect();
            }

            if (socket != null) {
                // Each call on an unconnected socket adds another set of these handlers; reset and
                // reconnect start from a freshly built socket, which has none yet.
                socket.on("connect", new SubscriptionListener(channels, this));
            }

            if (socket != null) {
                socket.on("connect", new SocketEventListener(this,3));
            }

            if (socket != null) {
                socket.on("connect_error",new SocketEventListener(this,4));
            }

            if (socket != null) {
                socket.on("disconnect",  new SocketEventListener(this,5));
            }
        }
    }

    /**
     * Despite the name, this removes the per-channel listeners from the current socket for all
     * channels, whatever the login state; it emits nothing to the server.
     */
    public final void subscribeChannels() {
        Iterator iterator = allChannels.iterator();

        while(iterator.hasNext()) {
            String channelName = (String)iterator.next();
            Emitter socket = this.socket;
            if (socket != null) {
                socket.off(channelName, this.listenerFor(channelName));
            }
        }
    }

    public final void disconnect() {
        Log.d("SOCKET_", "disconnectSocket " + this.socket);
        this.subscribeChannels();
        Socket socket = this.socket;
        if (socket != null) {
            socket.disconnect();
        }

    }

    /**
     * Maps a channel name to its handler: the balance and mission-rank channels get their own
     * listeners, while the promotion channel and any unknown name get messageListener. The
     * hashCode cases fall through, so a hash match with a different string still ends at
     * messageListener.
     */
    public final Emitter.Listener listenerFor(String channelName) {
        switch(channelName.hashCode()) {
            case -821000441:
                if (channelName.equals("account-casino-promotion-progress-update")) {
                    break;
                }
            case -31987590:
                if (channelName.equals("account-balance-update")) {
                    return this.balanceListener;
                }
            case 56638941:
                if (channelName.equals("player-mission-rank-update")) {
                    return this.missionRankListener;
                }
            default:
        }
        return this.messageListener;
    }

    /**
     * After a login (or an activation that logs in) the socket is opened again: the old one is
     * disconnected and dropped, a new one is built with the current access token, and it connects
     * to the channels of the current login state.
     */
    public final void reset() {
        disconnect();
        // initSocket only builds a socket when the field is null, so clearing it here forces a new
        // socket that carries the current token.
        this.socket = null;
        initSocket();
        connect(((AuthSessionChecker) this.config.value).isUserLogged());
    }

    /**
     * The retry after a connect error or disconnect (SocketReconnectBlock, after its wait): the
     * attempt is counted, the channel listeners are removed, the old socket is dropped and a new
     * one is built and connected; the login state is read now, not when the error came.
     */
    public final void reconnect() {
        reconnectAttempts++;
        subscribeChannels();
        // Cleared for the same reason as in reset, so that initSocket builds a new socket instead
        // of keeping the failed one.
        this.socket = null;
        initSocket();
        connect(((AuthSessionChecker) this.config.value).isUserLogged());
    }

    public final void initSocket() {

        Log.d("SOCKET_", "initSocket " + this.socket);
        if (this.socket == null) {
            AuthenticationManager tokenManager = AuthenticationManager.INSTANCE;

            // A token refresh is only tried while reconnectAttempts is 0, 1 or 2; from the fourth
            // retry on, the socket is built with whatever token is already stored.
            if (tokenManager.shouldRefreshToken(this.application) && reconnectAttempts < 3) {
                Application app = this.application;
                if (tokenManager.shouldRefreshToken(app)) {
                    // The check is repeated under a class-wide lock, so concurrent initSocket
                    // calls on different threads refresh the token only once.
                    synchronized (SocketManager.class) {
                        if (tokenManager.shouldRefreshToken(app)) {
                            tokenManager.refreshTokenSync(app);
                        }
                    }
                }
            }

            IO.Options options = new IO.Options();
            options.reconnection = true;
            options.path = "/betshop-online/";

            String accessToken = tokenManager.getAccessToken(this.application);
            // A missing token is sent as an empty access_token value rather than the text "null".
            options.query = "access_token=" + (accessToken == null ? "" : accessToken) + "&language="
                    + LanguageUtil.INSTANCE.selectedLanguage();
            options.transports = new String[]{"websocket"};
            // This later assignment overrides the earlier one, so the client never reconnects by
            // itself; retries come only from SocketReconnectBlock.
            options.reconnection = false;
            options.reconnectionDelay = 1000L;

            try {

                MeridianConfig config = com.bumptech.glide.RegistrationConfigHolder.getConfig();
                if (config == null) {
                    // This exception is not caught here, because the catch below handles only
                    // URISyntaxException, so a missing config propagates to the caller.
                    throw new RuntimeException("Configuration fail!");
                }
                String socketUrl = config.getSocketUrl();
                if ((socketUrl == null ? "" : socketUrl).length() == 0) {
                    // With no socket URL, the socket stays null and the following connect does
                    // nothing.
                    return;
                }
                MeridianConfig configData = com.bumptech.glide.RegistrationConfigHolder.getConfig();
                if (configData == null) {
                    throw new RuntimeException("Configuration fail!");
                }
                String url = configData.getSocketUrl();
                this.socket = IO.socket(url == null ? "" : url, options);

            } catch (URISyntaxException e) {
                Log.d("SOCKET_", "error thrown");
                // A malformed URL leaves the socket null and schedules a retry.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SocketReconnectBlock(this));
            }

            Log.d("SOCKET_", "initialized socket " + this.socket);
        }

    }

}
