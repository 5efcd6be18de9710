package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

/**
 * switchMap sources of LeagueViewModel (kind 0: leagueTrigger, kind 1: favoriteTrigger): each
 * trigger starts a new subscription to the stored favourite-league changes, so the screens redraw
 * their favourite stars whenever a league is added to or removed from the favourites.
 */
class FavoriteLeaguesMapper(
    val viewModel: LeagueViewModel,
    val kind: Int,
) : (Any?) -> LiveData<Any?> {

    override fun invoke(trigger: Any?): LiveData<Any?> =
        (if (kind == 0) viewModel.loadingTracker else viewModel.errorTracker).database.favoriteChanges.asLiveData()
}
