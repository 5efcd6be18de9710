/*
 * Immutable value pairing a glow color and draw padding, each with a default, compared by value.
 */
package app.ui.tasks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

data class OverscrollConfiguration(
    val glowColor: Color = Color(0xFF666666),
    val drawPadding: PaddingValues = PaddingValues()
)
