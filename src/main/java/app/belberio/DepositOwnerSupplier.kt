/*
 * Supplies the owner for DepositDialogFragment's lazy owners. invoke returns that same fragment
 * for every kind value, so kind is only stored.
 */
package app.belberio

import androidx.fragment.app.Fragment

public class DepositOwnerSupplier(
    fragment: DepositDialogFragment,
    kind: Int,
) : Function0<Any> {
    public val fragment: DepositDialogFragment

    public val kind: Int

    init {
        this.fragment = fragment
        this.kind = kind
    }

    public override operator fun invoke(): Any {
        val activity: Fragment
        when (kind) {
            0 -> activity = fragment
            1 -> activity = fragment
            else -> activity = fragment
        }
        return activity
    }
}
