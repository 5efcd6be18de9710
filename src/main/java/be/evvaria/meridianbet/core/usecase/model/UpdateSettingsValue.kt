/*
 * A plain class rather than a data class, so instances compare by identity and have no copy().
 */
package be.evvaria.meridianbet.core.usecase.model

class UpdateSettingsValue(val defaultPayin: Double)
