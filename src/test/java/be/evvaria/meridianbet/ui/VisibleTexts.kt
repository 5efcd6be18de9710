package be.evvaria.meridianbet.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts that [view] and its visible descendants show, in layout order (what a user reads on the screen). */
fun visibleTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
}
