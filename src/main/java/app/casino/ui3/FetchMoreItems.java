/*
 * Immutable value holding one section id, with equality, hash and text form all built from that id
 * alone, so two instances with the same sectionId are interchangeable as map keys or in
 * comparisons.
 */
package app.casino.ui3;

import strings.StringFormatter;

public final class FetchMoreItems {
    public final int sectionId;

    public FetchMoreItems(int sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchMoreItems)) {
            return false;
        }
        return this.sectionId == ((FetchMoreItems) obj).sectionId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sectionId);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(this.sectionId, "FetchMoreItems(sectionId=", ")");
    }
}
