/*
 * Draws a jackpot badge for one AmusnetJackpotUI. It stacks a full-size cropped background picture
 * with a centered column that holds a small suit icon and the current level text. The background
 * picture, the icon and the text color are each chosen from ui.id in a separate when block, so all
 * three must be kept in step when a suit is added. An id other than the four listed falls back to
 * the diamonds pictures and to the text color used for clubs and spades.
 */
package app.jackpot.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI

@Composable
fun drawJackpotBadge(
    ui: AmusnetJackpotUI,
) {
    // Emitted first so the Column after it paints on top. Nothing here wraps the two children, so
    // how they overlap depends on the layout the caller places this in.
    Image(
        painter = painterResource(
            when (ui.id) {
                "DIAMONDS" -> R.drawable.casino_amusnet_diamonds
                "CLUBS" -> R.drawable.casino_amusnet_clubs
                "HEARTS" -> R.drawable.casino_amusnet_hearts
                "SPADES" -> R.drawable.casino_amusnet_spades
                else -> R.drawable.casino_amusnet_diamonds
            }
        ),
        contentScale = ContentScale.Crop,
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Sits in a fixed 38 by 26 dp box. Crop scales the icon to fill that box and cuts off what
        // overflows, so a drawable with another aspect ratio loses its edges.
        Image(
            painter = painterResource(
                when (ui.id) {
                    "DIAMONDS" -> R.drawable.ic_casino_diamonds
                    "CLUBS" -> R.drawable.ic_casino_clubs
                    "HEARTS" -> R.drawable.ic_casino_hearts
                    "SPADES" -> R.drawable.ic_casino_spades
                    else -> R.drawable.ic_casino_diamonds
                }
            ),
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier.height(26.dp).width(38.dp)
        )
        // currentLevel is shown as given, with no formatting. DIAMONDS and HEARTS share one color,
        // while CLUBS, SPADES and unknown ids share the other.
        Text(
            text = ui.currentLevel, style = TextStyle(
                color = when (ui.id) {
                    "DIAMONDS" -> Color("#FEB4A0".toColorInt())
                    "CLUBS" -> Color("#FFECB3".toColorInt())
                    "HEARTS" -> Color("#FEB4A0".toColorInt())
                    "SPADES" -> Color("#FFECB3".toColorInt())
                    else -> Color("#FFECB3".toColorInt())
                },
                fontSize = 24.sp,
                fontWeight = FontWeight.W700
            )
        )
    }
}
