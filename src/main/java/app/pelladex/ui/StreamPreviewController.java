/*
 * Shows a live stream preview for one event in a web view and records the chosen source in the
 * static ActiveStreamHolder. updateStream reads the public fields eventPreview, lordeNiaStream,
 * arenaStream, lordeNiaAvailable and streamVisible. It toggles the title, web view and icon,
 * configures the current player and writes the holder. When the stream is hidden it calls
 * clearStream, which stops the player and resets the holder. The player persists between calls and
 * is replaced only when a web source needs WebPlayerImpl.
 */
package app.pelladex.ui;

import android.util.LongSparseArray;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI;
import be.evvaria.meridianbet.core.modelui.LordeNiaStreamUI;
import be.evvaria.meridianbet.core.modelui.EventPreviewUI;

import app.session2.WsStreamCache;
import app.stream.ticket.ActiveStreamHolder;
import app.stream.ticket.StreamType;
import app.ui.util.ViewUtilsKt2;
import app.web.player.ShimmerConfig;
import app.web.player.WebPlayerCallback;
import app.web.player.WebPlayerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreamPreviewController {
    public ArenaLiveStreamUI arenaStream;
    public final Function1<? super Boolean, Unit> beforeHide;
    public LordeNiaStreamUI lordeNiaStream;
    public boolean lordeNiaAvailable;
    public EventPreviewUI eventPreview;
    public final ImageView iconView;
    /**
     * Starts as ShimmerConfig and becomes WebPlayerImpl on the first LordeNia or Arena update; the
     * shown code never switches it back.
     */
    public WebPlayerCallback player;
    public final TextView titleView;
    /**
     * Decides whether the next updateStream shows the player or calls clearStream.
     */
    public boolean streamVisible = false;
    public final WebView webView;

    public StreamPreviewController(WebView webView, ImageView iconView, TextView titleView, Function1<? super Boolean, Unit> beforeHide) {
        this.webView = webView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.beforeHide = beforeHide;
        // Starts with a non-web player; updateStream swaps in WebPlayerImpl only for the LordeNia
        // and Arena sources.
        this.player = new ShimmerConfig(0);
    }

    /**
     * Priority: LordeNia if the event has it, else Arena if a main stream id exists, else the
     * Meridian CDN path. Missing stream data returns with nothing changed.
     */
    public final void updateStream() {
        EventPreviewUI eventPreviewUI = this.eventPreview;
        // With no preview or LordeNia unavailable, nothing changes, not even visibility; the
        // holder keeps its last values.
        if (eventPreviewUI != null && this.lordeNiaAvailable) {
            // Visibility is applied before any data check, so a call that later returns for
            // missing LordeNia or Arena data still shows the web view and icon.
            ViewUtilsKt2.setVisibleOrGone(this.titleView, !this.streamVisible);
            ViewUtilsKt2.setVisibleOrGone(this.webView, this.streamVisible);
            ViewUtilsKt2.setVisibleOrGone(this.iconView, this.streamVisible);
            if (this.streamVisible) {
                if (eventPreviewUI.getHasLordeNiaStream()) {
                    if (this.lordeNiaStream != null) {
                        // Keeps an existing WebPlayerImpl, so repeated updates reuse one instance
                        // instead of building a new player each time.
                        if (!(this.player instanceof WebPlayerImpl)) {
                            this.player = new WebPlayerImpl();
                        }
                        // All configuration calls come before init, and the holder is written only
                        // after init returns.
                        this.player.setWebView(this.webView);
                        WebPlayerCallback webPlayerCallback = this.player;
                        LordeNiaStreamUI lordeNiaStreamUI = this.lordeNiaStream;
                        webPlayerCallback.setPageUrl(lordeNiaStreamUI != null ? lordeNiaStreamUI.getPageUrl() : null);
                        WebPlayerCallback webPlayerCallback2 = this.player;
                        LordeNiaStreamUI lordeNiaStreamUI2 = this.lordeNiaStream;
                        webPlayerCallback2.setStreamServerUrl(lordeNiaStreamUI2 != null ? lordeNiaStreamUI2.getServerUrl() : null);
                        this.player.init();
                        String previousPageUrl = ActiveStreamHolder.pageUrl;
                        EventPreviewUI eventPreviewUI2 = this.eventPreview;
                        LordeNiaStreamUI lordeNiaStreamUI3 = this.lordeNiaStream;
                        String pageUrl = lordeNiaStreamUI3 != null ? lordeNiaStreamUI3.getPageUrl() : null;
                        LordeNiaStreamUI lordeNiaStreamUI4 = this.lordeNiaStream;
                        String serverUrl = lordeNiaStreamUI4 != null ? lordeNiaStreamUI4.getServerUrl() : null;
                        // Holder fields are all set together so readers see one consistent source;
                        // the token is cleared because LordeNia uses none.
                        ActiveStreamHolder.event = eventPreviewUI2;
                        ActiveStreamHolder.pageUrl = pageUrl;
                        ActiveStreamHolder.serverUrl = serverUrl;
                        ActiveStreamHolder.streamToken = null;
                        ActiveStreamHolder.streamType = StreamType.LORDENIA;
                        return;
                    }
                    return;
                }
                // Reached only when the event has no LordeNia stream; a main stream id with no
                // Arena data returns without touching the player or the holder.
                if (eventPreviewUI.getMainStreamId() != null) {
                    if (this.arenaStream != null) {
                        if (!(this.player instanceof WebPlayerImpl)) {
                            this.player = new WebPlayerImpl();
                        }
                        this.player.setWebView(this.webView);
                        WebPlayerCallback webPlayerCallback3 = this.player;
                        ArenaLiveStreamUI arenaLiveStreamUI = this.arenaStream;
                        webPlayerCallback3.setPageUrl(arenaLiveStreamUI != null ? arenaLiveStreamUI.getUrl() : null);
                        this.player.init();
                        String previousPageUrl = ActiveStreamHolder.pageUrl;
                        EventPreviewUI eventPreviewUI3 = this.eventPreview;
                        ArenaLiveStreamUI arenaLiveStreamUI2 = this.arenaStream;
                        String pageUrl = arenaLiveStreamUI2 != null ? arenaLiveStreamUI2.getUrl() : null;
                        ActiveStreamHolder.event = eventPreviewUI3;
                        ActiveStreamHolder.pageUrl = pageUrl;
                        // Arena sets only a page url, so the server url and token left by an
                        // earlier source are cleared here.
                        ActiveStreamHolder.serverUrl = null;
                        ActiveStreamHolder.streamToken = null;
                        ActiveStreamHolder.streamType = StreamType.ARENA;
                        return;
                    }
                    return;
                }
                // The Meridian path does not replace the player, so it drives whatever the field
                // holds: ShimmerConfig on a fresh controller, or a WebPlayerImpl left by an
                // earlier LordeNia or Arena update.
                this.player.setWebView(this.webView);
                this.player.setPageUrl("https://c500.symphonycdn.com/public/embedded.html");
                this.player.setStreamServerUrl("https://c500.symphonycdn.com");
                WebPlayerCallback webPlayerCallback4 = this.player;
                LongSparseArray streamsById = WsStreamCache.streams;
                // The token is WsStreamCache's stream JSON for this event id; the holder gets a
                // second lookup of the same id after init.
                webPlayerCallback4.setStreamToken(WsStreamCache.getStreamJson(eventPreviewUI.getId()));
                this.player.init();
                String previousPageUrl = ActiveStreamHolder.pageUrl;
                EventPreviewUI eventPreviewUI4 = this.eventPreview;
                String streamJson = WsStreamCache.getStreamJson(eventPreviewUI.getId());
                ActiveStreamHolder.event = eventPreviewUI4;
                ActiveStreamHolder.pageUrl = "https://c500.symphonycdn.com/public/embedded.html";
                ActiveStreamHolder.serverUrl = "https://c500.symphonycdn.com";
                ActiveStreamHolder.streamToken = streamJson;
                ActiveStreamHolder.streamType = StreamType.MERIDIAN;
            } else {
                // Reached when streamVisible is false while a preview exists and LordeNia is
                // available: stops playback and resets the holder.
                clearStream();
            }
        }
    }

    public final void clearStream() {
        // Stops whichever player is current but keeps it, so a later update reuses it.
        this.player.stop();
        String previousPageUrl = ActiveStreamHolder.pageUrl;
        ActiveStreamHolder.pageUrl = null;
        ActiveStreamHolder.serverUrl = null;
        ActiveStreamHolder.streamToken = null;
        // UNKNOWN, with every other holder field null, marks the holder as having no active
        // stream.
        ActiveStreamHolder.streamType = StreamType.UNKNOWN;
        ActiveStreamHolder.event = null;
    }
}
