/*
 * Open action carrying an event id. Its equality, hash and string form all depend on that id
 * alone, so instances with equal ids compare equal.
 */
package jalvedor.ticket2;

public final class OnOpenEvent extends OpenAction {
    public final long eventId;

    public OnOpenEvent(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public String toString() {
        return "OnOpenEvent(eventId=" + eventId + ")";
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
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof OnOpenEvent)) {
            return false;
        }
        return eventId == ((OnOpenEvent) obj).eventId;
    }
}
