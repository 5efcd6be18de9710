package pushsession;

import app.notification.NotificationHelper;

import java.util.HashMap;
import java.util.Random;

/**
 * What a push notification opens (a link type and its parameters), made for each notification by
 * EventTypeMapper.createSession. attach copies the link's fields from the helper; getExtras gives
 * them as the strings that go into the tap's push_bundle, under the keys BaseActivity reads. The id
 * (request code and notification id) is new for each session; the key (group key, and the
 * preference that says the group's summary was shown) is the link type.
 */
public abstract class NotificationSession {
    public final Object api;
    public final int id = new Random().nextInt(Integer.MAX_VALUE);

    // flags: the id and key take their defaults (6) in every caller.
    public NotificationSession(Object api, int flags) {
        this.api = api;
    }

    public abstract HashMap toQueryParams();

    public abstract String getLinkType();

    public abstract void applyFrom(NotificationHelper notification);

    public final void attach(NotificationHelper notification) {
        applyFrom(notification);
    }

    public final int getId() {
        return id;
    }

    public final String getKey() {
        return getLinkType();
    }

    public final HashMap getExtras() {
        return toQueryParams();
    }
}
