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
import app.format.IdConstants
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
 * by caseId when the collector is built. Every branch emits exactly one SuccessState whose second
 * argument is always 2.
 */
class CasinoFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseId: Int
) : FlowCollector<Any?> {

    /**
     * The argument is untyped, so each branch casts it to the type it expects. An upstream value
     * of the wrong type throws ClassCastException here, before anything is emitted. The nullable
     * casts let null through, but the List casts do not, so a null list fails the cast.
     */
    override suspend fun emit(mapType: Any?) {
        // Dispatches on the mapping variant chosen at construction
        when (caseId) {
            0 -> { // casino bottom bar items
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<CasinoBottomNavigationItemModel>
                val mapped = if (models.isEmpty()) {
                    emptyList()
                } else {
                    // In flavors whose name contains "casino", the item whose internalUrl is
                    // "HOME" is dropped. In other flavors every item is kept.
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
                downstream.emit(SuccessState(mapped, 2))
            }
            1 -> { // timeout and self-exclusion limits
                val model = mapType as LimitConfigurationModel?
                val displayUi = ExclusionLimitDisplayUI(emptyList(), emptyList())

                // A null configuration, or a disabled limit type, leaves that list empty instead
                // of emitting null.
                if (model != null) {
                    if (model.timeoutLimit) {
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

                downstream.emit(SuccessState(displayUi, 2))
            }
            2 -> { // balance limits grouped by limit type, each group under a header
                val config = mapType as LimitConfigurationModel?
                val result: List<Any> = if (config == null) {
                    emptyList()
                } else {
                    val itemsList = mutableListOf<Any>()
                    // The sort is stable, so DEPOSIT types come first and everything else keeps
                    // its input order. The groupBy below keeps that order, so deposit headers
                    // lead.
                    val sortedBalanceLimits = config.balanceLimits.sortedBy { model ->
                        if (model.limitType.contains("DEPOSIT")) 0 else 1
                    }
                    val grouped = sortedBalanceLimits.groupBy { it.limitType }

                    for ((key, value) in grouped) {
                        // The header key is "header_" followed by the limit type, so each type
                        // gets exactly one header, placed before its rows.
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
                downstream.emit(SuccessState(result, 2))
            }
            3 -> { // navigation headers + items
                @Suppress("UNCHECKED_CAST")
                val navigationItems = mapType as List<NavigationItemModel>
                val groups = navigationItems.groupBy { it.categoryTitle }
                val uiList = mutableListOf<Any>()

                // Categories appear in the order each title first shows up. A "NOT_VISIBLE"
                // category gets no header, but its items are still added.
                groups.forEach { (categoryTitle, items) ->
                    if (categoryTitle != "NOT_VISIBLE") {
                        // The header takes its visibility and favorite count from the category's
                        // first item that is not "FAVOURITE-LEAGUES". If a category has only that
                        // item, it gets no header, but its rows still appear.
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

                downstream.emit(SuccessState(uiList, 2))
            }
            4 -> { // favorite league navigation items
                @Suppress("UNCHECKED_CAST")
                val favoriteItems = mapType as List<NavigationItemModel>
                val favoriteUi = mutableListOf<Any>()
                // Items whose id starts with "my-league" are left out. Only the region, league,
                // caption and sport fields are copied.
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
                downstream.emit(SuccessState(favoriteUi, 2))
            }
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

                // Sorts by sport, then region, then league, then start time, then event id. Each
                // key breaks ties left by the previous one.
                val sorted = roomModels.sortedWith(
                    compareBy<BraraTroEventUI>(
                        { it.sportName },
                        { it.regionName },
                        { it.leagueName },
                        { it.startTime },
                        { it.eventId }
                    )
                )
                downstream.emit(SuccessState(sorted, 2))
            }
            6 -> { // event preview mapping + ws stream name update
                val model = mapType as EventModel?
                val previewUi = model?.let { eventModel ->
                    val resultUi = EventResultUI(
                        eventModel.results?.score?.map { it.toString() } ?: emptyList(),
                        eventModel.results?.periodScores
                            ?.map { set -> set.map { it.toString() } }
                            ?: emptyList(),
                        eventModel.results?.redCards ?: emptyList(),
                        eventModel.results?.yellowCards ?: emptyList(),
                        eventModel.results?.corners ?: emptyList(),
                        eventModel.results?.servingIndex
                    )

                    // Header icons and per-period results are only built for live events. Non-live
                    // events get an empty list.
                    val headerResult = if (eventModel.isLive) {
                        val items = mutableListOf<EventHeaderResult>()
                        if (!eventModel.results?.yellowCards.isNullOrEmpty()) {
                            items += EventHeaderResult.EventHeaderIconResult(
                                R.drawable.yellow_card,
                                eventModel.results?.yellowCards ?: emptyList(),
                                eventModel.sportId
                            )
                        }
                        if (!eventModel.results?.redCards.isNullOrEmpty()) {
                            items += EventHeaderResult.EventHeaderIconResult(
                                R.drawable.red_card,
                                eventModel.results?.redCards ?: emptyList(),
                                eventModel.sportId
                            )
                        }
                        if (!eventModel.results?.corners.isNullOrEmpty()) {
                            items += EventHeaderResult.EventHeaderIconResult(
                                R.drawable.ic_icons_corners,
                                eventModel.results?.corners ?: emptyList(),
                                eventModel.sportId
                            )
                        }
                        // The footballs check excludes football from this block. That makes the
                        // football-only removeAt further down unreachable, so the last period
                        // result is never dropped.
                        if (!eventModel.results?.periodScores.isNullOrEmpty() &&
                            !SportInfo.isFootballMarket(eventModel.sportId)
                        ) {
                            // Period numbers are shown 1-based, so index 0 is shown as period 1.
                            items += eventModel.results?.periodScores?.mapIndexed { index, resultValues ->
                                EventHeaderResult.EventHeaderSimpleResult(
                                    index + 1,
                                    resultValues,
                                    eventModel.sportId
                                )
                            } ?: emptyList()
                            // This is only reached when the outer condition already ruled out
                            // football, so this check is always false while it sits inside that
                            // block.
                            if (SportInfo.isFootballMarket(eventModel.sportId)) {
                                items.removeAt(items.size - 1)
                            }
                        }
                        items
                    } else {
                        emptyList<EventHeaderResult>()
                    }

                    val score = eventModel.results?.score ?: emptyList()
                    val periodScores = eventModel.results?.periodScores ?: emptyList()
                    val periodDuration = eventModel.periodDuration
                    val matchTime = eventModel.matchTime

                    // First period score pair, only for football
                    val penaltyScore = if (SportInfo.isFootballMarket(eventModel.sportId)) {
                        val firstPeriodScore = if (!eventModel.results?.periodScores.isNullOrEmpty()) {
                            eventModel.results?.periodScores?.get(0)
                        } else {
                            null
                        }
                        if (firstPeriodScore != null && firstPeriodScore.size > 1) {
                            Pair(firstPeriodScore[0], firstPeriodScore[1])
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    val periodDesc = eventModel.periodDescription?.let { NameResolver.resolveAlias(it) }
                    val isFavorite = FavoriteCache.isFavorite(eventModel.sportId, eventModel.lordeNia?.lordeNiaId)

                    val h2hStatisticsUrl = AppConfigHolder.configModel?.h2hStatisticsUrl
                    val lordeNia = eventModel.lordeNia
                    // The configured h2h template is used only when lordeNia exists, its
                    // lowercased type is one of KeyResolver.levelKeys, and the template is set.
                    // Otherwise the event's own statisticsURL is used, which may be null.
                    val statisticsUrl = if (
                        lordeNia != null &&
                        KeyResolver.levelKeys.contains(lordeNia.type.lowercase(Locale.ROOT)) &&
                        h2hStatisticsUrl != null
                    ) {
                        // Placeholders are replaced literally. The type is inserted in its
                        // original case, even though it was matched in lowercase.
                        h2hStatisticsUrl
                            .replace("{type}", lordeNia.type)
                            .replace("{locale}", LanguageUtil.getLocaleForStatistic())
                            .replace("{lordeniaId}", lordeNia.lordeNiaId.toString())
                    } else {
                        eventModel.statisticsURL
                    }

                    EventPreviewUI(
                        eventModel.id,
                        eventModel.regionId,
                        eventModel.sportId,
                        eventModel.code,
                        eventModel.type,
                        "${eventModel.regionLabel} - ${eventModel.leagueLabel}",
                        TicketFormatUtils.formatDateTime(Date(eventModel.startTime)),
                        eventModel.startTime,
                        TicketFormatUtils.formatDayMonth(Date(eventModel.startTime)),
                        eventModel.type == 2,
                        eventModel.homeTeam,
                        eventModel.awayTeam,
                        eventModel.favorite,
                        eventModel.type == 2,
                        true,
                        WsStreamCache.streams[eventModel.id] != null || FavoriteCache.isFavorite(eventModel.sportId, eventModel.lordeNia?.lordeNiaId) || eventModel.mainStreamId != null,
                        resultUi,
                        periodDuration,
                        matchTime,
                        periodDesc,
                        isFavorite,
                        lordeNia,
                        statisticsUrl,
                        periodScores,
                        penaltyScore,
                        headerResult,
                        score,
                        eventModel.matchTrackerAvailable,
                        eventModel.mainStreamId,
                        eventModel.mainStreamType,
                        eventModel.lSportId
                    )
                }?.also { preview ->
                    val streamId = preview.id
                    // Runs after the preview is built and only when a preview exists. The cached
                    // stream entry for this event id gets a "home - away" name. With no cached
                    // entry, nothing changes.
                    val streamName = "${preview.homeTeam} - ${preview.awayTeam}"
                    WsStreamCache.streams.get(streamId, null)?.streamName = streamName
                }

                downstream.emit(SuccessState(previewUi, 2))
            }
            7 -> { // featured events mapped to rows under one header
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<EventFeaturedModel>
                val list = models.map { it.mapToEventModel() }
                val mapped = if (list.isEmpty()) {
                    emptyList()
                } else {
                    val result = mutableListOf<Any>()
                    val position = UiMapper.findSelectedPosition(list)
                    // Rows whose positions are empty, or whose id is -111, are skipped when
                    // choosing the header source. If nothing remains, the first event supplies the
                    // header.
                    val nonStreamedEvents = list.filter { it.positions.isNotEmpty() && it.id != -111L }
                    val header =
                        if (nonStreamedEvents.isEmpty()) UiMapper.toEventHeaderUI(list[0], position, 0, false)
                        else UiMapper.toEventHeaderUI(nonStreamedEvents[0], position, 0, false)

                    list.forEachIndexed { index, event ->
                        val previous = if (index > 0) list[index - 1] else null
                        // isOutright is computed per row but never passed on. Each row takes its
                        // outright flag from event.outrightEvent instead.
                        val isOutright =
                            if (index == 0 || previous == null) false
                            else event.leagueId.compareTo(previous.leagueId) != 0
                        result += UiMapper.toEventRowUI(event, true, event.outrightEvent == true)
                    }
                    // The header is inserted at index 0 after all rows are added, so it always
                    // comes first. An empty input gets no header at all.
                    result.add(0, header)
                    result
                }
                downstream.emit(SuccessState(mapped, 2))
            }
            8 -> { // events grouped by sport
                @Suppress("UNCHECKED_CAST")
                val events = mapType as List<EventModel>
                val grouped = UiMapper.groupEventsBySport(events)
                downstream.emit(SuccessState(grouped, 2))
            }
            9 -> { // events grouped by sport
                @Suppress("UNCHECKED_CAST")
                val events = mapType as List<EventModel>
                val grouped = UiMapper.groupEventsBySport(events)
                downstream.emit(SuccessState(grouped, 2))
            }
            10 -> { // top sports events, only rows with a stream
                @Suppress("UNCHECKED_CAST")
                val events = mapType as List<EventModel>
                val happening = UiMapper.groupEventsByTopSports(15, events, false)
                // Only EventRowUI items with a stream are kept, so any header items returned by
                // the grouping are dropped.
                val streamed = happening.filter { ui ->
                    ui is EventRowUI && ui.hasAnyStream()
                }
                downstream.emit(SuccessState(streamed, 2))
            }
            11 -> { // events with headers
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<EventModel>
                val mapped = UiMapper.toEventRowsWithHeaders(models)
                downstream.emit(SuccessState(mapped, 2))
            }
            12 -> {
                // passes the list through
                @Suppress("UNCHECKED_CAST")
                val list = mapType as List<Any>
                downstream.emit(SuccessState(list, 2))
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val list = mapType as List<Any>
                val withHeader = mutableListOf<Any>()
                // A fixed search header always comes before the passed-in items, even when the
                // list is empty.
                withHeader.add(GroupGameHeaderUI("SEARCH_GAME_GROUP", -1L, false, emptyList()))
                withHeader.addAll(list)
                downstream.emit(SuccessState(withHeader, 2))
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<HomeCasinoGameModel>
                val grouped = UiMapper.toGameHeaderItems(items = models)
                downstream.emit(SuccessState(grouped, 2))
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<HomeCasinoGameModel>
                val grouped = UiMapper.toGameHeaderItems(items = models)
                downstream.emit(SuccessState(grouped, 2))
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<GameModel>

                // One game per parent group, at most five; of several, the one with the closest first/last prices
                val groupedItems = mutableListOf<Any>()
                // Groups keep the order in which each parentGroup first appears, and only the
                // first five groups are used. An empty list emits an empty result.
                models.groupBy { it.parentGroup }.values.take(5).forEach { groupList ->
                    when {
                        groupList.size == 1 -> groupedItems.add(
                            UiMapper.toGameUIWithOverUnder(
                                groupList.first()
                            )
                        )
                        groupList.size > 1 -> {
                            // The game is chosen by the smallest gap between the first and last
                            // non-fake selection prices. For example, prices 1.80 and 2.00 give
                            // 0.20, which beats 1.50 and 2.60 giving 1.10. Games with fewer than
                            // two real selections score Double.MAX_VALUE, so they are picked only
                            // if nothing better exists. On a tie, the first game in the group
                            // wins.
                            groupList.minByOrNull {
                                val selections = it.selections.filter { sel -> !sel.isFake }
                                if (selections.size >= 2) {
                                    abs(selections.first().price - selections.last().price)
                                } else {
                                    Double.MAX_VALUE
                                }
                            }?.let {
                                groupedItems.add(
                                    UiMapper.toGameUIWithOverUnder(
                                        it
                                    )
                                )
                            }
                        }
                    }
                }

                downstream.emit(SuccessState(groupedItems, 2))
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<HomeCasinoGameModel>
                val grouped = UiMapper.toGameHeaderItems(items = models)
                downstream.emit(SuccessState(grouped, 2))
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<GameModel>

                val selectionItemsResult = mutableListOf<Any>()
                // Games are grouped by name and template together, so games that share a name but
                // use different templates get separate headers.
                val modelsGroupName = models.groupBy { Pair(it.gameName, it.templateId) }

                modelsGroupName.values.forEach { groupName ->
                    groupName.forEachIndexed { gameCount, game ->
                        val list = mutableListOf<Any>().apply {
                            // header only before the first game of each group
                            if (gameCount == 0) {
                                add(
                                    GameHeaderUI(
                                        game.gameId,
                                        game.sportId,
                                        game.gameName,
                                        "${game.gameName}-${game.templateId}".uppercase(Locale.ROOT),
                                        game.templateId,
                                        game.active,
                                        game.selectionsSize,
                                        game.favourite ?: false,
                                        game.hasEarlyPayout,
                                        game.boostedOdds
                                    )
                                )
                            }

                            val defaultGroupSize = 3
                            // The number of groups of three, rounded up. For example, 7 selections
                            // give 7 / 3 = 2 plus 1 for the remainder, so 3.
                            var counter =
                                game.selectionsSize / defaultGroupSize + if (game.selectionsSize % defaultGroupSize > 0) 1 else 0

                            val separatorTemplates = setOf(2661L)

                            // Template 2661 puts all of its selections into one single group
                            // instead of chunks of three.
                            if (game.templateId in separatorTemplates) {
                                var groupUI: SelectionSolroLixGroupFirstBallColorUI? = null

                                game.selections
                                    .filterNot { it.isFake }
                                    .forEachIndexed { selectionCount, selection ->

                                        if (groupUI == null) {
                                            // The group id is always the game id followed by "-1",
                                            // because only one group exists for this template.
                                            groupUI = SelectionSolroLixGroupFirstBallColorUI(
                                                "${game.gameId}-1",
                                                game.templateId,
                                                game.gameId,
                                                "${game.gameName}-${game.templateId}".uppercase(
                                                    Locale.ROOT
                                                ),
                                                ArrayList<SelectionUI>(),
                                                game.gameName,
                                                game.active,
                                                counter,
                                                game.hasOverUnderHandicap,
                                                UiMapper.calculateSelectionGroupPosition(
                                                    1,
                                                    counter
                                                ),
                                                game.overUnderHandicapName,
                                                game.overUnderHandicapValue ?: 0.0
                                            )
                                        }

                                        // Ball colours go by the selection's position among the
                                        // non-fake selections: the first eight get fixed colours
                                        // and the rest fall back to blue. This only applies when
                                        // the template is in IdConstants.ids. Otherwise no
                                        // drawable is set.
                                        groupUI?.selections?.add(
                                            UiMapper.toSelectionUI(
                                                selection,
                                                if (game.templateId in IdConstants.ids) {
                                                    when (selectionCount) {
                                                        0 -> R.drawable.ball_lucky_six_red
                                                        1 -> R.drawable.ball_lucky_six_brown
                                                        2 -> R.drawable.ball_lucky_six_green
                                                        3 -> R.drawable.ball_lucky_six_blue
                                                        4 -> R.drawable.ball_lucky_six_pink
                                                        5 -> R.drawable.ball_lucky_six_violet
                                                        6 -> R.drawable.ball_lucky_six_yellow
                                                        7 -> R.drawable.ball_lucky_six_orange
                                                        else -> R.drawable.ball_lucky_six_blue
                                                    }
                                                } else {
                                                    null
                                                }
                                            )
                                        )
                                    }

                                // A game with no real selections never creates groupUI, so nothing
                                // is added for it.
                                groupUI?.let { add(it.copy()) }

                            } else {
                                var iterator = 1
                                var selectionGroup: SelectionGroupUI? = null

                                game.selections
                                    .filterNot { it.isFake }
                                    .forEachIndexed { selectionCount, selection ->

                                        if (selectionGroup == null) {
                                            selectionGroup = UiMapper.toSelectionGroupUI(
                                                game,
                                                iterator++,
                                                counter
                                            )
                                        }

                                        selectionGroup?.selections?.add(
                                            UiMapper.toSelectionUI(
                                                selection,
                                                KenoBallColors.getKenoBallDrawable(
                                                    selectionCount,
                                                    game.templateId
                                                )
                                            )
                                        )

                                        // A group is closed after every third real selection. For
                                        // example, selections 0–2 go in group 1 and 3–5 in group
                                        // 2. The template check always passes here because this is
                                        // the non-separator branch.
                                        if (game.templateId !in separatorTemplates &&
                                            (selectionCount + 1) % 3 == 0
                                        ) {
                                            // A copy is stored and the reference is cleared, so
                                            // the next selection starts a new group with the next
                                            // iterator number.
                                            add(selectionGroup!!.copy())
                                            selectionGroup = null
                                        }
                                    }

                                // Flushes a trailing partial group. For example, 7 selections
                                // leave 1 in the last group.
                                selectionGroup?.let { add(it.copy()) }
                            }
                        }

                        selectionItemsResult.addAll(list)
                    }
                }

                // A FakeFirstItem marker always comes first, even when there are no games.
                val fakeItems = mutableListOf<Any>().apply {
                    add(FakeFirstItem("fakeFirstItem"))
                }
                fakeItems.addAll(selectionItemsResult)

                downstream.emit(SuccessState(fakeItems, 2))
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<HomeCasinoGameModel>
                val grouped = UiMapper.toGameHeaderItems(
                    ProductIdConstants.productIdCount,
                    items = models
                )
                downstream.emit(SuccessState(grouped, 2))
            }
            20 -> {
                // passes the list through
                @Suppress("UNCHECKED_CAST")
                val list = mapType as List<Any>
                downstream.emit(SuccessState(list, 2))
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val groups = mapType as List<HomeCasinoGamesSection>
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

                downstream.emit(SuccessState(mapped, 2))
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<LeagueModel>
                val mapped = models.map { model ->
                    LeagueLoadingUI(
                        model.id,
                        model.isLoading
                    )
                }

                downstream.emit(SuccessState(mapped, 2))
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<NavigationItemModel>
                val mapped = if (models.isEmpty()) {
                    emptyList()
                } else {
                    // Items with index -1 are dropped from the bottom bar.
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

                downstream.emit(SuccessState(mapped, 2))
            }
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

                downstream.emit(SuccessState(mapped, 2))
            }
            25 -> {
                val model = mapType as MissionPointsModel?
                downstream.emit(
                    SuccessState(
                        model?.let { UiMapper.toUserPointsPerTierUI(it) },
                        2
                    )
                )
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val notifications = mapType as List<Any>
                downstream.emit(
                    SuccessState(
                        UiMapper.toNotificationsUIs(notifications),
                        2
                    )
                )
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val notifications = mapType as List<Any>
                downstream.emit(
                    SuccessState(
                        UiMapper.toNotificationsUIs(notifications),
                        2
                    )
                )
            }
            28 -> {
                // passes the list through
                @Suppress("UNCHECKED_CAST")
                val list = mapType as List<Any>
                downstream.emit(SuccessState(list, 2))
            }
            else -> {
                // Any caseId without its own branch lands here and treats the value as a nullable
                // PaymentMethodUI.
                val payment = mapType as PaymentMethodUI?
                downstream.emit(SuccessState(payment, 2))
            }
        }
    }
}
