/*
 * Holds page items plus integer displayOnPages values; neither property has a default.
 */
package be.evvaria.meridianbet.core.room.model

data class CasinoNavigationModel(val displayOnPages: List<Int>, val items: List<CasinoPageModel>)
