/*
 * Extension functions that flatten a BraraTroEvent's nested header and market into the flat
 * BraraTroSingleEventRoom and BraraTroEventUI models, and copy each BraraTroSelection into a
 * BraraTroSelectionRoom. mapToRoom converts the selections through mapToSelectionsRoom, while
 * mapToUI, which BraraTroHomeResponse.map calls, passes them on as they are. Every field is read
 * through safe calls, so a missing header, market or nested part gives null fields rather than
 * failing.
 */
@file:JvmName("BraraTroHomeResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.braratro

import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroSelectionRoom
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom

/**
 * eventId and marketId fall back to 0 when absent, and every other field stays nullable.
 * boosterTypeInt is 1 only for the exact string BET_BOOST, and any other value gives 2, null
 * included. Because the comparison is case-sensitive, "bet_boost" also gives 2, as does an event
 * with no market.
 */
fun BraraTroEvent.mapToRoom() =
    BraraTroSingleEventRoom(
        marketId = this.market?.marketId ?: 0L,
        eventId = this.header?.eventId ?: 0,
        sportId = this.header?.sport?.sportId,
        sportName = this.header?.sport?.sportName,
        leagueId = this.header?.league?.leagueId,
        leagueName = this.header?.league?.leagueName,
        regionId = this.header?.region?.regionId,
        regionName = this.header?.region?.regionName,
        startTime = this.header?.startTime,
        rivals = this.header?.rivals,
        betBooster = this.header?.betBooster,
        marketState = this.market?.marketState,
        selections = this.market?.selections?.map { it.mapToSelectionsRoom() },
        startPrice = this.market?.startPrice,
        boostPrice = this.market?.boostPrice,
        boosterType = this.market?.boosterType,
        boosterTypeInt = if (this.market?.boosterType == "BET_BOOST") 1 else 2,
        superBoostedMarket = this.market?.superBoostedMarket
    )

/**
 * Copies the five fields one to one with no defaults, so a null stays null.
 */
fun BraraTroSelection.mapToSelectionsRoom() =
    BraraTroSelectionRoom(
        selectionId = this.selectionId,
        selectionName = this.selectionName,
        marketName = this.marketName,
        overUnder = this.overUnder,
        handicap = this.handicap
    )

/**
 * Unlike mapToRoom, keeps marketId nullable, passes the raw selections and sets no braraTroGroup.
 */
fun BraraTroEvent.mapToUI() =
    BraraTroEventUI(
        eventId = this.header?.eventId ?: 0,
        sportId = this.header?.sport?.sportId,
        sportName = this.header?.sport?.sportName,
        leagueId = this.header?.league?.leagueId,
        leagueName = this.header?.league?.leagueName,
        regionId = this.header?.region?.regionId,
        regionName = this.header?.region?.regionName,
        startTime = this.header?.startTime,
        rivals = this.header?.rivals,
        betBooster = this.header?.betBooster,
        marketId = this.market?.marketId,
        marketState = this.market?.marketState,
        selections = this.market?.selections,
        startPrice = this.market?.startPrice,
        boostPrice = this.market?.boostPrice,
        boosterType = this.market?.boosterType,
        superBoostedMarket = this.market?.superBoostedMarket
    )
