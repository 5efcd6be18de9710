/*
 * Returns the fragment it was built with for any tabIndex. Every branch of the when, including
 * else, yields the same instance, so tabIndex never changes the result.
 */
package app.home

internal class BraraTroFragmentGetter(
    private val fragment: HomeCollapsingFragment,
    private val tabIndex: Int
) : Function0<HomeCollapsingFragment> {

    override operator fun invoke(): HomeCollapsingFragment {
        return when (tabIndex) {
            0 -> fragment
            1 -> fragment
            2 -> fragment
            3 -> fragment
            4 -> fragment
            5 -> fragment
            6 -> fragment
            7 -> fragment
            else -> fragment
        }
    }
}
