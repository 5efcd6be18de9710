/*
 * Animates a placeholder by writing successive prefixes of each suggestion into a shared Compose
 * state that the UI reads.
 */
package app.casino.ui5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Types each suggestion out character by character, holds it, then erases it, repeating forever.
private suspend fun PlaceholderTypingAnimation(
    query: String,
    suggestions: List<String>,
    emptyString: String,
    placeholderText: MutableState<String>
) {
    // A non-empty query or no suggestions shows the fixed fallback text and stops; otherwise the
    // loop never returns and only coroutine cancellation ends it.
    if (query.isNotEmpty() || suggestions.isEmpty()) {
        placeholderText.value = emptyString
        return
    }
    while (true) {
        for (item in suggestions) {
            placeholderText.value = ""
            for (i in item.indices) {
                delay(130L)
                placeholderText.value = item.take(i + 1)
            }
            delay(1000L)
            // Counts down to 0 inclusively, so a 5-character item erases through 6 states, ending
            // empty.
            for (i in item.length downTo 0) {
                placeholderText.value = item.take(i)
                delay(30L)
            }

        }
    }
}
