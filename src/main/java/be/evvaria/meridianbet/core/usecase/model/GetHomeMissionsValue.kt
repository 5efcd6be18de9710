/*
 * Wraps a single tier string in one data value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetHomeMissionsValue(val tier: String)
