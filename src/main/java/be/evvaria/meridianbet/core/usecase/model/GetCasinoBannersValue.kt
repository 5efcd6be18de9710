/*
 * Wraps one eventGroup string as a value-compared data class.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoBannersValue(val eventGroup: String)
