/*
 * Holds a single application id string, which is required and cannot be null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CheckInLoginDataValue(
    val appId: String
)
