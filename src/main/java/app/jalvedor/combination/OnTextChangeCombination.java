/*
 * An action carrying a stake row's position and the total of all stored stakes, sent by
 * StakeCombinationViewHolder.updateTotal. Equality compares the totals with Double.compare, so two
 * NaN totals are equal while 0.0 and -0.0 are not.
 */
package app.jalvedor.combination;

public final class OnTextChangeCombination extends JalveDorAction {
    public final int position;
    public final double totalStake;

    public OnTextChangeCombination(int position, double totalStake) {
        this.position = position;
        this.totalStake = totalStake;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnTextChangeCombination)) {
            return false;
        }
        OnTextChangeCombination onTextChangeCombination = (OnTextChangeCombination) other;
        return this.position == onTextChangeCombination.position && Double.compare(this.totalStake, onTextChangeCombination.totalStake) == 0;
    }

    @Override
    public final int hashCode() {
        // Position 2, for example, contributes 2 times 31, which is 62, and Double.hashCode of the
        // total is added to that.
        int hashCode = Integer.hashCode(this.position) * 31;
        return hashCode + Double.hashCode(this.totalStake);
    }

    @Override
    public final String toString() {
        return "OnTextChangeCombination(position=" + this.position + ", totalStake=" + this.totalStake + ")";
    }
}
