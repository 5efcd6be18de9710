/*
 * Pairs a racing type with a selection type; both strings are required and have no defaults.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetVirtualSelectionsValue(val racingType: String, val selectionType: String)
