/*
 * Calls service.serviceB.updateNotification with the current time from CommonUtils and the
 * notification's id, then returns SuccessState(Unit). Nothing catches an exception from that call,
 * so it reaches the caller.
 */
package app.missions5

import be.evvaria.meridianbet.core.modelui.NotificationsUI
import app.storage.ServiceBundleB
import app.util.common.CommonUtils
import base.BaseUseCase
import app.result.SessionBase
import app.result.SuccessState

class NotificationFetcher(
    val service: ServiceBundleB
) : BaseUseCase() {
    suspend fun fetchNotification(notification: NotificationsUI): SessionBase {
        val timestamp = CommonUtils.currentTimeMillis()
        val id = notification.id
        service.serviceB.updateNotification(timestamp, id)
        return SuccessState(Unit)
    }
}
