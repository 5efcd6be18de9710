/*
 * Exposes the notification payload carried by a state-change response.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class ChangeNotificationStateResponse : Mapper<ChangeNotificationStateResponse, NotificationPayload?> {
    var payload: NotificationPayload? = null
        private set

    /**
     * Returns this instance's payload and ignores the argument; gives null when no payload was
     * set.
     */
    override fun map(value: ChangeNotificationStateResponse): NotificationPayload? {
        return payload
    }

}
