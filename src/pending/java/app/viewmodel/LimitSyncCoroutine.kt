package app.viewmodel

import app.chat.util.ChatUtils

class LimitSyncCoroutine(private val viewModel: PaymentViewModel, private val action: Int) {
    suspend fun run() {
        // Any action code outside 0 to 5 runs the refresh branch, so an unknown code refreshes
        // instead of failing.
        when (action) {
            // The loaded limits are posted to limitsLiveData; the same pattern in action 3 posts
            // the history fetch to historyLiveData.
            0 -> ChatUtils.postResult(viewModel.limitsLoader.load(), viewModel.limitsLiveData)
            1 -> viewModel.flowCoordinator.execute(Unit)
            2 -> viewModel.methodsLoader.load()
            3 -> ChatUtils.postResult(viewModel.historyLoader.repository.service.fetch(), viewModel.historyLiveData)
            4 -> viewModel.accountSync.sync()
            5 -> viewModel.balanceLoader.load()
            else -> viewModel.refresher.refresh()
        }
    }
}
