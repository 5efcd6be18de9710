package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The casino screens' text styles (only those called). Its twin, the pending compiled-form MeridianTextStyles, builds
 * the same style (18 sp, bold) through scrambled Compose internals.
 */
object AppTextStyles {
    val blackBody = TextStyle(color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
