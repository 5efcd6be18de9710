/*
 * Suspends and then writes a boolean state: mode 0 sets it true after 10 ms, and any other mode
 * sets it false after 2000 ms.
 */
package casino.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagToggle(
    private val mode: Int,
    private val flag: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            delay(10)
            flag.value = true
        } else {
            delay(2000)
            flag.value = false
        }
    }
}
