/*
 * Waits delayMillis, then runs the action once, or every repeatMillis when that is positive; the
 * repeating loop stops when the coroutine is cancelled.
 */
package com.sdk.getidlib.presentation.global

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BasePresenterImplStartCoroutineTimerClosure(
    private val delayMillis: Long,
    private val repeatMillis: Long,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)

        // A positive repeat interval repeats the action until cancelled
        if (repeatMillis > 0) {
            while (true) {
                action()
                // The action does not suspend, so this delay is where a cancelled timer stops.
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }
}
