/*
 * Draws the front of a jackpot card as a cropped background chosen by template id. Over it sits a
 * centered column with the uppercased template name and the amount. Both texts are painted with a
 * vertical gradient brush from getTemplateGradient, so ids 6, 7 and 8 each get their own
 * background and text colors. Any other id falls back to the diamond styling of id 6.
 */
package jackpot.ui

import android.graphics.Color

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

import androidx.compose.material3.Text as F

import androidx.compose.ui.graphics.Color as ComposeColor

@Composable
fun drawJackpotCard(expanseJackpotUI: ExpanseJackpotUI) {
    // Id 7 maps to a platinum asset here, while the flipped side uses a premium asset for the same
    // id; unknown ids use diamond.
    val backgroundAssetName = when (expanseJackpotUI.templateId) {
        6 -> R.drawable.casino_expanse_diamond_background
        7 -> R.drawable.casino_expanse_platinum_background1
        8 -> R.drawable.casino_expanse_gold_background
        else -> R.drawable.casino_expanse_diamond_background
    }

    Image(
        painter = painterResource(backgroundAssetName),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // The Box is emitted after the image, so in a stacking parent the title and amount draw over
    // the background.
    Box(modifier = Modifier.fillMaxSize()) {
        // Both texts are centered horizontally and start 15 dp below the top edge; the title comes
        // first, so it sits above the amount.
        Column(
            Modifier.fillMaxSize(1.0f)
                .padding(top = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = expanseJackpotUI.templateName.uppercase(),
                style = TextStyle(
                    brush = getTemplateGradient(expanseJackpotUI.templateId),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W900
                ),
            )
            // F is Text imported under another name; amount is shown as the given string, in
            // larger type than the title.
            F(
                expanseJackpotUI.amount,
                style = TextStyle(
                    brush = getTemplateGradient(expanseJackpotUI.templateId),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W900
                )
            )
        }
    }
}

/**
 * Builds a four-stop vertical gradient for each template, with stops as fractions from top to
 * bottom. The first two stops share a color, so the top 40% stays flat before it blends. For id 8
 * that is #FFE7A0 down to 0.4, then #E2B90F at 0.8 and #9E811D at the bottom.
 */
fun getTemplateGradient(templateId: Int): Brush {
    return when (templateId) {
        6 -> Brush.verticalGradient(
            Pair(0.0f, ComposeColor(Color.parseColor("#B3D2FF"))),
            Pair(0.4f, ComposeColor(Color.parseColor("#B3D2FF"))),
            Pair(0.8f, ComposeColor(Color.parseColor("#08A0FF"))),
            Pair(1.0f, ComposeColor(Color.parseColor("#29679F")))
        )
        // Unlike 6 and 8, id 7 returns to its light color at the bottom instead of darkening.
        7 -> Brush.verticalGradient(
            Pair(0.0f, ComposeColor(Color.parseColor("#F9F9F9"))),
            Pair(0.4f, ComposeColor(Color.parseColor("#F9F9F9"))),
            Pair(0.8f, ComposeColor(Color.parseColor("#ACACAC"))),
            Pair(1.0f, ComposeColor(Color.parseColor("#F9F9F9")))
        )
        8 -> Brush.verticalGradient(
            Pair(0.0f, ComposeColor(Color.parseColor("#FFE7A0"))),
            Pair(0.4f, ComposeColor(Color.parseColor("#FFE7A0"))),
            Pair(0.8f, ComposeColor(Color.parseColor("#E2B90F"))),
            Pair(1.0f, ComposeColor(Color.parseColor("#9E811D")))
        )
        else -> Brush.verticalGradient(
            Pair(0.0f, ComposeColor(Color.parseColor("#B3D2FF"))),
            Pair(0.4f, ComposeColor(Color.parseColor("#B3D2FF"))),
            Pair(0.8f, ComposeColor(Color.parseColor("#08A0FF"))),
            Pair(1.0f, ComposeColor(Color.parseColor("#29679F")))
        )
    }
}
