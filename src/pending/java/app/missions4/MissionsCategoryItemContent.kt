/*
 * Renders one mission card for the entry at `index` in `items` when called with an item scope, an
 * index, a composer and a `changed` bit mask. It first fills in the bits for the item and the
 * index, then either skips the work through `composer.T()` or renders the card. The click handler
 * passed to `renderMissionCard` is a `CallbackAdapter` that wraps `onItemClick` and is kept in the
 * composer between calls.
 */
package app.missions4

import app.casino.tournament.CallbackAdapter
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import e10.p_2
import java.util.ArrayList
import t1.m_2
import t1.r_2
import z0.b_2
import z0.n_2

class MissionsCategoryItemContent(
    val items: ArrayList<MissionsPerCategoryUI>,
    val state: n_2,
    val onItemClick: (List<Int>) -> Unit,
    val enabled: Boolean
) : p_2<b_2, Int, r_2, Int, Unit> {

    override fun invoke(
        item: b_2,
        index: Int,
        composer: r_2,
        changed: Int
    ) {
        // fill in the changed bits for the item scope and the index when the caller left them unset
        val itemFlag = if ((changed and 6) == 0) {
            // This runs only when bits 6 are clear; it sets 4 if `composer.g(item)` reports true,
            // otherwise 2, so `changed` 0 becomes 4 or 2.
            changed or if (composer.g(item)) 4 else 2
        } else changed

        val fullFlag = if ((itemFlag and 0x30) == 0) {
            // The index gets the same treatment in bits 0x30: 0x20 when `composer.e(index)` is
            // true, else 0x10.
            itemFlag or if (composer.e(index)) 0x20 else 0x10
        } else itemFlag

        // The card is skipped only when the masked flags equal exactly 0x92 and `composer.C()`
        // returns true; for example, 0x94 always renders.
        if ((fullFlag and 0x93) != 0x92 || !composer.C()) {
            val currentItem = items[index]
            // group holding the remembered click handler
            composer.Z(-1718723300)
            val click = onItemClick
            val clickChanged = composer.g(click)
            val clickMemo = composer.N()
            // A new adapter is built and stored with `k0` when the handler changed or the slot
            // holds `m_2.a`; otherwise the stored one is reused.
            val onClick = if (clickChanged || clickMemo == m_2.a) {
                CallbackAdapter(click, 3).also { composer.k0(it) }
            } else clickMemo as Function1<List<Int>, Unit>
            renderMissionCard(
                index,
                currentItem,
                state,
                onClick,
                enabled,
                composer,
                (fullFlag shr 3) and 0x0E
            )
            // This closes the group opened by `Z`, and both calls must stay paired.
            composer.q(false)
        } else {
            composer.T()
        }
    }
}
