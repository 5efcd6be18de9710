/*
 * Value event asking to open an outright match by gameId. Two events are equal exactly when their
 * game ids match, the hash is Long.hashCode of that id, and toString passes the id with its
 * surrounding text to CollectionUtils.concatLong.
 */
package app.braratro;

import unnamed.CollectionUtils;

public final class OutrightMatchOpenEvent extends UiEvent {
    public final long gameId;

    public OutrightMatchOpenEvent(long gameId) {
        this.gameId = gameId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutrightMatchOpenEvent)) {
            return false;
        }
        return this.gameId == ((OutrightMatchOpenEvent) obj).gameId;
    }

    public final int hashCode() {
        return Long.hashCode(this.gameId);
    }

    public final String toString() {
        return CollectionUtils.concatLong(this.gameId, "OnOpenOutrightMatch(gameId=", ")");
    }
}
