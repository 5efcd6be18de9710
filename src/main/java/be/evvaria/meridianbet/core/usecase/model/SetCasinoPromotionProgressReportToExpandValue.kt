/*
 * Wraps a single player promotion id, held as a string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetCasinoPromotionProgressReportToExpandValue(val playerPromotionId: String)
