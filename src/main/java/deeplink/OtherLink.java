/*
 * Fallback deep-link with no payload: applyFrom ignores the notification, toQueryParams returns a
 * new empty map on each call, and the link type is OTHER.
 */
package deeplink;

import app.notification.NotificationHelper;

import pushsession.NotificationSession;

import java.util.HashMap;

public final class OtherLink extends NotificationSession {

    @Override
    public HashMap toQueryParams() {
        return new HashMap();
    }

    @Override
    public String getLinkType() {
        return "OTHER";
    }

    @Override
    public void applyFrom(NotificationHelper notification) {
    }

    public OtherLink(Object owner, int flags) {
        super(owner, flags);
    }
}
