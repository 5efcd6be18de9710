package app.braratro;

import hash.PrimitiveHashHelper;
import strings.LongFieldAppender;

/**
 * Event identified by league, region and sport ids; all three must match for equality.
 */
public final class AntepostClickEvent extends UiEvent {
    public final long leagueId;
    public final long regionId;
    public final long sportId;

    public AntepostClickEvent(long j, long j2, long j3) {
        this.leagueId = j;
        this.regionId = j2;
        this.sportId = j3;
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
        // Mixes all three fields that equals compares, so equal events always hash alike.
        return Long.hashCode(this.sportId) + PrimitiveHashHelper.combineLong(Long.hashCode(this.leagueId) * 31, 31, this.regionId);
    }

    public final String toString() {
        StringBuilder sb = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.m(this.leagueId, "OnAntepostClicked(leagueId=", ", regionId=");
        sb.append(this.regionId);
        return LongFieldAppender.appendField(this.sportId, ", sportId=", ")", sb);
    }
}
