/*
 * UI event that carries a single menu id. Two events are equal exactly when their ids match, and
 * the hash is taken from the id alone, so equal events always hash alike.
 */
package casino.ui2;

import app.braratro.UiEvent;

import strings.StringFormatter;

public final class OnOpenLocationOnSport extends UiEvent {
    public final int menuId;

    public OnOpenLocationOnSport(int menuId) {
        this.menuId = menuId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOpenLocationOnSport)) {
            return false;
        }

        return this.menuId == ((OnOpenLocationOnSport) obj).menuId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.menuId);
    }

    @Override
    public final String toString() {
        // The text is built by StringFormatter.concat from the id plus the fixed prefix and suffix
        // shown.
        return StringFormatter.concat(this.menuId, "OnOpenLocationOnSport(menuId=", ")");
    }
}
