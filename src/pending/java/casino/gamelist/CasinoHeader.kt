/*
 * Draws an uppercased title with a close icon on its right, followed by a 1 dp divider. Tapping
 * the icon calls the caller's onClose.
 */
package casino.gamelist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.meridian.MeridianTextStyles
import app.theme.meridian.MeridianTheme
import be.evvaria.meridianbet.common.R

@Composable
fun CasinoCloseHeader(title: String, onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 30.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all width left after the icon, so it is centered in that
        // remaining space, not across the full row.
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .weight(1f),
            textAlign = TextAlign.Center,
            style = MeridianTextStyles.blackCaption,
        )

        Icon(
            painter = painterResource(R.drawable.ic_close_casino),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    end = 20.dp
                )
                .clickable {
                    onClose()
                },
            tint = Color.White
        )
    }

    // Emitted after the Row as a sibling, not inside it, so its placement depends on the caller's
    // layout.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(
                color = MeridianTheme.LocalMeridianColors.current.darkGrey
            )
    )
}
