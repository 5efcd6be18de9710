package app.viewmodel

import app.util.livedata.postResult

// Left out: action 3 (a history fetch posted to historyLiveData): this PaymentViewModel has no
// history loader or LiveData and no caller runs it; it now takes the refresh branch.
class LimitSyncCoroutine(private val viewModel: PaymentViewModel, private val action: Int) {
    suspend fun run() {
        // Any action code outside 0 to 5 runs the refresh branch, so an unknown code refreshes
        // instead of failing.
        when (action) {
            // The loaded limits are posted to limitState.
            0 -> postResult(viewModel.syncLimitFlow(), viewModel.limitState)
            1 -> viewModel.syncLimitFlow()
            2 -> viewModel.reloadPaymentMethods()
            4 -> viewModel.syncAccount()
            5 -> viewModel.syncAccount()
            else -> viewModel.refreshAccessLimit()
        }
    }
}
