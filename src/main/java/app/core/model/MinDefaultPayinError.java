/*
 * Form error that carries a minimum payin amount; equality and hashing both use that double.
 */
package app.core.model;

public final class MinDefaultPayinError extends FormErrorBase {
    public final double minPayin;

    public MinDefaultPayinError(double minPayin) {
        this.minPayin = minPayin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so new
        // MinDefaultPayinError(0.0) does not equal new MinDefaultPayinError(-0.0); Double.hashCode
        // follows the same rules.
        return (obj instanceof MinDefaultPayinError) && Double.compare(this.minPayin, ((MinDefaultPayinError) obj).minPayin) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.minPayin);
    }

    @Override
    public String toString() {
        return "MinDefaultPayinError(minPayin=" + this.minPayin + ")";
    }
}
