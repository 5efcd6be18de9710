package app.ui.amusnet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jackpot.ui.drawJackpotBadge
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI

/**
 * One Amusnet jackpot card of the casino's jackpot row (jackpotOptionClickListener type 0): the card's face with its
 * suit and current level (drawJackpotBadge). A tap reports the card as the expanded one (its id), a second tap none
 * (""); [expandedId] is the card expanded now. [openGame] is the activity's jackpot game launch.
 */
@Composable
fun showAmusnetJackpot(
    ui: AmusnetJackpotUI,
    openGame: (Long) -> Unit,
    expandedId: String,
    changeExpanded: (String) -> Unit,
) {
    Box(Modifier.size(90.dp).clickable { changeExpanded(if (expandedId == ui.id) "" else ui.id) }) {
        drawJackpotBadge(ui)
    }
}
