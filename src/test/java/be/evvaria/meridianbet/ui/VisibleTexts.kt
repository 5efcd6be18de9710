package be.evvaria.meridianbet.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts that [view] and its visible descendants show, in layout order (what a user reads on the screen). */
fun visibleTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString())
        else if (view is ViewRootForTest) composeTexts(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
}

/** The texts of a Compose screen's semantics nodes (its Text composables), in layout order. */
private fun composeTexts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.filter { it.isNotBlank() } ?: emptyList()) +
        node.children.flatMap { composeTexts(it) }
