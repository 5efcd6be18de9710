/*
 * Returns the wrapped WithdrawDetailsFragment for every index, whether 0 through 3 or any other.
 */
package app.withdraw

class SwitchFragmentProvider(
    private val fragment: WithdrawDetailsFragment,
    private val index: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        3 -> fragment
        else -> fragment
    }
}
