/*
 * Collects many unrelated orderings into one Comparator and picks the ordering from the integer
 * given at construction, so a single class can be handed to sorts and max searches over files,
 * byte arrays, views, sizes, strings and assorted records. Each branch casts both arguments to the
 * type it expects, so mixing element types fails with a ClassCastException. Modes 8 and 9 first
 * reduce each list to its largest element, and mode 8 does this with new instances in modes 11 and
 * 12. Any mode without its own branch orders KeyedEntry values by a.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.graphics.Rect
import android.util.Size
import android.view.View
import callback.CallbackRemover
import chain.BaseDialogFragment
import chain.ChainStart
import com.salesforce.marketingcloud.analytics.b_2
import config.ConfigSource
import cursor.CursorUtil
import entries.CasinoGamesViewModel
import index.IndexEntry
import java.io.File
import java.util.Collections
import keys.KeyedEntry
import layout.MeasureState
import payload.PayloadProvider
import ranking.BallDrawables
import ranking.CasinoSectionRenderer
import ranking.ComparableItem
import ranking.IndexedItem
import ranking.RankedItem
import records.TimedRecord
import records.WrappedRecord
import storage.FileNaming
import text.CharPair
import ui.LobbyContinuation

/** Comparator whose ordering is selected by [d]. */
class m_2(@JvmField val d: Int) : Comparator<Any?> {
    /**
     * Several branches return a raw difference rather than only -1, 0 or 1, so callers should test
     * only the sign.
     */
    override fun compare(lhs: Any?, rhs: Any?): Int {
        return when (d) {
            0 -> i.d(lhs as b_2, rhs as b_2)
            // The arguments are swapped, so files with a larger lastModified, that is newer files,
            // sort first.
            1 -> (rhs as File).lastModified().compareTo((lhs as File).lastModified())
            2 -> (lhs as CasinoGamesViewModel).a.compareTo((rhs as CasinoGamesViewModel).a)
            3 -> {
                val lhsInfo = (lhs as MeasureState).I.p
                val lhsValue = lhsInfo.H
                val rhsInfo = (rhs as MeasureState).I.p
                val rhsValue = rhsInfo.H
                // Equal H values fall back to v(), so items that tie on H still get a stable
                // order.
                if (lhsValue == rhsValue) lhs.v().compareTo(rhs.v())
                else lhsValue.compareTo(rhsValue)
            }
            4 -> {
                val lhsBytes = lhs as ByteArray
                val rhsBytes = rhs as ByteArray
                // Arrays of different lengths are ordered by length alone, shorter first, so [9]
                // sorts before [0, 0]. Arrays of equal length are compared at the first differing
                // byte.
                if (lhsBytes.size == rhsBytes.size) {
                    val size = lhsBytes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            break
                        }
                        val byte = lhsBytes[index]
                        val byte2 = rhsBytes[index]
                        if (byte != byte2) {
                            // Bytes are signed, so 0x80 (-128) sorts before 0x01. The difference
                            // lies between -255 and 255 and cannot overflow.
                            return byte - byte2
                        }
                        index++
                    }
                    return 0
                }
                lhsBytes.size - rhsBytes.size
            }
            // Sorts by j in descending order. For extreme j values the subtraction can overflow
            // and flip the sign.
            5 -> (rhs as ConfigSource).j - (lhs as ConfigSource).j
            6 -> {
                val intValue = lhs as Int
                val intValue2 = rhs as Int
                when {
                    // -1 sorts ahead of every other value. For example, compare(-1, 5) = -1,
                    // compare(5, -1) = 1 and compare(3, 5) = -2.
                    intValue == -1 -> {
                        if (intValue2 == -1) 0 else -1
                    }
                    intValue2 == -1 -> {
                        1
                    }
                    else -> {
                        intValue - intValue2
                    }
                }
            }
            // Only the first element of each list is read, so an empty list throws.
            7 -> {
                ((lhs as List<*>)[0] as IndexedItem).i.compareTo(((rhs as List<*>)[0] as IndexedItem).i)
            }
            8 -> {
                val list = lhs as List<*>
                val list2 = rhs as List<*>
                // The chain is fed the BallDrawables.c result for each list's maximum under mode
                // 11, then the two list sizes, then each list's maximum under mode 12.
                // Collections.max throws NoSuchElementException on an empty list.
                ChainStart.f(BallDrawables.c(Collections.max(list, m_2(11)) as BallDrawables, Collections.max(list2, m_2(11)) as BallDrawables)).a(list.size, list2.size).b(Collections.max(list, m_2(12)) as BallDrawables, Collections.max(list2, m_2(12)) as BallDrawables, m_2(12)).e()
            }
            // Collections.max uses natural ordering here, so RankedItem must be Comparable. The
            // two maxima are then compared through c.
            9 -> {
                (Collections.max<RankedItem>(lhs as List<RankedItem>) as RankedItem).c(Collections.max<RankedItem>(rhs as List<RankedItem>) as RankedItem)
            }
            10 -> {
                ((lhs as List<*>)[0] as ComparableItem).c((rhs as List<*>)[0] as ComparableItem)
            }
            11 -> {
                BallDrawables.c(lhs as BallDrawables, rhs as BallDrawables)
            }
            12 -> {
                val csHit = lhs as BallDrawables
                val rhs2 = rhs as BallDrawables
                val getCsHitSpecial = csHit.h

                val createBallDrawables = CasinoSectionRenderer.n
                // CasinoSectionRenderer.n is used as it is only when both h and k are set on the
                // left item. Otherwise a() of it is used, and the result is applied to the n
                // fields and then the m fields.
                val letter = if (getCsHitSpecial && csHit.k) {
                    createBallDrawables
                } else {
                    createBallDrawables.a()
                }

                BaseDialogFragment.a.b(csHit.n, rhs2.n, letter).b(csHit.m, rhs2.m, letter).e()
            }
            13 -> {
                val view = lhs as View
                // The same view compares as 0 without a lookup. Otherwise both views need a Rect
                // in LobbyContinuation.d, and they are ordered by top, then by bottom.
                val c = if (view == rhs) 0 else {
                    val rect = LobbyContinuation.d[lhs] as Rect
                    val rect2 = LobbyContinuation.d[rhs] as Rect
                    if (rect.top != rect2.top) rect.top - rect2.top else rect.bottom - rect2.bottom
                }
                c
            }
            14 -> {
                val view2 = lhs as View
                val c2 = if (view2 == rhs) 0 else {
                    val rect3 = LobbyContinuation.d[lhs] as Rect
                    val rect4 = LobbyContinuation.d[rhs] as Rect
                    if (rect3.left != rect4.left) {
                        // The left-edge difference, or the right-edge difference on a tie, is
                        // scaled by LobbyContinuation.c, so the sign of c sets the horizontal
                        // direction.
                        LobbyContinuation.c * (rect3.left - rect4.left)
                    } else LobbyContinuation.c * (rect3.right - rect4.right)
                }
                return c2
            }
            15 -> {
                (lhs as CursorUtil).a - (rhs as CursorUtil).a
            }
            16 -> {
                (lhs as CursorUtil).c.compareTo((rhs as CursorUtil).c)
            }
            17 -> (lhs as Double).compareTo(rhs as Double)
            18 -> (rhs as IndexEntry).b.compareTo((lhs as IndexEntry).b)
            19 -> (rhs as File).getName().compareTo((lhs as File).getName())
            20 -> {
                val file = lhs as File
                val file2 = rhs as File
                val prefixLength = FileNaming.prefixLength
                // Only the first prefixLength characters are compared. A name shorter than that
                // throws StringIndexOutOfBoundsException.
                file.getName().substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength))
            }
            // Compares the integer before the first colon, so "12:30" against "9:05" gives 3. A
            // non-numeric prefix throws NumberFormatException.
            21 -> Integer.parseInt((lhs as String).split(":").toTypedArray()[0]) - Integer.parseInt((rhs as String).split(":").toTypedArray()[0])
            // Areas are computed as Long to avoid Int overflow. For example, 4000x3000
            // (12,000,000) against 1920x1080 (2,073,600) gives 1.
            22 -> java.lang.Long.signum((lhs as Size).width.toLong() * lhs.height - (rhs as Size).width.toLong() * rhs.height)
            23 -> (lhs as WrappedRecord).a.b.compareTo((rhs as WrappedRecord).a.b)
            24 -> (lhs as TimedRecord).b.compareTo((rhs as TimedRecord).b)
            // Orders by e minus d. For example, (e=10, d=4) against (e=7, d=3) gives 6 - 4 = 2.
            25 -> {
                ((lhs as CharPair).e as Number).toInt() - (lhs.d as Number).toInt() -
                    (((rhs as CharPair).e as Number).toInt() - (rhs.d as Number).toInt())
            }
            26 -> (lhs as PayloadProvider).b.compareTo((rhs as PayloadProvider).b)
            27 -> {
                val lhsEntry = lhs as CallbackRemover
                val rhsEntry = rhs as CallbackRemover
                // Sorts by b in descending order, then by c and then by d in ascending order.
                var compare = rhsEntry.b.compareTo(lhsEntry.b)
                if (compare == 0) {
                    compare = lhsEntry.c.compareTo(rhsEntry.c)
                    if (compare == 0) {
                        compare = lhsEntry.d.compareTo(rhsEntry.d)
                    }
                }
                compare
            }
            28 -> {
                val lhsEntry = lhs as CallbackRemover
                val rhsEntry = rhs as CallbackRemover
                // All three keys, a, then c, then d, are compared in descending order.
                var compare = rhsEntry.a.compareTo(lhsEntry.a)
                if (compare == 0) {
                    compare = rhsEntry.c.compareTo(lhsEntry.c)
                    if (compare == 0) {
                        compare = rhsEntry.d.compareTo(lhsEntry.d)
                    }
                }
                compare
            }
            else -> {
                (lhs as KeyedEntry).a.compareTo((rhs as KeyedEntry).a)
            }
        }
    }

}
