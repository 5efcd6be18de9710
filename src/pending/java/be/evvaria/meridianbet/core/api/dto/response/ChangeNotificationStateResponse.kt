package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class ChangeNotificationStateResponse : Mapper {
    /**
     * Null when the response carries no payload.
     */
    var payload: NotificationPayload? = null
        private set
    override fun map(value: Any?): Any {
        return map(value as ChangeNotificationStateResponse)
    }

    /**
     * Returns this instance's payload and may return null.
     */
    fun map(value: ChangeNotificationStateResponse): NotificationPayload? {
        return payload
    }

}
