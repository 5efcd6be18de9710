/*
 * Runs one scroll action on `owner`, chosen by `caseId`, and every branch returns Unit. Cases 0, 2
 * and 4 pass a flow built from `MissionsScrollStateEndOfList` to `q1_2.p` with a
 * `ScrollFlowBlock`, then centre the visible item with index 1. Cases 1 and 3 collect that flow
 * into a `MissionsScrollFlowCollector`. Case 5 hands an `l_2` for the last index to `owner.e.b`,
 * case 6 centres the visible item nearest the viewport centre, and any other id calls `w0_2.f` on
 * `owner.w`.
 */
package app.missions4

import app.casino.ui.l_2
import app.core.delegates.f_2
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kt.ScrollFlowBlock
import s0.d_2
import s0.w0_2
import t1.y_2
import w30.q1_2
import z0.j_2
import z0.n_2

class MissionsScrollCoroutine(
    val owner: n_2,
    val caseId: Int
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        when (caseId) {
            0 -> {
                q1_2.p(
                    y_2.r(MissionsScrollStateEndOfList(owner, 0)),
                    ScrollFlowBlock(2, 3, null),
                )
                // Centring happens only after `q1_2.p` returns.
                scrollItemOneToCenter()
                return Unit
            }

            1 -> {
                // `collect` suspends here, so Unit is returned only after collection ends.
                y_2.r(MissionsScrollStateEndOfList(owner, 1)).collect(
                    MissionsScrollFlowCollector(owner, 0),
                )
                return Unit
            }

            2 -> {
                q1_2.p(
                    y_2.r(MissionsScrollStateEndOfList(owner, 2)),
                    ScrollFlowBlock(2, 5, null),
                )
                scrollItemOneToCenter()
                return Unit
            }

            3 -> {
                y_2.r(MissionsScrollStateEndOfList(owner, 3)).collect(
                    MissionsScrollFlowCollector(owner, 1),
                )
                return Unit
            }

            4 -> {
                q1_2.p(
                    y_2.r(MissionsScrollStateEndOfList(owner, 4)),
                    ScrollFlowBlock(2, 6, null),
                )
                scrollItemOneToCenter()
                return Unit
            }

            5 -> {
                // The last index is the count minus one, floored at 1: a count of 5 gives 4, and a
                // count of 0 gives 1.
                val last = (owner.d.b.k() - 1).coerceAtLeast(1)
                owner.e.b(
                    l_2(
                        last,
                        (owner.f.getValue() as j_2).h,
                        owner.e,
                        0,
                        100,
                        null,
                    ),
                )
                return Unit
            }

            6 -> {
                // The centre is the midpoint of `k` and `l`; for example, 0 and 1000 give 500.
                val viewportCenter = (owner.g().k + owner.g().l) / 2
                val allItems = owner.g().j
                // Each item is measured by its midpoint `i + j / 2`: an item with i=400 and j=200
                // sits 0 from a centre of 500 and wins.
                val closestItem = allItems.minByOrNull { abs((it.j / 2 + it.i - viewportCenter).toInt()) }
                // With no visible items this falls back to `owner.d.b.k()`, and nothing scrolls
                // unless a visible item carries that index.
                val itemIndex = closestItem?.a ?: owner.d.b.k()
                val targetItem = owner.g().j.firstOrNull { it.a == itemIndex }
                if (targetItem != null) {
                    // This passes the target item's distance from the viewport centre.
                    f_2.l(
                        owner,
                        (targetItem.j / 2 + targetItem.i - viewportCenter).toFloat(),
                    )
                }
                return Unit
            }

            else -> {
                // This is reached for any `caseId` outside 0 to 6, including negative ones.
                w0_2.f(
                    owner.w,
                    0.0f,
                    d_2.h(
                        1,
                        0.5f,
                    ),
                    true,
                    null,
                    8,
                )
                return Unit
            }
        }
    }

    // Scrolls so that the visible item with index 1 sits in the middle of the viewport.
    private suspend fun scrollItemOneToCenter() {
        // If no visible item has index 1, the method returns without scrolling.
        val item = owner.g().j.firstOrNull { it.a == 1 } ?: return
        val viewportCenter = (owner.g().k + owner.g().l) / 2
        // The offset is positive when the item lies past the centre; for example, i=600, j=200 and
        // a centre of 500 give 200.
        f_2.l(owner, (item.j / 2 + item.i - viewportCenter).toFloat())
    }
}
