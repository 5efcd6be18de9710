/*
 * Value event asking to expand a league within a region. Equality, hashing and toString all use
 * the league and region ids.
 */
package app.braratro;


public final class LeagueExpandEvent extends UiEvent {
    public final long leagueId;
    public final long regionId;

    public LeagueExpandEvent(long leagueId, long regionId) {
        this.leagueId = leagueId;
        this.regionId = regionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueExpandEvent)) {
            return false;
        }
        LeagueExpandEvent leagueExpandEvent = (LeagueExpandEvent) obj;
        return this.leagueId == leagueExpandEvent.leagueId && this.regionId == leagueExpandEvent.regionId;
    }

    public final int hashCode() {
        // The hash is h(leagueId)*31 + h(regionId), matching the two fields checked in equals, so
        // equal events always hash equally.
        return Long.hashCode(this.regionId) + (Long.hashCode(this.leagueId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnExpandLeague(leagueId=").append(this.leagueId).append(", regionId=");
        return sb.append(this.regionId).append(")").toString();
    }
}
