/*
 * Passes an s0.d_2.i(500, 2, w_2.b) value to selectedTabState.f.
 */
package casino.gamelist

import kotlinx.coroutines.CoroutineScope
import s0.w_2
import app.ui.tasks.o1

internal suspend fun CoroutineScope.delayedStateCoroutine(selectedTabState: o1) {
    val animation = s0.d_2.i(500, 2, w_2.b)
    selectedTabState.f(animation)
}
