package app.coroutines

import app.util.livedata.postResult
import app.viewmodel.LeagueViewModel
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

/**
 * Coroutine body of LeagueViewModel.setFavoriteLeague (kind 24): adds the league to or removes it
 * from the favourites and posts the result to favoriteToggleResult.
 */
class LeagueActionCoroutine(
    val viewModel: LeagueViewModel,
    val value: FavoriteLeagueValue,
    val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        postResult(viewModel.favoriteRepository.changeFavoriteLeague(value), viewModel.favoriteToggleResult)
    }
}
