/*
 * Pairs an id with a sectionId, both plain Ints, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoGameByIdValue(val id: Int, val sectionId: Int)
