/*
 * Maps event ids to stream event items in a static map and reads the stream id or the stream type
 * of one event. Either read returns null when no item is stored for that id.
 */
package app.session2;

import be.evvaria.meridianbet.core.api.dto.response.arenastream.StreamEventItem;

import java.util.HashMap;

public abstract class StreamEventRegistry {
    public static long lastEventId;
    public static final HashMap streamEvents = new HashMap<>();

    /**
     * Boxes id to a Long key, so items stored under any other key type are not found.
     */
    public static String getStreamId(long id) {
        StreamEventItem item = (StreamEventItem) streamEvents.get(id);
        if (item != null) {
            return item.getStreamId();
        }
        return null;
    }

    public static String getStreamType(long id) {
        StreamEventItem item = (StreamEventItem) streamEvents.get(id);
        if (item != null) {
            return item.getStreamType();
        }
        return null;
    }
}
