package callbacks

import app.belberio.InstantDepositSheet

/**
 * Loading callback of [InstantDepositSheet]'s payment observer; kind 3 swaps the deposit and
 * cancel buttons for the progress bar while a payment is being submitted.
 */
class FragmentCallback(
    private val sheet: InstantDepositSheet,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> sheet.setLoading(p1 as Boolean)
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
