/*
 * Deep-link payload whose kind picks between a casino game with its provider (kind 0) and a URL
 * with a target id (any other kind). applyFrom copies the values from a notification, and
 * toQueryParams and getLinkType then read them, so the params hold nulls until applyFrom has run.
 */
package deeplink;

import app.notification.NotificationHelper;

import pushsession.NotificationSession;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.network.util.ApiService;

import kotlin.Pair;

public final class CasinoUrlLink extends NotificationSession {
    public String primaryValue;
    public String secondaryValue;
    public final int kind;

    public CasinoUrlLink(ApiService api, int kind) {
        super(api, 6);
        this.kind = kind;
    }

    @Override
    public HashMap toQueryParams() {
        switch (kind) {
            case 0: return MapsKt.hashMapOf(new Pair("eventGame", this.primaryValue), new Pair("eventGameProvider", this.secondaryValue));
            default: return MapsKt.hashMapOf(new Pair("url", this.primaryValue), new Pair("targetId", this.secondaryValue));
        }
    }

    @Override
    public String getLinkType() {
        switch (kind) {
            case 0: return "CASINO";
            default: return "URL";
        }
    }

    @Override
    public void applyFrom(NotificationHelper notification) {
        switch (kind) {
            case 0:
                // the value may carry "game&provider"
                if (notification.eventGame.contains("&")) {
                    // Example: "slots&p1" gives primary "slots" and secondary "p1", while "a&b&c"
                    // splits into three parts and leaves both fields unchanged.
                    List parts = StringsKt.split(notification.eventGame, new String[]{"&"}, false, 0);
                    if (parts.size() == 2) {
                        this.primaryValue = (String) parts.get(0);
                        this.secondaryValue = (String) parts.get(1);
                    }
                } else {
                    // secondaryValue is not touched here and keeps any earlier value.
                    this.primaryValue = notification.eventGame;
                }
                return;
            default:
                this.primaryValue = notification.url;
                this.secondaryValue = notification.target;
                return;
        }
    }
}
