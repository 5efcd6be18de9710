/*
 * Carries the string id of the entry to remove.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RemoveFromCurrentPellaDexValue(val id: String)
