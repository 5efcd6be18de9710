/*
 * Orders Pairs by their second value, cast to Double, ascending; other types throw
 * ClassCastException.
 */
package com.sdk.getidlib.helpers

import kotlin.Pair as ValuePair

class DocumentDetectorProcessFrameInlinedSortedByClosure<T> : Comparator<T> {
  public override fun compare(a: T, b: T): Int = compareValues((a as ValuePair<*, *>).second as Double, (b as ValuePair<*, *>).second as
      Double)
}
