/*
 * Returns the given fragment whatever the index, so that fragment is the view-model owner for each
 * lazy.
 */
package app.cashout

import kotlin.jvm.internal.Lambda

class FragmentSupplier(val fragment: TicketDetailsFragment, val index: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment
            1 -> fragment
            2 -> fragment
            else -> fragment
        }
    }
}
