/*
 * Draws the flipped side of a jackpot in its template's style. A background picked by template id
 * is drawn first, cropped to fill. A constraint layout follows, and JackpotSectionContent gets the
 * jackpot data and the action callback unchanged. A helper maps the same ids to a solid accent
 * color.
 */
package jackpot.ui

import android.graphics.Color

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout

import app.jackpot.ui.JackpotSectionContent

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

import androidx.compose.ui.graphics.Color as ComposeColor

@Composable
fun drawFlippedJackpot(
    expanseJackpotUI: ExpanseJackpotUI,
    modifier: Modifier,
    actionDispatcher: (Int) -> Any?
) {
    // Ids 6, 7 and 8 each pick their own flipped background; any other id, such as 5, falls back
    // to the diamond asset used for 6.
    val backgroundAssetName = when (expanseJackpotUI.templateId) {
        6 -> R.drawable.casino_expanse_diamond_flipped_background
        7 -> R.drawable.casino_expanse_premium_flipped_background
        8 -> R.drawable.casino_expanse_gold_flipped_background
        else -> R.drawable.casino_expanse_diamond_flipped_background
    }
    Image(
        painter = painterResource(backgroundAssetName),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // Passed to fillMaxSize as a fill fraction, where 1.0 takes all the available space.
    val aspectRatio = 1.0f
    ConstraintLayout(
        modifier = modifier.fillMaxSize().fillMaxSize(aspectRatio)
    ) {
        JackpotSectionContent(
            expanseJackpotUI,
            actionDispatcher,
        )
    }
}

/**
 * Gives a template's solid accent, the same color as the 0.8 stop of getTemplateGradient for that
 * id; unknown ids get the id 6 color.
 */
fun getTemplateColor(templateId: Int): ComposeColor {
    return when (templateId) {
        6 -> ComposeColor(Color.parseColor("#08A0FF"))
        7 -> ComposeColor(Color.parseColor("#ACACAC"))
        8 -> ComposeColor(Color.parseColor("#E2B90F"))
        else -> ComposeColor(Color.parseColor("#08A0FF"))
    }
}
