/*
 * Hands back the same wrapped WithdrawFragment whatever index it was built with.
 */
package app.withdraw

class SwitchOwnerProvider(
    private val fragment: WithdrawFragment,
    private val index: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        else -> fragment
    }
}
