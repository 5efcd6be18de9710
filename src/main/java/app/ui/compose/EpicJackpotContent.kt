/*
 * Renders one epic jackpot item. It turns the caller's expanded flag into an animated rotation
 * angle and passes that angle, the jackpot data and both callbacks to epicJackpotItemContent.
 */
package app.ui.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.constraintlayout.compose.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI

/**
 * When itemExpanded changes, the angle moves linearly over 500 ms between 0 and 180 degrees
 * instead of jumping. changeExpanded only asks for the toggle, because the caller owns the flag.
 */
@Composable
fun showEpicJackpot(
    epicJackpotUI: EpicJackpotUI?,
    accountResult: (Long) -> Unit,
    itemExpanded: Boolean,
    changeExpanded: () -> Unit
) {
    // Rotation of the expand indicator, flipped when the item is expanded
    val progressRotation by animateFloatAsState(
        targetValue = if (itemExpanded) 180f else 0f,
        animationSpec = tween(500, easing = LinearEasing)
    )
    ConstraintLayout {
        epicJackpotItemContent(
            epicJackpotUI,
            accountResult,
            changeExpanded,
            progressRotation
        )
    }
}
