/*
 * Acts as a zero-argument function that returns the held fragment, and every index, including
 * unknown ones, yields that same fragment.
 */
package app.leftmenu

class FragmentGetter(
    private val fragment: LeftMenuFragment,
    private val index: Int,
) : (() -> LeftMenuFragment) {
    override fun invoke(): LeftMenuFragment {
        return when (index) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
    }
}
