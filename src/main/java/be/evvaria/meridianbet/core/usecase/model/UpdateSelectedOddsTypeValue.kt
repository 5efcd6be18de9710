/*
 * Wraps the chosen odds type, kept as a raw String, as input to one use case.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateSelectedOddsTypeValue(val selectedOddsType: String)
