/*
 * Deep-link payload carrying a single section id, which applyFrom copies from the notification and
 * toQueryParams returns under the key sectionId, with link type SECTION.
 */
package deeplink;

import app.notification.NotificationHelper;

import pushsession.NotificationSession;

import java.util.HashMap;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public final class SectionLink extends NotificationSession {
    /**
     * Null until applyFrom runs, and the map then holds a null value.
     */
    public String sectionId;

    @Override
    public HashMap toQueryParams() {
        return MapsKt.hashMapOf(new Pair("sectionId", this.sectionId));
    }

    @Override
    public String getLinkType() {
        return "SECTION";
    }

    @Override
    public void applyFrom(NotificationHelper notification) {
        this.sectionId = notification.sectionId;
    }

    public SectionLink(Object owner, int flags) {
        super(owner, flags);
    }
}
