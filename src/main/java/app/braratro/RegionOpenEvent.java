/*
 * Value event asking to open a region, carrying an isOutright flag alongside the region id.
 * Equality needs both the region id and the flag to match, and toString prints both.
 */
package app.braratro;

public final class RegionOpenEvent extends UiEvent {
    public final boolean isOutright;
    public final long regionId;

    public RegionOpenEvent(long regionId, boolean isOutright) {
        this.regionId = regionId;
        this.isOutright = isOutright;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionOpenEvent)) {
            return false;
        }
        RegionOpenEvent regionOpenEvent = (RegionOpenEvent) obj;
        return this.regionId == regionOpenEvent.regionId && this.isOutright == regionOpenEvent.isOutright;
    }

    public final int hashCode() {
        // The hash is h(regionId)*31 + Boolean.hashCode(isOutright). Since the flag hashes to 1231
        // for true and 1237 for false, the same region gets a different hash for each flag.
        return Boolean.hashCode(this.isOutright) + (Long.hashCode(this.regionId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnOpenRegion(regionId=");
        sb.append(this.regionId);
        sb.append(", isOutright=");
        sb.append(this.isOutright);
        sb.append(")");
        return sb.toString();
    }
}
