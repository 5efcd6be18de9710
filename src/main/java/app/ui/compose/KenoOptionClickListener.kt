package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.amusnet.showAmusnetJackpot
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI

// jackpotsType: 0 = Amusnet, 1 = Epic, anything else = Expanse
@Suppress("UNCHECKED_CAST")
fun jackpotOptionClickListener(
    jackpotList: List<Any>,
    activity: CasinoActivity,
    isExpanded: MutableState<*>,
    jackpotsType: Int
): @Composable LazyItemScope.(Int) -> Unit = { itemCount: Int ->
    // Expanse (others) waits in src/pending: its item composable exists nowhere in this version.
    when (jackpotsType) {
        // Epic items hold a Boolean in isExpanded, so the toggle flips it; passing state of
        // another type fails the cast at composition.
        1 -> {
            showEpicJackpot(
                jackpotList[itemCount] as EpicJackpotUI,
                activity::openJackpotGame,
                isExpanded.value as Boolean,
                { (isExpanded as MutableState<Boolean>).value = !(isExpanded.value as Boolean) },
            )
        }

        // Amusnet items hold a String in isExpanded and the callback stores whatever value the
        // item reports.
        0 -> {
            showAmusnetJackpot(
                jackpotList[itemCount] as AmusnetJackpotUI,
                activity::openJackpotGame,
                isExpanded.value as String,
                { (isExpanded as MutableState<String>).value = it },
            )
        }
    }
}
