package app.viewmodel

import androidx.lifecycle.viewModelScope
import config.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.livedata.postResult
import app.result.SuccessState
import unnamed.buildBigJackpotUrl

/**
 * Loads one of two jackpot feeds into the view model's live data; caseId 0 picks the plain feed,
 * any other value the big jackpot feed.
 */
internal class JackpotFeedLoader(
    private val viewModel: SportsViewModel,
    private val caseId: Int,
) {
    /** Runs the feed loop selected by [caseId]. */
    suspend fun run() = if (caseId == 0) loadJackpotFeed() else loadBigJackpotFeed()

    suspend fun loadJackpotFeed() {
        val liveData = viewModel.jackpotLiveData
        val dataSource = viewModel.casinoRepository

        postResult(
            dataSource.fetchCasinoGameDetails(
                AppConfigHolder.initialConfiguration?.amusnetJackpotFeedURL ?: ""
            ),
            liveData
        )

        // Poll the feed again after five seconds
        delay(5000)
        // Each pass schedules the next as a new coroutine instead of looping, so polling lasts
        // until viewModelScope is cancelled.
        viewModel.viewModelScope.launch(Dispatchers.IO) { loadJackpotFeed() }
    }

    suspend fun loadBigJackpotFeed() {
        val liveData = viewModel.bigJackpotLiveData
        val dataSource = viewModel.casinoRepository

        val url = AppConfigHolder.initialConfiguration?.bigjackpotURL
        // A non-empty stored value wins; when empty, the main currency code is used, or an empty
        // text if the configuration or currency is absent.
        val locale = com.bumptech.glide.e_2.g.ifEmpty {
            AppConfigHolder.initialConfiguration?.mainCurrency?.alphabeticCode ?: ""
        }
        val path = buildBigJackpotUrl(url, locale)

        // With no configured URL no request is made and a success holding null is posted, but
        // polling still continues.
        postResult(
            if (url != null) dataSource.fetchCasinoGamesByTag(path)
            else SuccessState(null),
            liveData
        )

        // Poll the feed again after five seconds
        delay(5000)
        viewModel.viewModelScope.launch(Dispatchers.IO) { loadBigJackpotFeed() }
    }
}
