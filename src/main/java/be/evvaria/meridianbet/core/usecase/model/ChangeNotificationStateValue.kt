/*
 * Groups six notification fields; bulkId and type may be null, and the rest are required.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangeNotificationStateValue(
    val notificationId: String,
    val bulkId: String?,
    val action: String,
    val oldStatus: String,
    val overrideOtherBonuses: Boolean,
    val type: String?
)
