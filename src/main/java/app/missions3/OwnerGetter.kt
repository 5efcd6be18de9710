/*
 * Returns the fragment it was built with; the id picks a branch, but both branches give back the
 * same object, typed as Any.
 */
package app.missions3

class OwnerGetter(
    fragment: MissionsShopFragment,
    id: Int,
) : () -> Any {
    private val id: Int
    private val fragment: Any

    init {
        this.id = id
        this.fragment = fragment
    }

    override fun invoke(): Any {
        when (id) {
            0 -> {
                return fragment
            }
            else -> {
                return fragment
            }
        }
    }
}
