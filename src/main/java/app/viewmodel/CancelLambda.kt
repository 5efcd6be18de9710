/*
 * Selector 0 closes then cancels the primary holder's service connection; any other value reloads
 * the secondary holder's service.
 */
package app.viewmodel

import app.result.SuccessState

suspend fun SportsViewModel.cancelFeed(systemNumber: Int) {
    when (systemNumber) {
        0 -> {
            val service = primaryJackpotHolder.service
            // 1000 is the normal closure code
            service.disposable?.close(1000, null)
            // Skipped when disposable is null.
            service.disposable?.cancel()
            SuccessState(Unit)
        }

        else -> {
            secondaryJackpotHolder.service.load()
            SuccessState(Unit)
        }
    }
}
