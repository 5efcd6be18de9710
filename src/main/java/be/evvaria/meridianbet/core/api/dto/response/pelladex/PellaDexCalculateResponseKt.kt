/*
 * Converts PellaDex game payloads into Room GameModel and SelectionModel rows. mapToModel makes
 * one GameModel per market that has a selection, taking gameId and eventId from the first
 * selection. It fills each model with generateSelections, which maps every selection through
 * mapToSelectionModel and appends a fake selection from getFakeSelection when the market has a
 * handicap or ou value. Where both values exist, handicap wins.
 */
@file:JvmName("PellaDexCalculateResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.pelladex

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import config.AppConfigHolder
import unnamed.CollectionUtils

fun generateSelections(mainPayload: PellaDexGamePayload, game: PellaDexGameMarketPayload, marketName: String?): List<SelectionModel> {
    // Empty or null selections give an empty list, so a fake selection never appears alone.
    if (game.selections.isNullOrEmpty()) return emptyList()
    val selections = game.selections?.map { it.mapToSelectionModel(mainPayload, marketName) }?.toMutableList() ?: mutableListOf()
    // The fake selection goes last: two selections with ou 2.5 give three models, the third named
    // OU with price 2.5.
    if (game.ou != null || game.handicap != null) {
        selections.add(getFakeSelection(game))
    }
    return selections
}

// Placeholder selection that carries the market's handicap or over/under value
fun getFakeSelection(game: PellaDexGameMarketPayload): SelectionModel {
    // With a first marketId of 42 the id is "10000-42"; with no selections the id ends in "null",
    // and gameId and eventId are 0.
    val gamePayload = game.selections?.firstOrNull()
    // With handicap -1.5 and ou 2.5 the name is HD and the price -1.5; with neither, the name is
    // empty and the price 0.0.
    return SelectionModel(
        id = "10000" + "-" + gamePayload?.marketId,
        name = if (game.handicap != null) {
            "HD"
        } else if (game.ou != null) {
            "OU"
        } else {
            ""
        },
        price = game.handicap ?: game.ou ?: 0.0,
        inTicket = false,
        displayOrder = 10000,
        gameId = gamePayload?.marketId ?: 0,
        eventId = gamePayload?.eventId ?: 0,
        isFake = true,
        oddsChange = 5,
        state = "ACTIVE"
    )
}

fun mapGameSelectionSearchTagFromSelections(selections: List<PellaDexGameSelectionPayload>): String {
    // Names A and B give "A;B;", a null name adds a lone ";", and an empty list gives an empty
    // string.
    var searchTag = ""
    selections.forEach {
        searchTag += "${it.selectionName ?: ""};"
    }
    return searchTag
}

fun mapToModel(gamePayload: PellaDexGamePayload) = arrayListOf<GameModel>().apply {
    gamePayload.markets?.forEach { game ->
        run {
            // Markets with null or empty selections are skipped, so the result can be shorter than
            // the markets list.
            game.selections?.firstOrNull()?.let {

                // For PLAYER_MARKET both names go through CollectionUtils.join with a space;
                // otherwise the group name wins and the market name is only a fallback.
                val specifierName = if (gamePayload.marketType == "PLAYER_MARKET") {

                    CollectionUtils.join(
                        gamePayload.marketName ?: "",
                        " ",
                        game.name ?: ""
                    )

                } else gamePayload.marketName ?: game.name ?: ""

                // parentGroup is the group name for PLAYER_MARKET, and otherwise the market name,
                // a hyphen and the template id, such as "Total-7". hasEarlyPayout needs both the
                // payload flag and the config switch, and a missing config counts as false.
                add(
                    GameModel(
                        gameId = it.marketId ?: 0,
                        hasOverUnderHandicap = game.ou != null || game.handicap != null,
                        overUnderHandicapValue = game.handicap ?: game.ou,
                        overUnderHandicapName = when {
                            // Handicap wins over ou, which matches overUnderHandicapValue and
                            // getFakeSelection.
                            game.handicap != null -> {
                                "HD"
                            }
                            game.ou != null -> {
                                "OU"
                            }

                            else -> ""
                        },
                        active = true,
                        gameName = game.name ?: "",
                        selections = generateSelections(gamePayload, game, specifierName),
                        selectionsSize = game.selections?.size ?: 0,
                        templateId = gamePayload.gameTemplateId,
                        orderNumber = 0,
                        eventId = it.eventId ?: 0,
                        outrightId = "",
                        marketGroupName = gamePayload.marketName,
                        parentGroup = if (gamePayload.marketType == "PLAYER_MARKET") gamePayload.marketName
                            ?: "" else (game.name ?: "") + "-" + gamePayload.gameTemplateId,
                        marketType = gamePayload.marketType ?: "REGULAR",
                        pellaDex = true,
                        hasEarlyPayout = if (gamePayload.isEarlyPayout == true) AppConfigHolder.initialConfiguration?.enableEarlyPayout
                            ?: false else false,
                        gameSelectionSearchTag = mapGameSelectionSearchTagFromSelections(game.selections ?: emptyList())
                    )
                )
            }
        }
    }
}

/**
 * With eventId 1, marketId 2 and selectionId 3 the id is "1_2_3". A null part appears as "null".
 * The displayOrder truncates selectionId to Int.
 */
fun PellaDexGameSelectionPayload.mapToSelectionModel(mainPayload: PellaDexGamePayload, marketName: String?): SelectionModel {
    // A missing price maps to 0.0, and every mapped selection starts ACTIVE, outside the ticket,
    // with oddsChange 5.
    return SelectionModel(
        id = "$eventId" + "_" + "$marketId" + "_" + "$selectionId",
        name = this.selectionName ?: "",
        inTicket = false,
        price = this.price ?: 0.0,
        displayOrder = (selectionId ?: 0L).toInt(),
        gameId = marketId ?: 0,
        eventId = eventId ?: 0,
        isFake = false,
        oddsChange = 5,
        state = "ACTIVE",
        eventState = "ACTIVE",
        gameName = gameName,
        gameTemplateId = mainPayload.gameTemplateId,
        ou = ou,
        handicap = handicap,
        selectionId = selectionId,
        lordeNiaMarketId = lordeNiaMarketId,
        lordeNiaSpecifier = lordeNiaSpecifier,
        lordeNiaOutcomeId = lordeNiaOutcomeId,
    )

}
