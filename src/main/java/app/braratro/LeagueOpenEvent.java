/*
 * Value event asking to open a league in a region; it is compared, hashed and printed by its
 * league and region ids.
 */
package app.braratro;


public final class LeagueOpenEvent extends UiEvent {
    public final long leagueId;
    public final long regionId;

    public LeagueOpenEvent(long leagueId, long regionId) {
        this.leagueId = leagueId;
        this.regionId = regionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueOpenEvent)) {
            return false;
        }
        LeagueOpenEvent leagueOpenEvent = (LeagueOpenEvent) obj;
        return this.leagueId == leagueOpenEvent.leagueId && this.regionId == leagueOpenEvent.regionId;
    }

    public final int hashCode() {
        // Long.hashCode of a small non-negative value is the value itself, so leagueId 2 and
        // regionId 5 give 2*31 + 5 = 67.
        return Long.hashCode(this.regionId) + (Long.hashCode(this.leagueId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnOpenLeague(leagueId=").append(this.leagueId).append(", regionId=");
        return sb.append(this.regionId).append(")").toString();
    }
}
