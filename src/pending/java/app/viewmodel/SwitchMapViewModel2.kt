package app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.CancellationException
import app.sync2.CasinoRepository
import app.preferences.PreferencesManager

class SwitchMapViewModel2(
    val repository: CasinoRepository,
    val preferences: PreferencesManager,
) : ViewModel() {
    val queryLiveData: MutableLiveData<Pair<String, Int>> = MutableLiveData()
    /**
     * switchMap drops the previous search's LiveData whenever a new query arrives, so only the
     * latest query's result is delivered.
     */
    val resultLiveData: LiveData<Pair<String, Any?>> = queryLiveData.switchMap { query ->
        liveData {
            try {
                val accountId = preferences.accountId
                // An account id of -1 means no logged-in user; the search is skipped and the
                // failure is emitted.
                if (accountId == -1L) error("User must be logged in preform this operation")

                emit(
                    Pair(
                        query.first,
                        repository.searchGames(query.first, accountId).allCasinoDynamicGroups
                    )
                )
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Any failure is logged and emitted as the exception paired with the query.
                Log.e("LogCheckNews", "searchGames: ", e)
                emit(Pair(query.first, e))
            }
        }
    }
}
