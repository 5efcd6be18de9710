/*
 * Supplies the wrapped LiveSportFragment as a zero-argument function: every index, including any
 * outside 0 to 4, returns that same fragment.
 */
package app.live.sport

class FragmentProvider(private val fragment: LiveSportFragment, private val index: Int) : Function0<LiveSportFragment> {
    override fun invoke(): LiveSportFragment {
        return when (index) {
            0 -> fragment
            1 -> fragment
            2 -> fragment
            3 -> fragment
            4 -> fragment
            else -> fragment
        }
    }
}
