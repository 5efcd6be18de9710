package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth.refresh.SessionEventEmitter
import app.limit.SubmitRequestContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LookupViewModel(
    val userRepository: SessionEventEmitter,
    val preferences: SubmitRequestContinuation
) : ViewModel() {

    val searchQuery = MutableLiveData<String>()

    /**
     * Each new query switches the source to a fresh fetchBetById call, so a stale search stops
     * delivering results.
     */
    val queryLiveData = searchQuery.switchMap {
        userRepository.fetchBetById(it)
    }

    /**
     * Launches the search for the provided query string on the IO dispatcher.
     *
     * @param query The search query.
     */
    fun search(query: String) {
        // searchCoroutine runs on IO, so results have to reach the UI through postValue.
        viewModelScope.launch(Dispatchers.IO) { searchCoroutine(query) }
    }
}
