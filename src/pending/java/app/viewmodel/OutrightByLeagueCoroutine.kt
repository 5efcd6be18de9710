/*
 * Has the ticket repository load outright events for one league, event and year; returns nothing.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByLeagueValue

private suspend fun LeagueViewModel.loadOutrightByLeague(
    leagueID: Long,
    eventID: Long,
    year: Long
) {
    ticketRepository.loadOutrightEvents(
        GetStandardOutrightByLeagueValue(leagueID, eventID, year)
    )
}
