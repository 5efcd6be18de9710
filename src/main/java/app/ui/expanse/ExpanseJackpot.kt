package app.ui.expanse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import jackpot.ui.drawJackpotCard

/**
 * One Expanse jackpot card of the casino's jackpot row (jackpotOptionClickListener's else case): the card's face with
 * its template name and amount (drawJackpotCard). A tap reports the card as the expanded one (its template id), a
 * second tap none (-1, as the first commit's BannerActionSupplier does); [expandedId] is the card expanded now.
 * [openGame] is the activity's jackpot game launch.
 */
@Composable
fun showExpanseJackpot(
    ui: ExpanseJackpotUI,
    openGame: (Long) -> Unit,
    expandedId: Int,
    changeExpanded: (Int) -> Unit,
) {
    Box(Modifier.width(160.dp).height(90.dp).clickable { changeExpanded(if (expandedId == ui.templateId) -1 else ui.templateId) }) {
        drawJackpotCard(ui)
    }
}
