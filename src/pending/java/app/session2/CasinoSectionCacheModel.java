/*
 * Models a section id with an offset and a size, and is compared, hashed and printed using exactly
 * those three ints.
 */
package app.session2;

import r.y_2;

public final class CasinoSectionCacheModel {
    public int sectionId;
    public int offset;
    public int size;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test rejects null as well as other types, and because the class is final,
        // equality stays symmetric.
        if (!(o instanceof CasinoSectionCacheModel)) {
            return false;
        }
        CasinoSectionCacheModel other = (CasinoSectionCacheModel) o;
        if (sectionId != other.sectionId) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        return size == other.size;
    }

    /**
     * Built from the same three fields that equals compares, so equal objects hash alike. The
     * fields are mutable, so changing one while the object is a hash key strands it in the wrong
     * bucket.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(sectionId) * 31;
        int offsetHash = p10.c_2.e(offset, hash, 31);
        return Integer.hashCode(size) + offsetHash;
    }

    @Override
    public final String toString() {
        int sectionId = this.sectionId;
        int offset = this.offset;
        return y_2.e(size, ")", y_2.m("CasinoSectionCacheModel(sectionId=", sectionId, ", offset=", offset, ", size="));
    }
}
