package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ContentMessageState
import app.result.SuccessState
import app.ticket.UseCaseHandler

/**
 * Builds the admin message list for a chat, merging local and remote results when a search query
 * is given.
 */
class ContentViewModel(
    val primaryRepository: RemoteDataSource,
    val secondaryRepository: RemoteDataSource,
    val tertiaryRepository: RemoteDataSource,
    val configRepository: UseCaseHandler,
) : ViewModel() {
    val dataLiveData = MutableLiveData<ContentMessageData?>()
    val stateLiveData = MutableLiveData<ContentMessageState>()

    fun refreshContent(query: String, items: List<ChatMessageDiff>) {
        // A loading state is posted before work starts and a finished state after the data is
        // posted.
        val state = ContentMessageState(SuccessState(null, true))
        stateLiveData.postValue(state)

        viewModelScope.launch(Dispatchers.IO) {
            val localFiltered = configRepository.filterUserMessages(items)
            val filteredSearch = configRepository.getSearchMessages(localFiltered, query)
            val outStates = arrayListOf<ChatMessageState.ChatMessageData>()
            val getElement = configRepository.getElementDataItemComparator()
            var currentL = localFiltered
            // With an empty query only locally filtered messages are shown; otherwise remote
            // matches are added and the local list narrows to search hits.
            if (query.isNotEmpty()) {
                val remoteFiltered = primaryRepository.filterUserMessages(items)
                val filteredRemote = secondaryRepository.getSearchMessages(remoteFiltered, query)
                val sortChat = tertiaryRepository.getUserChatMessages(filteredRemote)

                // Remote messages that the comparator maps to null are dropped.
                sortChat.mapNotNullTo(outStates) { getElement.fetchServerMessages(it) }
                currentL = filteredSearch
            }
            val outResult = ArrayList<ChatMessageState.ChatMessageData>(
                currentL.size + outStates.size
            )
            currentL.mapNotNullTo(outResult) { getElement.resultMapper(it) }
            outResult.addAll(outStates)
            // Sorting happens after merging, so local and remote messages interleave by timestamp.
            outResult.sortByTimestamp()
            dataLiveData.postValue(
                ContentMessageData(
                    adminMessages = outResult,
                    needRefresh = false,
                )
            )
            stateLiveData.postValue(
                ContentMessageState(SuccessState(null, false))
            )
        }
    }
}
