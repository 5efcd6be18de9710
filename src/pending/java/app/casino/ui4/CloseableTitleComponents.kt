/*
 * Draws a full-width title bar, 50dp high. Its caption is passed through TextResolver.resolve and
 * sits between two flexible spacers, and a white close icon at the end calls onClose when tapped.
 */
package app.casino.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import be.evvaria.meridianbet.common.R

import localization.TextResolver

import theme.AppTextStyles

@Composable
fun CloseableTitle(
    onClose: () -> Unit,
    title: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two spacers have equal weights, so they split the free width evenly and center the
        // caption in the space left of the icon, apart from the caption's 15dp start padding.
        Spacer(Modifier.weight(1f))
        Text(
            text = TextResolver.resolve(title),
            modifier = Modifier.padding(start = 15.dp),
            style = AppTextStyles.darkGreyCaption
        )
        Spacer(Modifier.weight(1f))
        // Padding comes before clickable, so the 15dp end margin is outside the tap area.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .padding(end = 15.dp)
                .clickable { onClose() })
    }
}
