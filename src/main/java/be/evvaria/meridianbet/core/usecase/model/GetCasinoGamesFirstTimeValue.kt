/*
 * Wraps a List of section id integers as a value-compared data class.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoGamesFirstTimeValue(val sectionsId: List<Int>)
