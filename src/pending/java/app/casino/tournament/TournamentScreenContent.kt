/*
 * Draws one tournament card inside a caller-supplied ConstraintLayoutScope: name, title, status,
 * an actions row, a clickable info row and, depending on the tournament's flags, a divider and a
 * joined row. Each callback is wrapped in a small callable object before it reaches a child
 * composable, and visibleState goes only to the dismiss wrapper. Which optional rows appear
 * depends on cTAStatus, isPlayerBlocked, status and isPlayerJoined.
 */
package app.casino.tournament

import actions.BaseRepository
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import layout.ConstraintHelpers

@Composable
fun TournamentScreenContent(
    selectedState: MutableState<Unit>,
    modifier: ConstraintLayoutScope,
    onJoin: () -> Unit,
    tournament: CasinoTournamentsUI,
    onInfo: () -> Unit,
    onDismiss: (Int) -> Unit,
    visibleState: MutableState<Boolean>,
    onRefresh: (Int) -> Unit,
    onPlay: (CasinoTournamentsUI) -> Unit,
    onShare: () -> Unit,
    onDetails: (CasinoTournamentsUI) -> Unit,
    onClose: (CasinoTournamentsUI) -> Unit,
) {
    // A missing description object or text becomes an empty title.
    val description: String = tournament.description?.description ?: ""
    // An exact string match, so any other or differently cased status counts as not joined.
    val isJoined = tournament.cTAStatus == "CTA_STATUS_YOUR_IN"
    ConstraintHelpers.prepare(selectedState, Unit, modifier)
    // Ten references are created; the third, ninth and tenth are not used.
    val (joinedRef, infoRef, spareRef1, nameRef, titleRef, statusRef, actionsRef, dividerRef, spareRef2, spareRef3) =
        modifier.createRefs()
    // constrainAs is only available inside the scope, so every child modifier is built within this
    // block.
    with(modifier) {
        // Each constraint names another ref, giving the chain name→title→status→actions, so the
        // upper elements are placed relative to the actions row.
        drawTournamentName(Modifier.constrainAs(nameRef, RefConstraint(titleRef, 0)), tournament)
        drawTitle(Modifier.constrainAs(titleRef, RefConstraint(statusRef, 4)), description)
        drawTournamentStatus(
            Modifier.constrainAs(statusRef, RefConstraint(actionsRef, 5)),
            tournament,
            CallbackWrapper(onInfo, 0),
        )
        // onDetails and onClose both get the tournament through TournamentAction with tags 0 and
        // 1, and the info row below uses tag 2 with onPlay.
        BaseRepository.TournamentActions(
            Modifier.constrainAs(actionsRef, ActionsRowConstraint).padding(horizontal = 10.dp),
            tournament,
            DismissAction(0, onDismiss, visibleState),
            RefreshAction(onRefresh, 0),
            PlaySelection(0, onPlay, tournament),
            CallbackWrapper(onShare, 1),
            TournamentAction(onDetails, tournament, 0),
            TournamentAction(onClose, tournament, 1),
        )

        // The divider is drawn for a joined player or a blocked one, even when the other flag is
        // false.
        if (isJoined || tournament.isPlayerBlocked) {
            drawDivider(Modifier.constrainAs(dividerRef, RefConstraint(actionsRef, 1)))
        }

        // The remembered interaction source survives recomposition, and indication = null means a
        // tap shows no visual feedback.
        drawInfoRow(
            Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = TournamentAction(onPlay, tournament, 2),
                )
                .constrainAs(infoRef, RefConstraint(actionsRef, 2))
        )

        // For example, status "FINISHED" with isPlayerJoined true draws the row even if cTAStatus
        // differs, while status "ACTIVE" with isPlayerJoined true does not unless cTAStatus is
        // "CTA_STATUS_YOUR_IN".
        if (isJoined || (tournament.status in listOf("FINISHED", "PENDING") && tournament.isPlayerJoined)) {
            drawJoinedRow(Modifier.constrainAs(joinedRef, RefConstraint(actionsRef, 3)))
        }
    }
}
