/*
 * Deep-link payload holding one numeric id, which kind 0 treats as a match event and any other
 * kind treats as a league. applyFrom fills id from the matching notification field, then
 * toQueryParams sends it as text under matchId or leagueId, and getLinkType reports EVENT or
 * LEAGUE to match.
 */
package deeplink;

import app.notification.NotificationHelper;

import pushsession.NotificationSession;

import java.util.HashMap;

import kotlin.collections.MapsKt;

import app.network.util.ApiService;

import kotlin.Pair;

public final class MatchLeagueLink extends NotificationSession {
    /**
     * Stays 0 until applyFrom runs, so params built earlier carry "0".
     */
    public long id;
    public final int kind;

    public MatchLeagueLink(ApiService api, int kind) {
        super(api, 6);
        this.kind = kind;
    }

    @Override
    public HashMap toQueryParams() {
        switch (kind) {
            case 0: return MapsKt.hashMapOf(new Pair("matchId", String.valueOf(this.id)));
            default: return MapsKt.hashMapOf(new Pair("leagueId", String.valueOf(this.id)));
        }
    }

    @Override
    public String getLinkType() {
        switch (kind) {
            case 0: return "EVENT";
            default: return "LEAGUE";
        }
    }

    @Override
    public void applyFrom(NotificationHelper notification) {
        switch (kind) {
            case 0:
                this.id = notification.eventId;
                return;
            default:
                this.id = notification.leagueId;
                return;
        }
    }
}
