/*
 * Draws a full-screen cookie consent overlay whose bottom card shows a bell icon, a translated
 * message and a translated OK button. The message key is chosen by build flavor, so each flavor
 * can show its own wording. The function keeps no state of its own, and it only hides when the
 * caller reacts to onClick and stops composing it.
 */
package app.pool

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.LocalMeridianColors
import app.translation.Translator

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil

@Composable
fun CookieConsentContent(onClick: () -> Unit) {
    // Reads the build flavor at composition time, and this value drives which message the
    // Translator returns.
    val flavor = BuildConfigUtil.FLAVOR
    // Builds the translation key from the flavor, e.g. flavor "prod" gives "cookie_consent_prod".
    val textKey = "cookie_consent_$flavor"
    // Full-screen overlay that consumes clicks so the content behind it stays inactive
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMeridianColors.current.overlay)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {}
            ),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Bottom card painted with the surface colour over the dimmed overlay. Arrangement.Bottom
        // on the outer Column pushes it to the screen's lower edge.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .background(LocalMeridianColors.current.surface)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative icon with no content description, so screen readers skip it.
                Icon(
                    painter = painterResource(R.drawable.ic_bell),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 30.dp)
                )
                // Shows the flavor-specific consent message, centred and inset 15 dp on each side.
                Text(
                    text = Translator.translate(textKey),
                    modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp),
                    textAlign = TextAlign.Center
                )
                // Transparent container and zero content padding leave only the translated label
                // visible. Tapping it is the only path to onClick.
                Button(
                    onClick = { onClick() },
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .padding(horizontal = 15.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    contentPadding = PaddingValues()
                ) {
                    // Uses the shared "ok" key, which is the same text for every flavor.
                    Text(text = Translator.translate("ok"))
                }
                // Keeps 20 dp of card below the button so it does not sit on the screen edge.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
