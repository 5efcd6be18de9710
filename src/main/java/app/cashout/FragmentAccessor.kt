/*
 * Returns the same fragment it was constructed with on every call.
 */
package app.cashout

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentAccessor(private val fragment: EvtaVioFragment, private val index: Int) : Lambda<EvtaVioFragment>(0), Function0<EvtaVioFragment> {
  override fun invoke(): EvtaVioFragment = fragment
}
