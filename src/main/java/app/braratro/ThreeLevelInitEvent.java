/*
 * Value event carrying a region id. Equality uses only regionId, while hashCode and toString also
 * fold in a fixed league id of -1.
 */
package app.braratro;

import unnamed.CollectionUtils;

public final class ThreeLevelInitEvent extends UiEvent {
    public final long regionId;

    public ThreeLevelInitEvent(long regionId) {
        this.regionId = regionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThreeLevelInitEvent) {
            ThreeLevelInitEvent threeLevelInitEvent = (ThreeLevelInitEvent) obj;
            if (this.regionId == threeLevelInitEvent.regionId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Long.hashCode(-1L) is 0, since the high and low halves of -1 XOR to zero. The hash is
     * therefore just h(regionId)*31.
     */
    public final int hashCode() {
        // The league id is always -1
        return Long.hashCode(-1L) + (Long.hashCode(this.regionId) * 31);
    }

    public final String toString() {
        // The fixed league id is written into the suffix as literal text.
        return CollectionUtils.concatLong(this.regionId, "OnInitThreeLevel(regionId=", ", leagueId=-1)");
    }
}
