/*
 * Bundles check-in status, account id, event and flow name, with five optional fields that default
 * to null.
 */
package be.evvaria.meridianbet.core.usecase.model

import app.checkin.CheckInEvent

/**
 * Only event is a var, so reassigning it changes equals and hashCode.
 */
data class CheckInUpdateValue(
    val checkInStatus: String,
    val accountId: Long,
    var event: CheckInEvent,
    val flowName: String,
    val personalId: String? = null,
    val appId: String? = null,
    val createTime: Long? = null,
    val currentCheckInStatus: String? = null,
    val firstNameLastNameBDay: String? = null
)
