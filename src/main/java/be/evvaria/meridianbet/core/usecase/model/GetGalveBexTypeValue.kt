/*
 * Wraps a single selection type string in a data class that compares by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetGalveBexTypeValue(val selectionType: String)
