package jalvedor.ticket2

// The change always comes from the user, so isFromUser is fixed to true
data class StakeSystemByCombChange(val newValue: String) : BaseAction() {
    /**
     * Mixes in the fixed isFromUser value so the hash matches the string form below.
     */
    override fun hashCode(): Int = newValue.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "StakeSystemByCombChange(newValue=$newValue, isFromUser=true)"
}
