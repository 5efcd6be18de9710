/*
 * Returns the wrapped AvailabilityPeriodFragment for type 0, 1 or any other value, so every type
 * gives the same owner.
 */
package app.limits.ui

import kotlin.jvm.functions.Function0

class ActivityProvider2(
    val owner: AvailabilityPeriodFragment,
    val type: Int
) : Function0<AvailabilityPeriodFragment> {

    override fun invoke(): AvailabilityPeriodFragment {
        return when (type) {
            0,
            1 -> owner
            else -> owner
        }
    }
}
