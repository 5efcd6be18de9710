package app.viewmodel

import app.chat.util.ChatUtils
import kotlinx.coroutines.delay

/**
 * Waits for an optional delay, then fetches data and publishes the result to LiveData.
 * @className: FetchAndPublishNetworkResult
 */
class FetchAndPublishNetworkResult(
    private val delayMillis: Long,
    private val vm: MenuViewModel,
    private val mode: Int
) {
    suspend fun fetch() {
        when (mode) {
            0 -> {
                // A delay of zero or less skips waiting and the fetch runs at once.
                if (delayMillis > 0L) delay(delayMillis)
                val liveData = vm.menuLiveData
                ChatUtils.postResult(vm.printerRepository.startFetch(), liveData)
            }
            else -> {
                if (delayMillis > 0L) delay(delayMillis)
                val liveData = vm.resultLiveData
                // Any mode other than 0 posts the active filter update to the result LiveData.
                ChatUtils.postResult(vm.configStore.updateActiveFilter(), liveData)
            }
        }
    }
}
