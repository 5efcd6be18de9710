package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The casino's Compose colours, as its composables read them from AppTheme.LocalAppColors. */
class AppColors(val yellowFacc01: Color = Color(0xFFFACC01))

object AppTheme {
    val LocalAppColors = staticCompositionLocalOf { AppColors() }
}
