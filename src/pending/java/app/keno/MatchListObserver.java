package app.keno;

// Left out of src/main/java/app/keno/MatchListObserver.java (its mode 1) when it joined with KenoOtherFragment: after
// posting the other-games query, the first commit launched DeferredEmitCoroutine, written for ContentViewModel2 (its
// games/tournaments live data), on coroutines.*/dispatch.* types that exist nowhere. The KenoViewModel's other games
// follow the posted query (tournamentsResult) instead.

// first commit, MatchListObserver.invoke, case 1, after the postValue
                    ContentViewModel2 contentViewModel2 = (ContentViewModel2)lazyValue.getValue();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(contentViewModel2);
                    DispatcherHolder dispatcherHolder = CoroutineDispatchers.holder;
                    // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled
                    // when the view model is cleared.
                    CoroutineLauncher.launch(viewModelScope, IoDispatcher.dispatcher, null, new DeferredEmitCoroutine(contentViewModel2, longValue, null, 0), 2);
