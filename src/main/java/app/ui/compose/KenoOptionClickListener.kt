package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.amusnet.showAmusnetJackpot
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI

// jackpotsType: 0 = Amusnet, 1 = Epic, anything else = Expanse
@Suppress("UNCHECKED_CAST")
fun jackpotOptionClickListener(
    jackpotList: List<Any>,
    activity: CasinoActivity,
    isExpanded: MutableState<*>,
    jackpotsType: Int
): @Composable LazyItemScope.(Int) -> Unit = { itemCount: Int ->
    // Epic (1) and Expanse (others) wait in src/pending: their item composables exist nowhere in this version.
    when (jackpotsType) {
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
