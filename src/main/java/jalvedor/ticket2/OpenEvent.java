/*
 * Event carrying an event id. Equality, hash and string form depend only on that id, so two
 * OpenEvent objects with the same id are equal.
 */
package jalvedor.ticket2;

public final class OpenEvent extends BaseEvent {
    public final long eventId;

    public OpenEvent(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public String toString() {
        return "OpenEvent(eventId=" + eventId + ")";
    }

    @Override
    public int hashCode() {
        return Long.hashCode(eventId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also makes equals(null) return false.
        if (!(obj instanceof OpenEvent)) {
            return false;
        }

        return eventId == ((OpenEvent) obj).eventId;
    }
}
