/*
 * Returns a new s0_2(0, 0) on every call; seed is passed as the Lambda arity.
 */
package app.functions

import app.functions.s0_2
import kotlin.jvm.internal.Lambda

class GameRefreshContinuation(seed: Int) : Lambda<s0_2>(seed), Function0<s0_2> {
    override fun invoke(): s0_2 = s0_2(0, 0)
}
