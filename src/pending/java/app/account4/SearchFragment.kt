package app.account4

// Left out of src/main/java/app/account4/SearchFragment.kt: the first commit's lines below, moved here
// unchanged. They call members that exist nowhere in the tree, with no caller or neighbour that shows
// what they do: GameListViewModel.selectedGameIds, DashboardViewModel.loadSearchQueryEvents (a
// league opened from the search results) and LiveEventsViewModel.loadData (the featured matches' load).
// They come back when those members are found.

// first commit, SearchFragment.onSearchEvent, the when's LeagueOpenEvent branch (after RegionExpandEvent)
            is LeagueOpenEvent -> {
                // Previously selected game ids are cleared so the league's events load without an
                // old selection.
                val selectedId = g.leagueId
                leaguesViewModel.selectedGameIds.clear()
                sportsViewModel.javaClass
                sportsViewModel.javaClass
                // lastSportId may still be -1 here if no sport has been chosen yet.
                searchQueryViewModel.loadSearchQueryEvents(selectedId, lastSportId)
                binding.editText.setText("")
            }


// first commit, SearchFragment.onViewCreated, after topLeaguesViewModel.notificationTrigger.postValue(Unit)
        featuredViewModel.loadData()
