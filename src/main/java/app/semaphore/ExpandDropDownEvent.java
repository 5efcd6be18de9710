/*
 * Immutable command telling listeners whether a drop-down is expanded; equality and hashing use
 * only that flag, so two events with the same state are interchangeable in comparisons and as map
 * keys.
 */
package app.semaphore;

import app.util.common.CommonUtils;

public final class ExpandDropDownEvent extends PellaDexCommand {
    public final boolean expanded;

    public ExpandDropDownEvent(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof ExpandDropDownEvent)) {
            return false;
        }
        ExpandDropDownEvent that = (ExpandDropDownEvent) other;
        return this.expanded == that.expanded;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.expanded);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithFlag("ExpandDropDown(isExpand=", ")", this.expanded);
    }
}
