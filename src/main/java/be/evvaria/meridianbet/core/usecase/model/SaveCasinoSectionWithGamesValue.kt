/*
 * Wraps an ArrayList of section-game cross references; the property is read-only, but the list
 * itself stays mutable.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef

data class SaveCasinoSectionWithGamesValue(val sectionsWithGames: ArrayList<CasinoSectionGamesCrossRef>)
