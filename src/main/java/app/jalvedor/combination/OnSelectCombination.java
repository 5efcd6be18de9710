/*
 * An action carrying one int value; SimpleCombinationViewHolder sends it with the item's
 * combinations count when a row is tapped. Two instances are equal when their values match, and
 * hashCode agrees with that.
 */
package app.jalvedor.combination;

import strings.StringFormatter;

public final class OnSelectCombination extends JalveDorAction {
    public final int value;

    public OnSelectCombination(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnSelectCombination) && this.value == ((OnSelectCombination) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(this.value, "OnSelectCombination(value=", ")");
    }
}
