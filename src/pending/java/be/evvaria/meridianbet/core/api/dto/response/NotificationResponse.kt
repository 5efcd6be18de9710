package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.NotificationModel
import core.mapping.Mapper

/**
 * Only this class can set the error fields, so outside code reads them only. Payload starts as an
 * empty list.
 */
class NotificationResponse : Mapper<NotificationResponse, List<NotificationModel>> {
    val payload: List<NotificationPayload> = emptyList()
    var errorMessages: List<String>? = null
        private set
    var errorCode: String? = null
        private set

    override fun map(value: NotificationResponse): List<NotificationModel> {
        return payload.mapToModel()
    }
}
