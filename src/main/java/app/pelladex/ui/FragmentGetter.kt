/*
 * Wraps a fragment in a no-argument function that always returns that same fragment.
 */
package app.pelladex.ui

class FragmentGetter(private val fragment: SingleEventFragment, private val kind: Int) : () -> SingleEventFragment {
    override fun invoke() = fragment
}
