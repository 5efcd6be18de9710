/*
 * Sends one notification's state change through the view model's pushRepository and reports the
 * outcome on its loadingState. Each instance holds every field of one request, and invoke performs
 * it.
 */
package app.viewmodel

import app.util.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue

class ChangeNotificationStateAction2(
    private val viewModel: NotificationsViewModel,
    private val notificationId: String,
    private val bulkId: String?,
    private val action: String,
    private val oldStatus: String,
    private val overrideOtherBonuses: Boolean,
    private val type: String?
) {
    suspend fun invoke() {
        val result = viewModel.pushRepository.changeNotificationState(
            ChangeNotificationStateValue(
                notificationId = notificationId,
                bulkId = bulkId,
                action = action,
                oldStatus = oldStatus,
                overrideOtherBonuses = overrideOtherBonuses,
                type = type
            )
        )
        // This runs only after changeNotificationState has returned, so loadingState gets the
        // finished result.
        postResult(result, viewModel.loadingState)
    }
}
