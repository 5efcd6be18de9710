/*
 * Returns the same fragment for every kind value, so the kind never changes the result.
 */
package app.ticket.jalvedor

public class FragmentProvider(
    private val fragment: JalveDorFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (this.kind) {
            0 -> return fragment
            1 -> return fragment
            else -> return fragment
        }
    }
}
