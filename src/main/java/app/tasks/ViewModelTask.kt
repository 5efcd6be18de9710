package app.tasks

import app.result.SessionBase
import app.util.livedata.postResult
import app.viewmodel.NotificationsViewModel
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest

/**
 * NotificationsViewModel's mark-read work (kind 24): every loaded notification still NEW or
 * PENDING is marked seen on the server; the result goes to loadingState and the pending list is
 * reloaded. The endpoint takes only the ids, so businessUnit, channel and language are not sent.
 */
class ViewModelTask(
    val viewModel: NotificationsViewModel,
    val businessUnit: String,
    val channel: String,
    val language: String,
    val kind: Int,
) {
    suspend fun invoke() {
        val ids = viewModel.notifications.filter { it.status in listOf("NEW", "PENDING") }.map { it.id }
        val result = viewModel.ticketRepository.service.serviceA.readAllNotifications(ReadAllNotificationsRequest(ids)) as SessionBase
        postResult(result, viewModel.loadingState)
        viewModel.markReadTrigger.postValue(Unit)
    }
}
