/*
 * Value event for an antepost click that carries league, region and sport ids as a UiEvent. Two
 * instances are equal only when all three ids match, and hashCode and toString are built from the
 * same three fields.
 */
package app.braratro;


public final class AntepostClickEvent extends UiEvent {
    public final long leagueId;
    public final long regionId;
    public final long sportId;

    public AntepostClickEvent(long leagueId, long regionId, long sportId) {
        this.leagueId = leagueId;
        this.regionId = regionId;
        this.sportId = sportId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AntepostClickEvent)) {
            return false;
        }
        AntepostClickEvent antepostClickEvent = (AntepostClickEvent) obj;
        return this.leagueId == antepostClickEvent.leagueId && this.regionId == antepostClickEvent.regionId && this.sportId == antepostClickEvent.sportId;
    }

    public final int hashCode() {
        // The ids are folded in the order league, region, sport with multiplier 31, giving
        // (h(league)*31 + h(region))*31 + h(sport). Swapping two ids therefore usually changes the
        // hash.
        return Long.hashCode(this.sportId) + (Long.hashCode(this.leagueId) * 31 + Long.hashCode(this.regionId)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnAntepostClicked(leagueId=").append(this.leagueId).append(", regionId=");
        sb.append(this.regionId);
        return sb.append(", sportId=").append(this.sportId).append(")").toString();
    }
}
