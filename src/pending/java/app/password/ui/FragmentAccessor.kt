/*
 * Returns the profile dialog fragment it was built with, on every invocation.
 */
package app.password.ui

class FragmentAccessor(val fragment: ProfileDialogFragment, val arg: Int) : Function0<ProfileDialogFragment> {
    override fun invoke() = fragment
}
