@file:JvmName("RecommendedTicketsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI

/**
 * Every field is copied by name with no conversion or default, so nulls and defaults from the
 * payload reach the UI model as they are. A field added to RecommendedSelectionPayload is not
 * shown in the UI until it is also added here. The formattedResult and braraTroPrices values are
 * passed on as they are, without being mapped, because the payload already holds them as room
 * model types.
 */
fun List<RecommendedSelectionPayload>.mapToUI(): List<RecommendedSelectionUI> {
    return map {
        RecommendedSelectionUI(
            id = it.id,
            name = it.name,
            marketName = it.marketName,
            code = it.code,
            eventStartTime = it.eventStartTime,
            price = it.price,
            priceTrend = it.priceTrend,
            status = it.status,
            handicap = it.handicap,
            handicapTrend = it.handicapTrend,
            overUnder = it.overUnder,
            overUnderTrend = it.overUnderTrend,
            marketId = it.marketId,
            eventId = it.eventId,
            home = it.home,
            away = it.away,
            sportId = it.sportId,
            submodule = it.submodule,
            sportSlug = it.sportSlug,
            gameTemplateId = it.gameTemplateId,
            eventTemplateId = it.eventTemplateId,
            leagueId = it.leagueId,
            leagueName = it.leagueName,
            leagueSlug = it.leagueSlug,
            regionId = it.regionId,
            regionName = it.regionName,
            regionSlug = it.regionSlug,
            selectedValues = it.selectedValues,
            drawId = it.drawId,
            multiplier = it.multiplier,
            antepost = it.antepost,
            eventType = it.eventType,
            formattedResult = it.formattedResult,
            sportName = it.sportName,
            matchTime = it.matchTime,
            screenTime = it.screenTime,
            periodDescription = it.periodDescription,
            customBetGroup = it.customBetGroup,
            customBetStatus = it.customBetStatus,
            braraTro = it.braraTro,
            braraTroGroup = it.braraTroGroup,
            braraTroPrices = it.braraTroPrices,
            braraTroStatus = it.braraTroStatus,
            emptyBet = it.emptyBet,
            live = it.live,
            dummy = it.dummy,
            triggersNativeRegionAlarm = it.triggersNativeRegionAlarm
        )
    }
}
