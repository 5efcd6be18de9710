package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.TicketApi
import app.limit.SubmitRequestContinuation
import app.result.SessionBase
import app.result.StateHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LookupViewModel(
    val userRepository: TicketApi,
    val preferences: SubmitRequestContinuation
) : ViewModel() {

    val searchQuery = MutableLiveData<String>()

    /**
     * Each new query switches the source to a fresh fetchBetById call, so a stale search stops
     * delivering results.
     */
    val queryLiveData = searchQuery.switchMap {
        fetchBetById(it)
    }

    /** The ticket (bet) report of [ticketId], fetched once on the IO dispatcher. */
    fun fetchBetById(ticketId: String) = liveData(Dispatchers.IO) {
        emit(StateHandler(userRepository.getTicketDetails(ticketId) as SessionBase))
    }

    /** Hands the query to [searchQuery], whose switchMap runs the lookup. */
    suspend fun searchCoroutine(query: String) {
        searchQuery.postValue(query)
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
