/*
 * Two composables for casino search: TitleValueRow sets a title, value and optional subtitle on
 * one 12sp line in one colour, and TryForFreeButton shows a full-width centered label that calls
 * the given action, ignoring repeat taps within a debounce window.
 */
package app.casino.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.casino.ui6.CasinoGameAction
import app.format.NameResolver

@Composable
fun TitleValueRow(title: String, value: Any, subtitle: String?, color: Color) {
    // The 2dp gap is emitted into the caller's layout ahead of the Row, not inside it.
    Spacer(modifier = Modifier.height(2.dp))
    Row {
        Text(title, fontSize = 12.sp, color = color)
        Spacer(modifier = Modifier.width(3.dp))
        // Only the value is held to one line; the title and subtitle may wrap.
        Text(
            value.toString(),
            fontSize = 12.sp,
            color = color,
            maxLines = 1,
            fontWeight = FontWeight.Normal
        )
        // A null subtitle renders empty text, and no spacer separates it from the value.
        Text(
            subtitle ?: "",
            fontSize = 12.sp,
            color = color,
            fontWeight = FontWeight.Normal
        )
    }
}

@Composable
fun TryForFreeButton(footerTextColor: Color, tryForFree: CasinoGameAction, debounceMillis: Long = 1000L) {
    // Remembered across recompositions; 0 means no click accepted yet.
    val isClicked = remember { mutableStateOf(0L) }
    Text(
        NameResolver.resolveAlias("try_for_free"), modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 15.dp)
            .clickable(
                remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    // Ignore repeated clicks within the debounce window
                    if (isClicked.value == 0L || (System.currentTimeMillis() - isClicked.value) > debounceMillis) {
                        // Only accepted taps reset the stamp: with 1000 ms, taps at T, T+600 and
                        // T+1001 run the action at T and T+1001, and a tap at exactly T+1000 is
                        // ignored.
                        isClicked.value = System.currentTimeMillis()
                        tryForFree()
                    }
                }
            ),
        color = footerTextColor,
        textAlign = TextAlign.Center,
        style = TextStyle(background = Color.Transparent)
    )
}
