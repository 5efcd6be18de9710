package app.verification.ui

/**
 * Supplies the owning fragment as view model store owner.
 */
internal class FragmentSupplier(
    private val fragment: ItsmeVerificationDialog,
    private val mode: Int
) : () -> Any {
    /**
     * Both modes return the same fragment, so every mode yields one owner.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment
            else -> fragment
        }
    }
}
