/*
 * Yields the wrapped SessionDurationLimitsFragment as store owner; type 0, 1 and any other value
 * all return it.
 */
package app.limits.ui


class FragmentProvider(
    val owner: SessionDurationLimitsFragment,
    val type: Int
) : () -> SessionDurationLimitsFragment {

    override fun invoke(): SessionDurationLimitsFragment {
        return when (type) {
            0,
            1 -> owner
            else -> owner
        }
    }
}
