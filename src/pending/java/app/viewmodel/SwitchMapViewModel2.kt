package app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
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
                // An account id of -1 means no logged-in user; the search is skipped and nothing
                // is emitted.
                if (accountId == -1L) error("User must be logged in preform this operation")

                emit(
                    Pair(
                        query.first,
                        repository.searchGames(query.first, accountId).allCasinoDynamicGroups
                    )
                )
            } catch (e: Exception) {
                // Any failure is only logged and nothing is emitted, so observers keep the
                // previous result.
                Log.e("LogCheckNews", "searchGames: ", e)
            }
        }
    }
}
