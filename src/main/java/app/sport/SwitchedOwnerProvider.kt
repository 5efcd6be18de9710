/*
 * Wraps a SportFragment as a zero-argument function; invoke returns that same fragment for kinds 0
 * to 5 and for every other kind alike.
 */
package app.sport

import kotlin.jvm.internal.Lambda

class SwitchedOwnerProvider(
    val target: SportFragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> target
            1 -> target
            2 -> target
            3 -> target
            4 -> target
            5 -> target
            else -> target
        }
    }
}
