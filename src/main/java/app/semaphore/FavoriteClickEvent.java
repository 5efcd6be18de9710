/*
 * Immutable command carrying the id of the event whose favourite control was clicked; equality and
 * hashing use only that id.
 */
package app.semaphore;

import unnamed.CollectionUtils;

public final class FavoriteClickEvent extends PellaDexCommand {
    /**
     * Set to 0 by the semaphore click listener when the widget has no event preview.
     */
    public final long eventId;

    public FavoriteClickEvent(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteClickEvent)) {
            return false;
        }
        FavoriteClickEvent that = (FavoriteClickEvent) other;
        return this.eventId == that.eventId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.eventId);
    }

    @Override
    public final String toString() {
        return CollectionUtils.concatLong(this.eventId, "OnClickFavorite(eventId=", ")");
    }
}
