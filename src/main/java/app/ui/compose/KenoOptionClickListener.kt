/*
 * Maps a jackpot type code to a LazyRow item renderer. The returned lambda receives the item index
 * and casts that list element to the type's UI model. It then passes the model, the activity's
 * openJackpotGame, and the read and write sides of the shared state to the matching composable.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.amusnet.showAmusnetJackpot
import app.ui.expanse.showExpanseJackpot
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

// jackpotsType: 0 = Amusnet, 1 = Epic, anything else = Expanse
@Suppress("UNCHECKED_CAST")
fun jackpotOptionClickListener(
    jackpotList: List<Any>,
    activity: CasinoActivity,
    isExpanded: MutableState<*>,
    jackpotsType: Int
): @Composable LazyItemScope.(Int) -> Unit = { itemCount: Int ->
    when (jackpotsType) {
        1 -> {
            // Epic state is a Boolean, and the callback inverts its current value.
            showEpicJackpot(
                jackpotList[itemCount] as EpicJackpotUI,
                activity::openJackpotGame,
                isExpanded.value as Boolean,
                { (isExpanded as MutableState<Boolean>).value = !(isExpanded.value as Boolean) },
            )
        }

        0 -> {
            // Amusnet keeps a String and Expanse an Int. Each callback stores whatever value the
            // child reports, so all items in a group share one MutableState.
            showAmusnetJackpot(
                jackpotList[itemCount] as AmusnetJackpotUI,
                activity::openJackpotGame,
                isExpanded.value as String,
                { (isExpanded as MutableState<String>).value = it },
            )
        }

        else -> {
            showExpanseJackpot(
                jackpotList[itemCount] as ExpanseJackpotUI,
                activity::openJackpotGame,
                isExpanded.value as Int,
                { i ->
                    (isExpanded as MutableState<Int>).value = i
                },
            )
        }
    }
}
