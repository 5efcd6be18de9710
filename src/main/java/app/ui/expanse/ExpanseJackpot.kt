package app.ui.expanse

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import jackpot.ui.JackpotTemplateAction
import jackpot.ui.drawFlippedJackpot
import jackpot.ui.drawJackpotCard

/**
 * One Expanse jackpot card of the casino's jackpot row (jackpotOptionClickListener's else case): the card's face with
 * its template name and amount (drawJackpotCard). A tap reports the card as the expanded one (its template id), a
 * second tap none (-1, as the first commit's BannerActionSupplier does); [expandedId] is the card expanded now. The
 * expanded card turns over (as the Epic item's arrow, in 500 ms) to its back, the jackpot's details
 * (drawFlippedJackpot), whose tap turns it back once it has turned past 90 degrees (JackpotTemplateAction).
 * [openGame] is the activity's jackpot game launch.
 */
@Composable
fun showExpanseJackpot(
    ui: ExpanseJackpotUI,
    openGame: (Long) -> Unit,
    expandedId: Int,
    changeExpanded: (Int) -> Unit,
) {
    val context = LocalContext.current
    val rotation = animateFloatAsState(if (expandedId == ui.templateId) 180f else 0f, tween(500, easing = LinearEasing))
    Box(Modifier.width(160.dp).height(90.dp).graphicsLayer { rotationY = rotation.value }) {
        if (rotation.value <= 90f) {
            Box(Modifier.clickable { changeExpanded(if (expandedId == ui.templateId) -1 else ui.templateId) }) {
                drawJackpotCard(ui)
            }
        } else {
            // The back is drawn turned once more, so that its text reads the right way round.
            drawFlippedJackpot(ui, Modifier.graphicsLayer { rotationY = 180f }
                .clickable { JackpotTemplateAction(changeExpanded, ui, expandedId, rotation).invoke() }, { id: Int -> context.getString(id) })
        }
    }
}
