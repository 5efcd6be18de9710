/*
 * Returns the given screen whatever index it was built with, making that screen the owner.
 */
package app.cashout

import kotlin.jvm.internal.Lambda

class ScreenSupplier(val screen: TurboPayoutDialog, val index: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> screen
            else -> screen
        }
    }
}
