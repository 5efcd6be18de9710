/*
 * Returns the same ResetPasswordFragment for every index, so it serves as the store owner for both
 * of its view models.
 */
package app.password.ui

class ResetPasswordFragmentProvider(
    private val thisRef: ResetPasswordFragment,
    private val index: Int
) : () -> ResetPasswordFragment {

    override fun invoke(): ResetPasswordFragment = when (index) {
        0 -> thisRef
        else -> thisRef
    }
}
