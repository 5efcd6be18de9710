/*
 * Event carrying the favorite league value that was clicked.
 */
package app.braratro

import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

data class OnFavoriteLeagueClicked(val value: FavoriteLeagueValue) : UiEvent()
