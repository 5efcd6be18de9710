/*
 * Lays out one jackpot card back inside a ConstraintLayout scope as seven texts, each tied to its
 * own reference. The left column stacks the name, a label and a date for the latest jackpot, then
 * the same for the largest. Each amount sits on the right edge, level with its label-and-date
 * pair.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import jackpot.ui.getTemplateColor
import java.util.Locale

/**
 * The details on the back of an Expanse jackpot card (drawFlippedJackpot's content; the pending compiled-form
 * JackpotSectionContent, kind 1, draws the same through scrambled Compose internals): the template name, then the
 * latest and the largest jackpot, each with its date on the left and its amount in the template's colour on the right.
 * [getString] gives the labels' text.
 */
@Composable
fun ConstraintLayoutScope.JackpotSectionContent(expanseJackpotUI: ExpanseJackpotUI, getString: (Int) -> Any?) {
    // Seven references, one per Text below; each constrainAs must use a different one.
    val (name, latestLabel, latestDate, latestWin, largestLabel, largestDate, largestAmount) = createRefs()
    val label = TextStyle(color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    val date = TextStyle(color = Color.White, fontSize = 9.sp)
    // The amount style is also the name's style, at 12sp, so both share the template's colour.
    val amount = TextStyle(color = getTemplateColor(expanseJackpotUI.templateId), fontSize = 13.sp, fontWeight = FontWeight.Bold)
    // Locale.ROOT keeps the uppercasing the same whatever the device language is.
    Text(expanseJackpotUI.templateName.uppercase(Locale.ROOT), Modifier.constrainAs(name) { top.linkTo(parent.top); start.linkTo(parent.start) }
        .padding(start = 24.dp, top = 3.dp), style = amount.copy(fontSize = 12.sp))
    // The cast requires getString to return a String here; any other value, null included, throws.
    Text(getString(R.string.latest_jackpot) as String, Modifier.constrainAs(latestLabel) { top.linkTo(name.bottom); start.linkTo(parent.start) }
        .padding(start = 24.dp, top = 7.dp), style = label, maxLines = 1, overflow = TextOverflow.Ellipsis)
    Text(expanseJackpotUI.latestWinDate, Modifier.constrainAs(latestDate) { top.linkTo(latestLabel.bottom); start.linkTo(parent.start) }
        .padding(start = 24.dp), style = date)
    // Linking top to the label's top and bottom to the date's bottom centres the amount across
    // those two lines, 10dp from the right edge.
    Text(expanseJackpotUI.latestWin, Modifier.constrainAs(latestWin) { top.linkTo(latestLabel.top); bottom.linkTo(latestDate.bottom); end.linkTo(parent.end) }
        .padding(end = 10.dp), style = amount)
    // Placed under the latest date, so the largest block always follows the latest block.
    Text(getString(R.string.largest_jackpot) as String, Modifier.constrainAs(largestLabel) { top.linkTo(latestDate.bottom); start.linkTo(parent.start) }
        .padding(start = 24.dp, top = 2.dp), style = label, maxLines = 1, overflow = TextOverflow.Ellipsis)
    Text(expanseJackpotUI.largestWinDate, Modifier.constrainAs(largestDate) { top.linkTo(largestLabel.bottom); start.linkTo(parent.start) }
        .padding(start = 24.dp), style = date)
    Text(expanseJackpotUI.largestAmount, Modifier.constrainAs(largestAmount) { top.linkTo(largestLabel.top); bottom.linkTo(largestDate.bottom); end.linkTo(parent.end) }
        .padding(end = 10.dp), style = amount)
}
