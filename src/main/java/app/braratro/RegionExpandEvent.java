/*
 * Value event asking to expand one region by regionId. Equality compares only that id, the hash is
 * Long.hashCode of it, and toString passes it with its surrounding text to
 * CollectionUtils.concatLong.
 */
package app.braratro;

import unnamed.CollectionUtils;

public final class RegionExpandEvent extends UiEvent {
    public final long regionId;

    public RegionExpandEvent(long regionId) {
        this.regionId = regionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionExpandEvent)) {
            return false;
        }
        return this.regionId == ((RegionExpandEvent) obj).regionId;
    }

    public final int hashCode() {
        return Long.hashCode(this.regionId);
    }

    public final String toString() {
        return CollectionUtils.concatLong(this.regionId, "OnExpandRegion(regionId=", ")");
    }
}
