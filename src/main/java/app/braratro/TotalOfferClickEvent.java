/*
 * Value event for a total-offer click that carries a sport id and an int sport type. Equality
 * requires both to match, and toString prints both.
 */
package app.braratro;

public final class TotalOfferClickEvent extends UiEvent {
    public final long sportId;
    public final int sportType;

    public TotalOfferClickEvent(long sportId, int sportType) {
        this.sportId = sportId;
        this.sportType = sportType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalOfferClickEvent)) {
            return false;
        }
        TotalOfferClickEvent totalOfferClickEvent = (TotalOfferClickEvent) obj;
        return this.sportId == totalOfferClickEvent.sportId && this.sportType == totalOfferClickEvent.sportType;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is h(sportId)*31 + sportType. For
        // example, sportId 3 and sportType 1 give 94.
        return Integer.hashCode(this.sportType) + (Long.hashCode(this.sportId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnTotalOfferButtonClicked(sportId=");
        sb.append(this.sportId);
        sb.append(", sportType=");
        sb.append(this.sportType);
        sb.append(")");
        return sb.toString();
    }
}
