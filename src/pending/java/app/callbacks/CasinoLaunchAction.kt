/*
 * Renders one of two composables, chosen by variant. Its loosely typed constructor arguments are
 * cast to the types each composable takes, and the r_2 argument it receives is passed along.
 */
package app.callbacks

import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import app.ui.compose.EpicJackpotContent
import kotlin.jvm.internal.w0_2
import t1.r_2
import t1.y_2
import viewmodels.CasinoGamesViewModel

// Composable content lambda shared by the casino top bar (variant 0) and the epic jackpot view.
class CasinoLaunchAction(
    val model: Any,
    val event: Any,
    val flag: Boolean,
    val theme: Function<*>,
    changed: Int,
    val variant: Int,
) : (r_2, Int) -> Unit {
    override fun invoke(p1: r_2, p2: Int) {
        // The casts throw ClassCastException unless the caller supplies matching types: for
        // variant 0, a CasinoActivity, a CasinoGamesViewModel and a one-argument callback; for any
        // other variant, an EpicJackpotUI, a w0_2 and a no-argument callback.
        when (variant) {
            0 -> {
                CasinoTopBarComposables.showTopBar(
                    model as CasinoActivity,
                    event as CasinoGamesViewModel,
                    flag,
                    theme as (Any?) -> Unit,
                    p1,
                    y_2.u(49),
                )
            }
            else -> {
                EpicJackpotContent.showEpicJackpot(
                    model as EpicJackpotUI,
                    event as w0_2,
                    flag,
                    theme as () -> Unit,
                    p1,
                    y_2.u(1),
                )
            }
        }
    }
}
