/*
 * Converts v4 search bet payloads into a flat list of UI items. Each payload adds its header item
 * followed by one item per market, in payload order. Markets pass their selections through
 * unchanged, and selection lists can be turned into SelectionUI with fixed defaults.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

fun List<SearchBetsPayloadV4>.mapSearchBetsPayloadV4ToUI(
    query: String
): List<SearchBetItemUI> {
    val uiList = mutableListOf<SearchBetItemUI>()
    // A payload with no markets still contributes its header item.
    forEach { raw ->
        uiList.add(raw.header.mapToUI())
        raw.markets.forEach { market ->
            uiList.add(market.mapToUI(query))
        }
    }
    return uiList
}

/**
 * A market with no selections is marked unavailable.
 */
fun Market.mapToUI(query: String): SearchBetItemMarketUI {
    return SearchBetItemMarketUI(
        marketId = marketId,
        templateId = templateId,
        name = name ?: "",
        state = state ?: "",
        overUnder = overUnder,
        handicap = handicap,
        selections = selections,
        isAvailable = selections.isNotEmpty(),
        highlightQuery = query
    )
}

fun List<Selection>.mapToUI(): List<SelectionUI> {
    val list = mutableListOf<SelectionUI>()

    // Event and game ids and priceValue are left at zero, and price is the Double's text, so 1.85
    // gives "1.85".
    forEach { selection ->
        list.add(
            SelectionUI(
                id = selection.selectionId,
                name = selection.name,
                price = selection.price.toString(),
                priceValue = 0.0,
                inTicket = selection.inTicket,
                oddsChange = 0,
                clickable = true,
                isActive = false,
                state = selection.state,
                eventId = 0L,
                gameId = 0L,
                gameTemplateId = selection.gameTemplateId.toLong(),
                isFake = false
            )
        )
    }

    return list
}

/**
 * The arguments are positional, so their order must match SearchBetHeaderUI's constructor.
 */
fun Header.mapToUI(): SearchBetHeaderUI {
    return SearchBetHeaderUI(
        eventId, code, tsStart, tsLastUpdate, rivals, state, sport, region, league, offerType,
        offerSubType, periodDuration, matchTime, PeriodDescription, statisticsURL, lordenia, flags, result,
        topMatch, setEventOrder, antepost, hasEarlyPayout, boostedOdds
    )
}
