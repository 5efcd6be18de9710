/*
 * Builds the casino jackpot strip: a 90 dp banner with a cropped background image behind a
 * horizontal row of jackpot cards. It starts jackpot loading once and collects the three
 * view-model flows with lifecycle awareness. Each successful result is unpacked into items. The
 * row shows the epic jackpot first, then Amusnet, then Expanse, each drawn through
 * jackpotOptionClickListener with its own saved expansion state.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import config.AppConfigHolder
import app.result.SuccessState
import app.viewmodel.SportsViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import androidx.lifecycle.viewmodel.compose.viewModel

@Suppress("UNCHECKED_CAST")
@Composable
fun showJackpotScreen(activity: CasinoActivity, viewModel: SportsViewModel = viewModel()) {

    // Keyed on Unit, so loading runs once when the screen enters composition, not on every
    // recomposition. Results arrive later through the collected flows.
    LaunchedEffect(Unit) {
        viewModel.loadJackpots()
    }

    val epicJackpotInfo by viewModel.epicJackpot.collectAsStateWithLifecycle()
    val expanseJackpotInfo by viewModel.expanseJackpots.collectAsStateWithLifecycle()
    val amusnetJackpotInfo by viewModel.amusnetJackpots.collectAsStateWithLifecycle()

    // Only a SuccessState yields data. A null holder or any other state gives null, which drops
    // that group from the row entirely. The casts are unchecked, so the view model must supply an
    // EpicJackpotUI here and lists of the matching UI types below.
    val epicJackpotUI: EpicJackpotUI? =
        if (epicJackpotInfo?.state is SuccessState) {
            (epicJackpotInfo?.state as SuccessState).data as EpicJackpotUI?
        } else {
            null
        }
    val initialJackpotList: List<Any>? =
        if (expanseJackpotInfo?.state is SuccessState) {
            (expanseJackpotInfo?.state as SuccessState).data as List<Any>?
        } else {
            null
        }
    val amusnetJackpotList: List<Any>? =
        if (amusnetJackpotInfo?.state is SuccessState) {
            (amusnetJackpotInfo?.state as SuccessState).data as List<Any>?
        } else {
            null
        }

    // Screen chosen from whichever jackpot feed is configured
    val chinaInfo = remember {
        mutableStateOf(
            if (AppConfigHolder.initialConfiguration?.expanseJackpotFeedURL
                    ?.isNotEmpty() == true
            ) "EXPANSE_SCREEN" else if (AppConfigHolder.initialConfiguration?.amusnetJackpotFeedURL
                    ?.isNotEmpty() == true
            ) "AMUSNET_SCREEN" else ""
        )
    }
    // Each holder's type must match the cast for its jackpotsType: String for Amusnet (0), Int for
    // Expanse (2) and Boolean for Epic (1). A mismatch throws ClassCastException when the item
    // renders. rememberSaveable keeps these values across configuration changes.
    val value1 = rememberSaveable { mutableStateOf("") }
    val expanded1 = rememberSaveable { mutableStateOf(0) }
    val expanded = rememberSaveable { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.casino_jackpot_background_png),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // The single epic jackpot is wrapped in a one-element list so it can use the same
            // list-based item factory as the other groups.
            epicJackpotUI?.let { epic ->
                val epicJackpotList = listOf<Any>(epic)
                items(
                    epicJackpotList.size,
                    itemContent = jackpotOptionClickListener(epicJackpotList, activity, expanded, 1)
                )
            }
            amusnetJackpotList?.let { list ->
                items(
                    list.size,
                    itemContent = jackpotOptionClickListener(list, activity, value1, 0)
                )
            }
            initialJackpotList?.let { list ->
                items(
                    list.size,
                    itemContent = jackpotOptionClickListener(list, activity, expanded1, 2)
                )
            }
        }
    }
}
