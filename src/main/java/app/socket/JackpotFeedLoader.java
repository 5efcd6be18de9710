/*
 * Opens a WebSocket to the jackpot feed address taken from the initial configuration, with its
 * {currency} placeholder filled in. Incoming traffic goes to a JackpotSocketListener that is given
 * this loader, and the open socket is kept in disposable.
 */
package app.socket;

import app.casino.repository.CasinoDataSource;

import app.jackpot.socket.JackpotSocketListener;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import config.AppConfigHolder;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class JackpotFeedLoader {
    public final CasinoDataSource repositoryA;
    public final CasinoDataSource repositoryB;
    public boolean loading;
    public int retryCount;
    public WebSocket disposable;

    public JackpotFeedLoader(CasinoDataSource repositoryA, CasinoDataSource repositoryB) {
        this.repositoryA = repositoryA;
        this.repositoryB = repositoryB;
    }

    public final void load() {
        InitialConfigurationModel init = AppConfigHolder.initialConfiguration;
        String baseUrl = init != null ? init.getExpanseJackpotFeedURL() : null;
        String feedUrl = "";
        if (baseUrl != null) {
            // Case-sensitive replacement of every {currency} occurrence in the configured address.
            feedUrl = StringsKt.replace(baseUrl, "{currency}", com.bumptech.glide.e_2.g, false);
        }

        OkHttpClient networking = new OkHttpClient();
        // When the configuration or its feed URL is missing, feedUrl stays empty and no socket is
        // opened, so disposable keeps whatever it held before.
        if (feedUrl.length() > 0) {
            Request.Builder builder = new Request.Builder();
            builder.url(feedUrl);

            JackpotSocketListener jackpotSocketListener = new JackpotSocketListener(this, 2);
            disposable = networking.newWebSocket(builder.build(), jackpotSocketListener);
        }

    }
}
