/*
 * Supplies the owner used for a MonriDetailsDialog's view models. invoke returns that dialog for
 * every kind value, and kind is only kept as a field.
 */
package app.belberio

import androidx.fragment.app.Fragment

public class PaymentOwnerSupplier(
    fragment: MonriDetailsDialog,
    kind: Int,
) : Function0<Any> {
    public val fragment: MonriDetailsDialog

    public val kind: Int

    init {
        this.fragment = fragment
        this.kind = kind
    }

    public override operator fun invoke(): Any {
        val activity: Fragment
        when (kind) {
            0 -> activity = fragment
            else -> activity = fragment
        }
        return activity
    }
}
