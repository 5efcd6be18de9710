/*
 * A response with no body, whose mapper discards the instance and returns Unit.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class ReadAllNotificationsResponse : Mapper<ReadAllNotificationsResponse, Unit> {
    override fun map(value: ReadAllNotificationsResponse) {}
}
