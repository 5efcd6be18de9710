/*
 * Action carrying an int tax optimization value. Equality depends only on that value.
 */
package jalvedor.ticket2;

public final class SetTaxOptimizationValue extends BaseAction {
    public final int value;

    public SetTaxOptimizationValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SetTaxOptimizationValue(value=" + value + ")";
    }

    /**
     * Uses the int itself as the hash, so value 7 hashes to 7, the same as Integer.hashCode.
     */
    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof SetTaxOptimizationValue)) {
            return false;
        }

        return value == ((SetTaxOptimizationValue) any).value;
    }
}
