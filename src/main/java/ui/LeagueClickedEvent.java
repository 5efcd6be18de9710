/*
 * Immutable value carrying the league, region and sport ids of a clicked league. equals compares
 * all three ids. hashCode folds them in the same order as ((league*31)+region)*31+sport over
 * Long.hashCode, so equal events hash alike; for example, ids 1, 2 and 3 give (31+2)*31+3 = 1026.
 * toString prints the three fields under the label LeagueClicked.
 */
package ui;

public final class LeagueClickedEvent {
    public final long leagueId;
    public final long regionId;
    public final long sportId;

    public LeagueClickedEvent(long leagueId, long regionId, long sportId) {
        this.leagueId = leagueId;
        this.regionId = regionId;
        this.sportId = sportId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueClickedEvent)) {
            return false;
        }
        LeagueClickedEvent leagueClickedEvent = (LeagueClickedEvent) obj;
        if (this.leagueId != leagueClickedEvent.leagueId) {
            return false;
        }
        if (this.regionId != leagueClickedEvent.regionId) {
            return false;
        }
        return this.sportId == leagueClickedEvent.sportId;
    }

    @Override
    public final int hashCode() {
        int hash = (Long.hashCode(this.leagueId) * 31 + Long.hashCode(this.regionId)) * 31;
        return Long.hashCode(this.sportId) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LeagueClicked(leagueId=").append(this.leagueId).append(", regionId=").append(this.regionId);
        return sb.append(", sportId=").append(this.sportId).append(")").toString();
    }
}
