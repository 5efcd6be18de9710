package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The casino's Compose colours, as its composables read them from AppTheme.LocalAppColors (the values as the
 * pending MeridianTheme's palette has them; `medium`, named nowhere else, is its mid grey 999fa7).
 */
class AppColors(
    val yellowFacc01: Color = Color(0xFFFACC01),
    val green17bb00: Color = Color(0xFF17BB00),
    val white: Color = Color(0xFFFFFFFF),
    val medium: Color = Color(0xFF999FA7),
)

object AppTheme {
    val LocalAppColors = staticCompositionLocalOf { AppColors() }

    /** A tournament status's text colour, as TournamentsAdapter colours it: ACTIVE and UPCOMING green, the others gray. */
    fun statusColor(status: String): Color =
        if (status == "ACTIVE" || status == "UPCOMING") Color(0xFF17BB00) else Color(0xFF757575)
}
