/*
 * Event carrying a chosen ball number together with the selection limit, compared by value on both
 * fields.
 */
package app.keno2;

import unnamed.CollectionUtils;

public final class OnKenoBallSelected extends KenoEvent {
    public final int selectedNumber;
    public final int maxSelectedBalls;

    public OnKenoBallSelected(int selectedNumber, int maxSelectedBalls) {
        this.selectedNumber = selectedNumber;
        this.maxSelectedBalls = maxSelectedBalls;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference returns true at once; otherwise null or another type is unequal.
        if (this != object) {
            OnKenoBallSelected other = object instanceof OnKenoBallSelected ? ((OnKenoBallSelected) object) : null;
            return other != null && this.selectedNumber == other.selectedNumber
                    && this.maxSelectedBalls == other.maxSelectedBalls;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields: selectedNumber 5 and maxSelectedBalls 10 give 5*31+10 = 165, so
        // equal events hash alike.
        return this.maxSelectedBalls
                + (this.selectedNumber * 31);
    }

    @Override public String toString() {
        return CollectionUtils.concatInts("OnKenoBallSelected(selectedNumber=", this.selectedNumber,
                ", maxSelectedBalls=", this.maxSelectedBalls, ")");
    }
}
