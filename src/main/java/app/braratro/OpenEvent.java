/*
 * Value event asking to open one event by its id. Equality and hash use only eventId, and toString
 * hands the id and its surrounding text to CollectionUtils.concatLong.
 */
package app.braratro;

import unnamed.CollectionUtils;

public final class OpenEvent extends UiEvent {
    public final long eventId;

    public OpenEvent(long eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenEvent)) {
            return false;
        }
        return this.eventId == ((OpenEvent) obj).eventId;
    }

    public final int hashCode() {
        return Long.hashCode(this.eventId);
    }

    public final String toString() {
        return CollectionUtils.concatLong(this.eventId, "OpenEvent(eventId=", ")");
    }
}
