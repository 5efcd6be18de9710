/*
 * Two small launchers for the tournament screen: one forwards a tournament selection once, guarded
 * by a shared MutableState flag and a non-null account, and the other starts two fetch coroutines
 * in a given scope.
 */
package app.casino.tournament

import app.callbacks.CasinoPageFetchCoroutine
import androidx.compose.runtime.MutableState
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import dialogs.BaseDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loaders.PresetFetchCoroutine
import search.CasinoSearchViewModel
import state.ScreenState

class TournamentSelectionCoroutine(
    val account: MyAccountUI?,
    val callback: (Int) -> Unit,
    val tournamentUi: CasinoTournamentsUI,
    val onSelected: (CasinoTournamentsUI) -> Unit,
    val selectedFlag: MutableState<Boolean>,
) {
    fun run(scope: CoroutineScope) {
        // With no account, the flag stays set and nothing happens.
        if (selectedFlag.value && account != null) {
            callback(tournamentUi.id)
            // The flag is cleared before onSelected, so a second run without resetting it does
            // nothing.
            selectedFlag.value = false
            onSelected(tournamentUi)
        }
    }
}

class TournamentPresetLauncher(
    val state: ScreenState,
    val actions: CasinoSearchViewModel,
    val function: () -> Unit,
    val fetch: BaseDialogFragment2,
) {
    // Starts both loaders in the given scope; the second job is returned.
    fun run(scope: CoroutineScope): Job {
        // This job is not kept, so callers can only cancel or join the preset fetch.
        scope.launch(block = CasinoPageFetchCoroutine(state, actions, function, null))
        return scope.launch(block = PresetFetchCoroutine(state, fetch, null, 5))
    }
}
