/*
 * Snapshot of casino tournament data: tournaments, providers, players, per-tournament games,
 * chosen filters and providers, filtered games, search and loading flags, with every field
 * defaulted.
 */
package be.evvaria.meridianbet.viewmodel.models

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.PlayerUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI

/**
 * Nullable fields start differently: tournamentToOpen starts as CasinoTournamentsUI.empty(), while
 * fetchTournament, casinoTournamentPlayers and selectedTournament start null; gamesPerTournament
 * is the only var, so it can be reassigned without copy().
 */
data class CasinoTournamentState(
  val uuid: String = "",
  val allTournaments: List<CasinoTournamentsUI> = emptyList(),
  val tournamentProviders: List<ProviderUI> = emptyList(),
  val tournamentToOpen: CasinoTournamentsUI? = CasinoTournamentsUI.empty(),
  val fetchTournament: CasinoTournamentsUI? = null,
  val casinoTournamentPlayers: List<PlayerUI>? = null,
  var gamesPerTournament: List<GameUI> = emptyList(),
  val selectedFilters: List<String> = emptyList(),
  val selectedProviders: List<ProviderUI> = emptyList(),
  val filteredGames: List<GameUI> = emptyList(),
  val fullScreenSearch: Boolean = false,
  val isLoading: Boolean = false,
  val selectedTournament: CasinoTournamentsUI? = null
)
