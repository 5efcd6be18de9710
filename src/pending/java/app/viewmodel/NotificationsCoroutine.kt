/*
 * Suspend work for NotificationsViewModel. One function builds the popup notification list and
 * posts it to detailState. The other syncs settings and passes the result to ChatUtils.postResult
 * with errorState. The popup list waits two seconds, reads notifications of the listed types and
 * status from the DAO, maps them to UI items, drops the types the initial configuration disables,
 * and sorts what is left.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import app.constants.NotificationConstants
import app.mapper.UiMapper
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import kotlinx.coroutines.delay

private suspend fun NotificationsViewModel.loadPopupNotifications() {
    // The read happens after the pause, so notifications stored during it are included.
    delay(2000L)
    // A SuccessState is posted even when the list is empty, and an exception from the read is not
    // caught here. When no initial configuration is held, every gated type is dropped, because
    // null never equals true. Unlisted types and other mission kinds always pass. Sorting is
    // descending, so MISSION comes before INFO.
    ChatUtils.postResult(
        SuccessState(
            data = UiMapper
                .toPopupPreviewNotifications(
                    service.repository.database2.notificationDao.getNotifications(
                        NotificationConstants.allTypes,
                        NotificationConstants.promotionTypes,
                        NotificationConstants.newStatus
                    )
                )
                .toMutableList()
                .let { notifications ->
                    val cfg: InitialConfigurationModel? = AppConfigHolder.initialConfig
                    // Only notification types enabled for popups in the configuration are kept
                    notifications.filter { notification ->
                        when (notification.type) {
                            "CASINO_PROMOTION" -> cfg?.popupCasinoBonusNotification == true
                            "BONUS", "REGISTRATION_BONUS" -> cfg?.popupSportBonusNotification == true
                            "INFO" -> cfg?.popupInfoNotification == true
                            "FREE_SPINS" -> cfg?.popupFreeSpinNotification == true
                            "MISSION" -> when (notification.missionType) {
                                "POINTS_EARNED" -> cfg?.popupMissionsPointsNotification == true
                                "TIER_UPGRADED" -> cfg?.popupMissionsLevelsNotification == true
                                else -> true
                            }

                            else -> true
                        }
                    }
                }
                .sortedWith(
                    compareByDescending<NotificationsUI> { it.type }
                        .thenByDescending { it.missionType ?: "" }
                        .thenByDescending { it.status }
                )
        ),
        detailState
    )
}

private suspend fun NotificationsViewModel.runSettingsSync() {
    ChatUtils.postResult(settingsRepository.syncSettings(), errorState)
}
