/*
 * Carries an account's check-in status, app id, hash and success time; every field is nullable.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateAccountForCheckIn(
    val checkInStatus: String?,
    val checkInAppId: String?,
    val checkInHash: String?,
    val accountId: Long?,
    val checkInSuccessTime: Long?
)
