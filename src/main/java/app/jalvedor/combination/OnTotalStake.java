/*
 * An action carrying a total stake. Equality uses Double.compare, so two NaN totals are equal
 * while 0.0 and -0.0 differ, which matches Double.hashCode.
 */
package app.jalvedor.combination;

public final class OnTotalStake extends JalveDorAction {
    public final double totalStake;

    public OnTotalStake(double totalStake) {
        this.totalStake = totalStake;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnTotalStake) && Double.compare(this.totalStake, ((OnTotalStake) other).totalStake) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.totalStake);
    }

    @Override
    public final String toString() {
        return "OnTotalStake(totalStake=" + this.totalStake + ")";
    }
}
