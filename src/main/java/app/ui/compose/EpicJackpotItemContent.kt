/*
 * Lays out one jackpot item in the parent ConstraintLayout as three linked refs: a clickable
 * section, an arrow below it and an optional range text below the arrow. Both the section and the
 * arrow call changeExpanded. The caller owns the expanded state and passes back progressRotation,
 * which sets both the arrow's angle and whether the range is drawn.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.jackpot.ui2.EpicJackpotSection
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI

/**
 * The Epic jackpot item of the casino's jackpot row (showEpicJackpot): its heading and amount (EpicJackpotSection),
 * an arrow turned by [progressRotation] that expands the item ([changeExpanded]), and, expanded (arrow turned), the
 * jackpot's range. A null [epicJackpotUI] draws nothing.
 */
@Composable
fun ConstraintLayoutScope.epicJackpotItemContent(
    epicJackpotUI: EpicJackpotUI?,
    accountResult: (Long) -> Unit,
    changeExpanded: () -> Unit,
    progressRotation: Float,
) {
    // Returning before createRefs means a null item adds no refs and no children to the layout.
    val ui = epicJackpotUI ?: return
    val context = LocalContext.current
    val (section, arrow, range) = createRefs()
    androidx.compose.foundation.layout.Box(
        Modifier.width(160.dp).constrainAs(section) { top.linkTo(parent.top) }.clickable { changeExpanded() }
    ) {
        // Strings are resolved through the composition's context, so EpicJackpotSection only
        // handles resource ids.
        EpicJackpotSection.show(ui, { id: Int -> context.getString(id) })
    }
    Image(
        painterResource(R.drawable.casino_epic_jackpot_arrow), null,
        Modifier.rotate(progressRotation).clickable { changeExpanded() }
            .constrainAs(arrow) { top.linkTo(section.bottom); centerHorizontallyTo(section) }
    )
    // The range is shown only strictly past 90 degrees: at 91 it appears, but at 90 or 0 it does
    // not.
    if (progressRotation > 90f) {
        // The two bound values are joined with " - ", so "1000" and "5000" give "1000 - 5000".
        Text(
            ui.bigJackpotValueFrom + " - " + ui.bigJackpotValueTo, color = Color.White, fontSize = 11.sp,
            modifier = Modifier.constrainAs(range) { top.linkTo(arrow.bottom); centerHorizontallyTo(section) }
        )
    }
}
