package app.viewmodel

// Left out of src/main/java/app/viewmodel/ContentViewModel.kt: the body of refreshContent as the first commit has it,
// moved here unchanged. It merges chat messages (ChatMessageDiff, ChatMessageState, sortByTimestamp and the
// repositories' filterUserMessages/getSearchMessages/getUserChatMessages), none of which exists anywhere in the tree;
// the callers (ui.questionnaire.DeactivationDialogFragment) pass the deactivation questionnaire's answers, which the
// built class sends through RemoteDataSource.selfDeactivate (the limits issue, 83).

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
