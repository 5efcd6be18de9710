/*
 * A BaseAction that carries a new stake value as a string. Only newValue is compared for equality.
 */
package jalvedor.ticket2

class StakeSystemChange(val newValue: String) : BaseAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is StakeSystemChange) {
            if (newValue == other.newValue) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = newValue.hashCode()
        // Mixes in the constant hash of true, which is 1231, so the result is always 31 times the
        // value's hash plus 1231.
        result = 31 * result + true.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "StakeSystemChange(newValue=$newValue, isFromUser=true)"
    }
}
