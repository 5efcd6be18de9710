/*
 * Pairs an id with a betbooster flag in one immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetLeagueBetboosterValue(val id: Long, val isBetbooster: Boolean)
