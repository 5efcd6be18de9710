/*
 * Hands back the same DepositDetailsFragment whatever the id, so ids 0, 1 and any other all give
 * one result.
 */
package app.belberio

import androidx.fragment.app.Fragment

class PaymentFragmentProvider(val fragment: DepositDetailsFragment, val id: Int) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return when (id) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
    }
}
