/*
 * Draws a purple Play Now button with an icon and a translated label, and runs the game action's
 * click handler when it is tapped.
 */
package app.casino.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.common.R
import gameaction.CasinoGameAction
import textstyle.TextStyles
import translation.Translations

@Composable
internal fun PlayNowButton(
    casinoGameAction: CasinoGameAction,
) {
    // The integer form gives the corner radius as a percentage of the shape's size, so the corners
    // are rounded by 3%.
    val shape = RoundedCornerShape(3)

    // Padding comes before background and clickable, so the purple fill and the touch area are
    // both inset 70dp on each side. Because onClick is nullable, a tap with no handler does
    // nothing.
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = 70.dp)
            .background(color = Color(0xFF6400B5), shape = shape)
            .clickable { casinoGameAction.onClick?.invoke() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_play_now),
            contentDescription = null,
            tint = PlayNowIconColor
        )
        Spacer(Modifier.width(10.dp))
        // The label text is looked up in Translations under the key play_now_label.
        Text(
            text = Translations.translate("play_now_label"),
            style = TextStyles.buttonLabel
        )
    }
}
