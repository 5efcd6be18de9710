/*
 * Deep-link payload with one int id, read as a region for kind 0 and as a sport for any other
 * kind. applyFrom copies regionId or sportId from the notification, and toQueryParams sends the
 * value as text under the matching key, in line with the REGION or SPORT type.
 */
package deeplink;

import app.notification.NotificationHelper;

import pushsession.NotificationSession;

import java.util.HashMap;

import kotlin.collections.MapsKt;

import app.network.util.ApiService;

import kotlin.Pair;

public final class RegionSportLink extends NotificationSession {
    /**
     * Defaults to 0 before applyFrom, which toQueryParams would send as "0".
     */
    public int numericId;
    public final int kind;

    public RegionSportLink(ApiService api, int kind) {
        super(api, 6);
        this.kind = kind;
    }

    @Override
    public HashMap toQueryParams() {
        switch (kind) {
            case 0: return MapsKt.hashMapOf(new Pair("regionId", String.valueOf(this.numericId)));
            default: return MapsKt.hashMapOf(new Pair("sportId", String.valueOf(this.numericId)));
        }
    }

    @Override
    public String getLinkType() {
        switch (kind) {
            case 0: return "REGION";
            default: return "SPORT";
        }
    }

    @Override
    public void applyFrom(NotificationHelper notification) {
        switch (kind) {
            case 0:
                this.numericId = notification.regionId;
                return;
            default:
                this.numericId = notification.sportId;
                return;
        }
    }
}
