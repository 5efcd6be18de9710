/*
 * Zero-argument function that always returns the MakeDonationFragment given at construction.
 */
package app.ui

class DonateDialogSelfLambda(
    private val fragment: MakeDonationFragment,
    private val kind: Int
) : kotlin.jvm.functions.Function0<MakeDonationFragment> {
    override fun invoke(): MakeDonationFragment = fragment
}
