// Left out of src/main/java/app/viewmodel/CasinoTournamentViewModel.kt: the state as a StateFlow. Its
// sharing policy w30.t1_2 (a scrambled kotlinx.coroutines class) stands nowhere in the tree, and only the
// pending tournament screens (app/coroutines/CasinoTournaments.kt, TournamentProviderScreen.java) read it.
// Moved here unchanged; it comes back with them.

// first commit, class body, after tournamentState
    val tournamentStateFlow: StateFlow<CasinoTournamentState> =
        tournamentState.stateIn(viewModelScope, w30.t1_2.a(2), CasinoTournamentState())
