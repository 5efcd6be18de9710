/*
 * Describes one event's header in a search response: its id, start and update timestamps, rivals,
 * state, sport, region and league, offer type, match clock, result and display flags such as
 * topMatch and boostedOdds.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.api.dto.response.EventLordeNia
import be.evvaria.meridianbet.core.api.dto.response.EventResult

/**
 * Only eventId, sport, region and league are non-nullable; every other property may be null and
 * must be checked by callers.
 */
data class Header(
    val eventId: Long,
    val code: String?,
    val tsStart: Long?,
    val tsLastUpdate: Long?,
    val rivals: List<String>?,
    val state: String?,
    val sport: SearchSportObjectV3,
    val region: SearchRegionObjectV3,
    val league: SearchLeagueObjectV3,
    val offerType: String?,
    val offerSubType: String?,
    val periodDuration: String?,
    val matchTime: String?,
    val PeriodDescription: String?,
    val statisticsURL: String?,
    val lordenia: EventLordeNia?,
    val flags: List<String>?,
    val result: EventResult?,
    val topMatch: Boolean?,
    val setEventOrder: Int?,
    val antepost: Boolean?,
    val hasEarlyPayout: Boolean?,
    val boostedOdds: Boolean?
)
