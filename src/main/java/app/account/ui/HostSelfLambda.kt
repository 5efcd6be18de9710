/*
 * Zero-argument function that returns the held ChangePasswordFragment whatever value variant has.
 */
package app.account.ui

import kotlin.jvm.internal.Lambda

class HostSelfLambda(
    val self: ChangePasswordFragment,
    val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (variant) {
            0 -> self
            else -> self
        }
}
