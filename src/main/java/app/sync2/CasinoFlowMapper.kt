/*
 * Adapts an untyped flow into UI models: each value the upstream pushes into emit is cast to the
 * input type that caseId implies, reshaped by filtering, sorting, grouping or field-by-field
 * copying, and handed on to downstream wrapped in SuccessState. The class keeps no state beyond
 * its two constructor fields, and caseId stays fixed for the instance's lifetime, so the same
 * branch runs for every value it receives. Heavier conversions go to static helpers such as
 * UiMapper and NavigationIcons, and the build-flavor check comes from BuildConfigUtil. The caller
 * has to pair caseId with a matching upstream type, because a mismatch ends in a cast failure
 * instead of an emitted state, and any caseId without its own branch falls to the payment-method
 * branch at the end.
 */
package app.sync2

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroSelection
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.EventHeaderResult
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.core.modelui.EventResultUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.FakeFirstItem
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesSectionUI
import be.evvaria.meridianbet.core.modelui.LeagueLoadingUI
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionSolroLixGroupFirstBallColorUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitDisplayUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionHeaderUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGamesSection
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.mapToEventModel
import app.session2.FavoriteCache
import app.session2.WsStreamCache
import config.AppConfigHolder
import app.mapper.KeyResolver
import app.constants.ProductIdConstants
import app.format.KenoBallColors
import app.format.NameResolver
import app.format.SportInfo
import app.format.TicketFormatUtils
import kotlinx.coroutines.flow.FlowCollector
import mapper.NavigationIcons
import app.mapper.UiMapper
import app.result.SuccessState
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Wraps a downstream collector and turns each upstream value into UI models. The variant is fixed
 * by caseId when the collector is built. Every branch emits exactly one SuccessState. Cases 6, 11,
 * 14-19, 26 and 27 wait in src/pending/java/app/sync2/CasinoFlowMapper.kt (their screens' models are
 * of another version).
 */
class CasinoFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseId: Int
) : FlowCollector<Any?> {

    /**
     * Called by the upstream flow for each value it produces; downstream.emit is suspending, so
     * this call does not return until the downstream collector has taken the state. Casts to a
     * generic List check only that the value is a List, because element types are erased at
     * runtime; a list of the wrong element type gets through the cast and throws
     * ClassCastException only when an element is read as the expected model.
     */
    override suspend fun emit(mapType: Any?) {
        // Dispatches on the mapping variant chosen at construction
        when (caseId) {
            // An empty input skips the pipeline and emits an empty list. In any build whose flavor
            // name contains "casino", the item whose internalUrl is exactly "HOME" is dropped; in
            // other flavors every item passes. Example: a casino flavor with items whose
            // internalUrl values are HOME and GAMES yields only the GAMES entry. This branch
            // passes true to NavigationIcons.iconForPage, while the NavigationItemModel branches
            // 23 and 24 pass false.
            0 -> { // casino bottom bar items
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<CasinoBottomNavigationItemModel>
                val mapped = if (models.isEmpty()) {
                    emptyList()
                } else {
                    models
                        .filter { !(BuildConfigUtil.FLAVOR.contains("casino") && it.internalUrl == "HOME") }
                        .map { model ->
                            BottomBarItemUI(
                                model.itemId,
                                model.pageId,
                                model.caption,
                                NavigationIcons.iconForPage(model.pageId, true),
                                model.imageSvg,
                                model.index,
                                true,
                                model.isSelected,
                                model.type,
                                model.gameId,
                                model.internalUrl ?: "",
                                model.casinoPageId ?: 0
                            )
                        }
                }
                downstream.emit(SuccessState(mapped))
            }
            1 -> { // timeout and self-exclusion limits
                // The cast is to a nullable type, so a null value is accepted and produces a
                // display model whose two lists are both empty.
                val model = mapType as LimitConfigurationModel?
                val displayUi = ExclusionLimitDisplayUI(emptyList(), emptyList())

                // The display model is created with empty lists and then has its fields
                // overwritten in place, so a list stays empty whenever its flag is false, even if
                // the matching configuration list has entries.
                if (model != null) {
                    if (model.timeoutLimit) {
                        // A null exclusionDuration becomes an empty string and a null timeToChange
                        // becomes 0L.
                        displayUi.timeOut = model.timeoutDurationConfiguration.map { exclusion ->
                            ExclusionLimitUI(
                                exclusion.exclusionDuration ?: "",
                                exclusion.timeToChange ?: 0L
                            )
                        }
                    }

                    if (model.selfExclusionLimit) {
                        displayUi.selfExclusion = model.selfExclusionDurationConfiguration.map { exclusion ->
                            ExclusionLimitUI(
                                exclusion.exclusionDuration ?: "",
                                exclusion.timeToChange ?: 0L
                            )
                        }
                    }
                }

                downstream.emit(SuccessState(displayUi))
            }
            // A null configuration emits an empty list. Otherwise the output alternates a header
            // followed by that limit type's rows.
            2 -> { // balance limits grouped by limit type, each group under a header
                val config = mapType as LimitConfigurationModel?
                val result: List<Any> = if (config == null) {
                    emptyList()
                } else {
                    val itemsList = mutableListOf<Any>()
                    // sortedBy is stable: every type containing "DEPOSIT" gets key 0 and moves
                    // ahead, and limits keep their input order within each key. Example: types
                    // LOSS, DEPOSIT_DAILY, LOSS, DEPOSIT_DAILY sort to DEPOSIT_DAILY,
                    // DEPOSIT_DAILY, LOSS, LOSS.
                    val sortedBalanceLimits = config.balanceLimits.sortedBy { model ->
                        if (model.limitType.contains("DEPOSIT")) 0 else 1
                    }
                    // groupBy keeps keys in first-seen order, so the deposit groups come out
                    // first. Continuing the example, the output is header_DEPOSIT_DAILY, two rows,
                    // header_LOSS, two rows.
                    val grouped = sortedBalanceLimits.groupBy { it.limitType }

                    for ((key, value) in grouped) {
                        // The header label is the literal prefix joined to the raw limitType, for
                        // example "header_LOSS".
                        val headerModel = LimitTransactionHeaderUI("header_$key")
                        itemsList.add(headerModel)
                        value.forEach { limitModel ->
                            itemsList.add(
                                LimitTransactionDataUI(
                                    limitModel.limitMandatory,
                                    limitModel.timePeriod,
                                    limitModel.currency,
                                    limitModel.defaultValue,
                                    limitModel.maxValue,
                                    limitModel.limitType,
                                    limitModel.order,
                                    limitModel.currentValue
                                )
                            )
                        }
                    }
                    itemsList
                }
                downstream.emit(SuccessState(result))
            }
            // Items are grouped by categoryTitle in first-seen order, and each group is written as
            // an optional header followed by all of its items.
            3 -> { // navigation headers + items
                @Suppress("UNCHECKED_CAST")
                val navigationItems = mapType as List<NavigationItemModel>
                val groups = navigationItems.groupBy { it.categoryTitle }
                val uiList = mutableListOf<Any>()

                // The "NOT_VISIBLE" group gets no header, yet its items are still added below. For
                // every other group the header copies isVisible and countFavoriteLeagues from the
                // first item with that title whose internalUrl is not "FAVOURITE-LEAGUES".
                groups.forEach { (categoryTitle, items) ->
                    if (categoryTitle != "NOT_VISIBLE") {
                        // If every item in a group has internalUrl "FAVOURITE-LEAGUES",
                        // firstOrNull finds nothing and the group's items appear without a header.
                        navigationItems.firstOrNull {
                            it.categoryTitle == categoryTitle && it.internalUrl != "FAVOURITE-LEAGUES"
                        }?.let { first ->
                            uiList.add(
                                NavigationHeaderUI(
                                    categoryTitle,
                                    first.isVisible,
                                    first.countFavoriteLeagues
                                )
                            )
                        }
                    }

                    items.forEach { model ->
                        uiList.add(
                            NavigationItemUI(
                                model.itemId,
                                model.caption,
                                model.imageSvg,
                                model.imagePdf,
                                model.isTab,
                                model.type,
                                model.sportId,
                                model.regionId,
                                model.regionIconName,
                                model.leagueId,
                                model.categoryTitle,
                                model.categoryOrder,
                                model.categoryDisplay,
                                model.isVisible,
                                model.internalUrl,
                                model.externalUrl,
                                model.pageId,
                                model.gameId,
                                NavigationIcons.iconForPage(model.pageId, false),
                                model.flags,
                                model.titleForFavoriteLeague
                            )
                        )
                    }
                }

                downstream.emit(SuccessState(uiList))
            }
            // Items whose itemId starts with "my-league" are dropped and the rest keep their
            // order. Only five fields are copied by name, and every other NavigationItemUI
            // parameter falls back to its default.
            4 -> { // favorite league navigation items
                @Suppress("UNCHECKED_CAST")
                val favoriteItems = mapType as List<NavigationItemModel>
                val favoriteUi = mutableListOf<Any>()
                favoriteItems
                    .filter { !it.itemId.startsWith("my-league") }
                    .forEach { model ->
                        favoriteUi.add(
                            NavigationItemUI(
                                regionIconName = model.regionIconName,
                                leagueId = model.leagueId,
                                caption = model.caption,
                                sportId = model.sportId,
                                regionId = model.regionId
                            )
                        )
                    }
                downstream.emit(SuccessState(favoriteUi))
            }
            // Each room row is copied field by field into a BraraTroEventUI; a null selections
            // list stays null because of the safe call rather than becoming empty.
            5 -> { // braratro events mapping + sorting
                @Suppress("UNCHECKED_CAST")
                val rawList = mapType as List<BraraTroSingleEventRoom>
                val roomModels = rawList.map { room ->
                    BraraTroEventUI(
                        room.eventId,
                        room.sportId,
                        room.sportName,
                        room.leagueId,
                        room.leagueName,
                        room.regionId,
                        room.regionName,
                        room.startTime,
                        room.rivals,
                        room.betBooster,
                        room.marketId,
                        room.marketState,
                        room.selections?.map {
                            BraraTroSelection(
                                it.selectionId,
                                it.selectionName,
                                it.marketName,
                                it.overUnder,
                                it.handicap
                            )
                        },
                        room.startPrice,
                        room.boostPrice,
                        room.boosterType,
                        room.superBoostedMarket
                    )
                }

                // Sorting compares sportName first, then regionName, leagueName, startTime and
                // finally eventId, and compareBy places null before any non-null value. Example:
                // two events with the same sport, region and league and start times 100 and 50
                // come out with the 50 one first; with equal start times, the smaller eventId
                // leads.
                val sorted = roomModels.sortedWith(
                    compareBy<BraraTroEventUI>(
                        { it.sportName },
                        { it.regionName },
                        { it.leagueName },
                        { it.startTime },
                        { it.eventId }
                    )
                )
                downstream.emit(SuccessState(sorted))
            }
            // Featured models are first converted to EventModel. An empty list emits an empty list
            // with no header; otherwise the result is one header followed by one row per event, in
            // input order.
            7 -> { // featured events mapped to rows under one header
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<EventFeaturedModel>
                val list = models.map { it.mapToEventModel() }
                val mapped = if (list.isEmpty()) {
                    emptyList()
                } else {
                    val result = mutableListOf<Any>()
                    val position = UiMapper.findSelectedPosition(list)
                    // The header comes from the first event that has non-empty positions and an id
                    // other than -111, and falls back to list[0] when none qualifies. Example:
                    // with three events where only the second qualifies, the header is built from
                    // the second and the emitted list has four items.
                    val nonStreamedEvents = list.filter { it.positions.isNotEmpty() && it.id != -111L }
                    val header =
                        if (nonStreamedEvents.isEmpty()) UiMapper.toEventHeaderUI(list[0], position, 0, false)
                        else UiMapper.toEventHeaderUI(nonStreamedEvents[0], position, 0, false)

                    list.forEachIndexed { index, event ->
                        val previous = if (index > 0) list[index - 1] else null
                        val isOutright =
                            if (index == 0 || previous == null) false
                            else event.leagueId.compareTo(previous.leagueId) != 0
                        // The outright flag passed to each row is event.outrightEvent == true, so
                        // a null outrightEvent counts as false.
                        result += UiMapper.toEventRowUI(event, true, event.outrightEvent == true)
                    }
                    // The header is inserted at index 0 after every row has been added, so it sits
                    // ahead of all the rows.
                    result.add(0, header)
                    result
                }
                downstream.emit(SuccessState(mapped))
            }
            // Grouping by sport is left entirely to UiMapper.groupEventsBySport.
            8 -> { // events grouped by sport
                @Suppress("UNCHECKED_CAST")
                val events = mapType as List<EventModel>
                val grouped = UiMapper.groupEventsBySport(events)
                downstream.emit(SuccessState(grouped))
            }
            // Runs the same mapping as case 8; both ids lead to identical output for the same
            // input.
            9 -> { // events grouped by sport
                @Suppress("UNCHECKED_CAST")
                val events = mapType as List<EventModel>
                val grouped = UiMapper.groupEventsBySport(events)
                downstream.emit(SuccessState(grouped))
            }
            // UiMapper.groupEventsByTopSports returns a mixed list. Only EventRowUI entries whose
            // hasAnyStream() is true survive, so any header or other item type is dropped from the
            // output.
            10 -> { // top sports events, only rows with a stream
                @Suppress("UNCHECKED_CAST")
                val events = mapType as List<EventModel>
                val happening = UiMapper.groupEventsByTopSports(15, events, false)
                val streamed = happening.filter { ui ->
                    ui is EventRowUI && ui.hasAnyStream()
                }
                downstream.emit(SuccessState(streamed))
            }
            12 -> {
                // passes the list through
                @Suppress("UNCHECKED_CAST")
                val list = mapType as List<Any>
                // A null mapType fails the non-null cast above and throws instead of emitting an
                // empty state.
                downstream.emit(SuccessState(list))
            }
            // A GroupGameHeaderUI keyed "SEARCH_GAME_GROUP" is placed at index 0, ahead of the
            // input items, which keep their order. An empty input still emits a list holding just
            // that header.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val list = mapType as List<Any>
                val withHeader = mutableListOf<Any>()
                withHeader.add(GroupGameHeaderUI("SEARCH_GAME_GROUP", -1L, false, emptyList()))
                withHeader.addAll(list)
                downstream.emit(SuccessState(withHeader))
            }
            20 -> {
                // passes the list through
                @Suppress("UNCHECKED_CAST")
                val list = mapType as List<Any>
                // Same pass-through as case 12, including the throw on a null value.
                downstream.emit(SuccessState(list))
            }
            // Section and game order are kept, and every field except the game name is copied
            // unchanged.
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val groups = mapType as List<HomeCasinoGamesSection>
                // Each game name is lowercased, split on single spaces, and each word's first
                // character is uppercased; Locale.ROOT keeps the casing independent of the device
                // language. Example: "BOOK OF RA deluxe" becomes "Book Of Ra Deluxe". A double
                // space produces an empty word that stays empty, so the spacing is preserved.
                val mapped = groups.map { group ->
                    HomeCasinoGamesSectionUI(
                        group.sectionId,
                        group.sectionDisplayOrder,
                        group.sectionName,
                        group.games.map { model ->
                            HomeCasinoGameUI(
                                model.sectionId,
                                model.sectionDisplayOrder,
                                model.sectionName,
                                model.gameId,
                                model.name.lowercase(Locale.ROOT)
                                    .split(" ")
                                    .joinToString(" ") { word: String -> word.replaceFirstChar { ch: Char -> ch.uppercase(Locale.ROOT) } },
                                model.images,
                                model.favourite,
                                model.casinoProviderName,
                                model.casinoProviderId,
                                model.minBet,
                                model.maxBet,
                                model.lines,
                                model.funMode,
                                model.displayOrder,
                                model.rtp,
                                model.isIncludedInPromotion,
                                model.pageId
                            )
                        },
                        group.casinoPageSectionType,
                        group.gameLimit
                    )
                }

                downstream.emit(SuccessState(mapped))
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<LeagueModel>
                // Only the id and the isLoading flag of each league are kept, one entry per input
                // league in the same order.
                val mapped = models.map { model ->
                    LeagueLoadingUI(
                        model.id,
                        model.isLoading
                    )
                }

                downstream.emit(SuccessState(mapped))
            }
            // Mirrors case 0 for NavigationItemModel input: it drops items whose index is -1
            // instead of applying the flavor check, and passes false to
            // NavigationIcons.iconForPage.
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<NavigationItemModel>
                val mapped = if (models.isEmpty()) {
                    emptyList()
                } else {
                    models
                        .filter { it.index != -1 }
                        .map { model ->
                            BottomBarItemUI(
                                model.itemId,
                                model.pageId,
                                model.caption,
                                NavigationIcons.iconForPage(model.pageId, false),
                                model.imageSvg,
                                model.index,
                                true,
                                model.isSelected,
                                model.type,
                                model.gameId,
                                model.internalUrl ?: "",
                                model.casinoPageId ?: 0
                            )
                        }
                }

                downstream.emit(SuccessState(mapped))
            }
            // Unlike case 23, nothing is filtered, so items with index -1 are kept, and false is
            // passed at the position where cases 0 and 23 pass true.
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<NavigationItemModel>
                val mapped = if (models.isEmpty()) {
                    emptyList()
                } else {
                    models.map { model ->
                        BottomBarItemUI(
                            model.itemId,
                            model.pageId,
                            model.caption,
                            NavigationIcons.iconForPage(model.pageId, false),
                            model.imageSvg,
                            model.index,
                            false,
                            model.isSelected,
                            model.type,
                            model.gameId,
                            model.internalUrl ?: "",
                            model.casinoPageId ?: 0
                        )
                    }
                }

                downstream.emit(SuccessState(mapped))
            }
            // A null model emits SuccessState(null); a non-null model is converted by
            // UiMapper.toUserPointsPerTierUI.
            25 -> {
                val model = mapType as MissionPointsModel?
                downstream.emit(
                    SuccessState(
                        model?.let { UiMapper.toUserPointsPerTierUI(it) }
                    )
                )
            }
            28 -> {
                // passes the list through
                @Suppress("UNCHECKED_CAST")
                val list = mapType as List<Any>
                downstream.emit(SuccessState(list))
            }
            else -> {
                // Any caseId without its own branch lands here and expects a PaymentMethodUI or
                // null; a value of any other type throws ClassCastException.
                val payment = mapType as PaymentMethodUI?
                downstream.emit(SuccessState(payment))
            }
        }
    }
}
