/*
 * Turns Room-backed models, configuration and a few shared caches into the UI model objects that
 * lists and ticket views render. Event lists become flat List<Any> sequences in which sport
 * headers, league headers, event rows, buttons and padding items are interleaved in display order.
 * Game markets become a header followed by chunked selection groups. Ticket mapping derives payout
 * taxes, bonus progress, status banners, system combinations and notification-driven bonus
 * constraints from the ticket and its items. The functions keep no state of their own, but they
 * read AppConfigHolder, EnabledStateCache, FavoriteCache, WsStreamCache and NotificationState at
 * call time, so the same input can map differently as those change.
 */
package app.mapper

import android.util.Log

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinEmptyRow
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGame
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.StructuredFormatting
import be.evvaria.meridianbet.core.modelui.AccountBalancesModelUI
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForSolreDor
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForSolreDorItem
import be.evvaria.meridianbet.core.modelui.BonusDefinitionsUI
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.EventBottomPaddingUI
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.FakeFirstItem
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.GameUI
import be.evvaria.meridianbet.core.modelui.LeagueEventUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI
import be.evvaria.meridianbet.core.modelui.RegionTopLeagueItemUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.TicketConstrainsUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.room.model.PriceMapItem
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.UUID

import common.IndexedItem

import com.bumptech.glide.CashOutConfig

import config.AppConfigHolder

import app.constants.BetStatusConstants
import app.constants.BonusChangeConstants
import app.constants.NotificationConstants

import app.format.KenoBallColors
import app.format.NameResolver
import app.format.OddsFormatter
import app.format.TicketFormatUtils

import app.session2.EnabledStateCache
import app.session2.FavoriteCache
import app.session2.NotificationState
import app.session2.WsStreamCache

import profile.fields.ProfileFieldNames

import payment.response.BelberioResponse
import payment.response.ApiResult
import payment.response.EmptyResponse
import payment.response.HtmlResponse
import payment.response.UrlResponse

import unnamed.CollectionUtils


object UiMapper {

    /**
     * Builds one event row for sport lists. An event counts as live when its type is 2 and as
     * active only when its state is exactly "ACTIVE". A null results object yields empty score,
     * period and card lists and a null serving index. Stream availability is looked up in
     * WsStreamCache by event id at mapping time, and positions lacking a name or selections name
     * are dropped. hideFav is passed on as isSortedByTime and applyKenoBallColors as isOutright,
     * so callers set those fields through these parameters. matchTracker is always true.
     */
    @JvmStatic
    fun toEventRowUI(eventModel: EventModel, hideFav: Boolean, applyKenoBallColors: Boolean): EventRowUI {
        return eventModel.run {
            EventRowUI(
                id = id,
                code = code,
                headerName = CollectionUtils.join(regionLabel, " ", leagueLabel),
                regionIconName = regionIconName,
                leagueId = leagueId,
                regionId = regionId,
                sportId = sportId,
                type = type,
                live = type == 2,
                isActive = state == "ACTIVE",
                time = Date(startTime),
                flags = flags,
                periodDuration = periodDuration,
                startTime = startTime,
                homeTeam = homeTeam,
                awayTeam = awayTeam,
                selectedGroup = selectedGroup?.toGameUI(),
                singleMarket = singleMarket?.toGameUI(),
                groups = groups.map { it.toGameUI() },
                favorite = favorite,
                matchTracker = true,
                periodDescription = periodDescription?.let { NameResolver.resolveAlias(it) },
                matchTime = matchTime,
                showOneTimeDescription = matchTime.isNullOrEmpty(),
                score = results?.score ?: emptyList(),
                state = state,
                periodResults = results?.periodScores ?: emptyList(),
                hasStream = WsStreamCache.streams[id] != null,
                hasLordeNiaStream = FavoriteCache.isFavorite(sportId, lordeNia?.lordeNiaId),
                isOverlayVisible = isOverlayVisible,
                redCards = results?.redCards ?: emptyList(),
                yellowCards = results?.yellowCards ?: emptyList(),
                selectedIndex = selectedIndex,
                positions = positions.filter {it.name.isNotEmpty() && it.selectionsName.isNotEmpty() },
                servingIndex = results?.servingIndex,
                mainStreamId = mainStreamId,
                mainStreamType = mainStreamType,
                isSortedByTime = hideFav,
                numberOfVisibleSelections = numberOfVisibleSelections,
                hasEarlyPayout = hasEarlyPayout,
                antepost = antepost,
                fromEarlyPayoutApi = fromEarlyPayoutApi,
                isOutright = applyKenoBallColors,
                boostedOdds = boostedOdds,
                lSportId = lSportId
            )
        }
    }

    /**
     * Builds the sport header placed above a block of event rows. Its id combines the event id and
     * the live flag, so event 42 of type 2 gives "sport_42_true". index carries eventCount, which
     * callers here pass as 0 or as the sport block index. isTopStandard is always false.
     */
    @JvmStatic
    fun toEventHeaderUI(eventModel: EventModel, defaultPosition: EventPosition?, eventCount: Int, isExpandedAll: Boolean): EventHeaderUI {
        return eventModel.run {
            EventHeaderUI(
                id = "sport_${id}_${type == 2}",
                name = sportLabel,
                sportId = sportId,
                isLive = type == 2,
                isTopLive = isTopLive,
                isTopStandard = false,
                selectedPosition = if (isExpandedAll && positions.isNotEmpty()) {
                    // When everything is expanded and the event has positions, a fresh
                    // EventPosition is copied from the first entry of the unfiltered positions
                    // list. Otherwise the event's own selectedPosition wins, and defaultPosition
                    // is only the fallback when that is null.
                    EventPosition(positions[0].name, positions[0].selectionsName, positions[0].containsTemplateWithVariableMarketName)
                } else {
                    selectedPosition ?: defaultPosition
                },
                positions = positions.filter { it.name.isNotEmpty() && it.selectionsName.isNotEmpty() },
                sportType = type,
                results = results(),
                index = eventCount,
            )
        }
    }

    /**
     * Flattens a list of events into header, league header, row and padding items in display
     * order. The flags bits override the boolean arguments: bit 1 forces hideFav on, bit 2 forces
     * showRegionInfo on, bit 4 forces hideLeagueHeader off and bit 8 forces showEventHeaders on. A
     * clear bit leaves the argument as passed, so a value of 16 changes nothing. Events should
     * arrive grouped by league, because a league header is emitted wherever leagueId differs from
     * the previous event.
     */
    @JvmStatic
    fun toEventRowsWithHeaders(eventModels: List<EventModel>, hideFav: Boolean, showRegionInfo: Boolean, hideLeagueHeader: Boolean, showEventHeaders: Boolean, flags: Int): List<Any> {
        val hideFav = if (flags and 1 != 0) true else hideFav
        val showRegionInfo = if (flags and 2 != 0) true else showRegionInfo
        val hideLeagueHeader = if (flags and 4 != 0) false else hideLeagueHeader
        val showEventHeaders = if (flags and 8 != 0) true else showEventHeaders
        // An empty input returns before any header lookup, so eventModels[0] below is always
        // valid.
        if (eventModels.isEmpty()) return emptyList()
        return mutableListOf<Any>().apply {
            val defaultPosition = findSelectedPosition(eventModels)
            val eventModel = eventModels.filter { it.positions.isNotEmpty() && it.id != -111L } // Events with available positions, except id -111
            // If no event qualifies, the first event supplies the header only when
            // showEventHeaders is on; otherwise there is no header at all.
            val eventHeaderUI = (if (eventModel.isEmpty()) {
                if (showEventHeaders) toEventHeaderUI(eventModels[0], defaultPosition, 0, false) else null
            } else {
                toEventHeaderUI(eventModel[0], defaultPosition, 0, false)
            })
            // Example: leagues A, A, B with hideFav off produce league header A, row 1, row 2,
            // league header B, row 3. With hideFav on, no league headers are added. Every row is
            // built with applyKenoBallColors false.
            eventModels.forEachIndexed { index, event ->
                val prevEvent = if (index > 0) eventModels[index - 1] else null
                if (index == 0 || prevEvent == null || event.leagueId != prevEvent.leagueId) {
                    if (!hideFav)
                        add(toLeagueHeaderUI(event))
                }
                add(toEventRowUI(event, hideFav, false))
            }
            // The header is inserted at position 0 only after all rows exist, so it precedes the
            // first league header. It is added when region info is requested and the first event
            // has configuredPositions, or when event headers are shown. The non-null check in both
            // alternatives keeps the !! from throwing.
            if ((showRegionInfo && eventModels[0].configuredPositions && eventHeaderUI != null) || (eventHeaderUI != null && showEventHeaders)) {
                add(0, eventHeaderUI!!)
            }
            // Bottom padding is appended last and always carries the fixed id "bottom_padding".
            if (hideLeagueHeader) {
                add(EventBottomPaddingUI("bottom_padding"))
            }
        }
    }

    /**
     * Builds the league header inserted before each new league. Its id joins the league id and the
     * event id, so league 7 and event 901 give "7-901". favoriteLeague reflects EnabledStateCache
     * for the league id at call time. A null region icon becomes an empty string, and
     * selectedGroup is always null.
     */
    @JvmStatic
    fun toLeagueHeaderUI(event: EventModel) = event.run {
        EventLeagueHeaderUI(
            id = "${leagueId}-${id}",
            sportId = sportId,
            leagueId = leagueId,
            name = CollectionUtils.join(regionLabel, " ", leagueLabel),
            isLive = isLive(),
            regionIconName = regionIconName ?: "",
            favoriteLeague = EnabledStateCache.isEnabled(leagueId),
            selectedGroup = null
        )
    }

    /**
     * Maps a league to a navigation list item with id "regionId-id". The expander icon exists only
     * when showExpander is true: a left arrow while collapsed, a down arrow while expanded, and
     * null when there is no expander. forceStopLoading overrides the model's isLoading with false;
     * otherwise the stored loading state passes through. The favourite flag comes from
     * EnabledStateCache keyed by the league id.
     */
    @JvmStatic fun toLeagueItemUI(leagueModel: LeagueModel, isExpanded: Boolean, showExpander: Boolean, forceStopLoading: Boolean): LeagueItemUI = leagueModel.run {
        LeagueItemUI(
            "$regionId-$id",
            id,
            regionId,
            sportId,
            null,
            null,
            name,
            eventCount,
            EnabledStateCache.isEnabled(id),
            isExpanded,
            if (showExpander) when {
                !isExpanded -> R.drawable.ic_arrow_left
                else -> R.drawable.ic_arrow_down
            } else null,
            if (forceStopLoading) false else isLoading
        )
    }

    /**
     * Maps a navigation item to a region or top-league entry, converting its league, region and
     * sport ids to Long. The id is "regionId-itemId", a null favourite count becomes 0, and the
     * favourite flag comes from EnabledStateCache keyed by the league id. isExpanded is passed on
     * as isLastItem and isNotification as isOutright, so callers set those UI fields through these
     * parameters.
     */
    @JvmStatic fun toRegionTopLeagueItemUI(regionTopLeagueItemModel: NavigationItemModel, isHeader: Boolean, isExpanded: Boolean, isNotification: Boolean): RegionTopLeagueItemUI = regionTopLeagueItemModel.run {
        RegionTopLeagueItemUI(
            "$regionId-$itemId",
            leagueId.toLong(),
            regionId.toLong(),
            sportId.toLong(),
            regionIconName,
            null,
            caption,
            countFavoriteLeagues ?: 0,
            EnabledStateCache.isEnabled(leagueId.toLong()),
            isHeader,
            isLastItem = isExpanded,
            isOutright = isNotification
        )
    }

    /**
     * Builds the market list for one event: for each parentGroup, a GameHeaderUI from its first
     * game, followed by the selection groups of every game in it. A FakeFirstItem is always placed
     * first, even when no game produces items. Games are collected in a LinkedHashMap, so groups
     * keep the order in which their first game appears, and games within a group keep input order.
     * Flag bit 1 replaces limit with 3 selections per row. Bit 2 clears the player name, which
     * turns off selection filtering. The limit must be non-zero for REGULAR markets, since it is
     * used as a divisor.
     */
    @JvmStatic
    fun toGameHeaderItems(
        limit: Int,
        flags: Int,
        playerName: String?,
        list: List<GameModel>
    ): ArrayList<Any> {

        val calibratedLimit = if (flags and 0b00000001 == 1) 3 else limit
        val playerName = if (flags and 0b00000010 == 2) "" else playerName.orEmpty()
        val result = ArrayList<Any>()

        val orderedGroups = linkedMapOf<String?, ArrayList<GameModel>>()
        list.forEach { game ->
            val group = orderedGroups.getOrPut(game.parentGroup) { arrayListOf() }
            group += game
        }

        orderedGroups.values.forEach { games ->
            games.forEachIndexed { index, gameModel ->
                val isHeaderSelectionGroup = index == 0 // where header is generated

                val items = arrayListOf<Any>()
                // Only the first game of each parentGroup gets a header. Its title prefers
                // marketGroupName over gameName, and collapsedId is that title plus the template
                // id in upper case, so "Goals" with template 12 gives "GOALS-12".
                if (isHeaderSelectionGroup) {
                    items += GameHeaderUI(
                        gameId = gameModel.gameId,
                        sportId = gameModel.sportId,
                        gameName = gameModel.marketGroupName ?: gameModel.gameName,
                        collapsedId = "${(gameModel.marketGroupName ?: gameModel.gameName)}-${gameModel.templateId}".uppercase(),
                        templateId = gameModel.templateId,
                        active = gameModel.active,
                        selectionsSize = gameModel.selectionsSize,
                        favorite = gameModel.favourite ?: false,
                        hasEarlyPayout = gameModel.hasEarlyPayout,
                        boostedOdds = gameModel.boostedOdds,
                        gameSelectionSearchTag = gameModel.gameSelectionSearchTag
                    )
                }
                /* Selections */
                val showAllName = (gameModel.gameName ?: "").contains(
                    playerName
                ) || gameModel.marketGroupName?.let { it.contains(playerName) } == true
                // showAllName is true when the game name or market group name contains the player
                // name, which always holds for an empty name. When it is false, only selections
                // whose name occurs inside playerName survive; a null selection name is treated as
                // empty and is therefore always kept. Fake selections are dropped in both market
                // types. Market types other than REGULAR and PLAYER_MARKET contribute only their
                // header, if they have one.
                when (gameModel.marketType) {
                    "REGULAR" -> {
                        Log.e("PLAYER_MARKET", "REGULAR ${gameModel.marketGroupName ?: gameModel.gameName}")
                        // groupSize is the ceiling of selectionsSize divided by the limit, taken
                        // from the model's selectionsSize rather than the filtered count. Example:
                        // 7 selections with limit 3 give 2 + 1 = 3 groups, filled with 3, 3 and 1
                        // selections under heads 1, 2 and 3.
                        val groupSize = (gameModel.selectionsSize / calibratedLimit) +
                                (if (gameModel.selectionsSize % calibratedLimit > 0) 1 else 0)
                        var selectionGroup: SelectionGroupUI? = null
                        var head = 1
                        gameModel.selections
                            .filter { !it.isFake && (if (!showAllName) playerName.contains(it.name ?: "") else true) }
                            .forEachIndexed { index, modelUI ->
                            if (selectionGroup == null) {
                                // A group is opened lazily on the first selection after a flush,
                                // so no empty group is emitted when every selection is filtered
                                // out.
                                selectionGroup = toSelectionGroupUI(
                                    gameModel,
                                    head,
                                    groupSize
                                )
                            }
                            // The keno ball drawable is chosen from the index within the filtered
                            // list, not within the model list, together with the template id.
                            selectionGroup?.selections?.add(
                                toSelectionUI(
                                    modelUI,
                                    KenoBallColors.getKenoBallDrawable(
                                        index,
                                        gameModel.templateId
                                    )
                                )
                            )
                            // A full row is flushed as a copy and the working group is reset. head
                            // therefore advances once per emitted row and becomes part of the next
                            // group's uniqueId.
                            if ((index + 1) % calibratedLimit == 0) {
                                items += selectionGroup!!.copy()
                                selectionGroup = null
                                head += 1
                            }
                        }
                        // A final partial row, such as the single leftover selection in the 7-by-3
                        // example, is flushed here.
                        if (selectionGroup != null) {
                            items += selectionGroup!!.copy()
                        }
                    }
                    "PLAYER_MARKET" -> {
                        // PLAYER_MARKET games put every kept selection into one group with
                        // uniqueId "<gameId>-1", ignoring the limit. No group is added when
                        // nothing survives the filter.
                        var selectionPlayerMarketGroupUI: SelectionPlayerMarketGroupUI? = null
                        gameModel.selections
                            .filter { !it.isFake && (if (!showAllName) playerName.contains(it.name ?: "") else true) }
                            .forEachIndexed { index, modelUI ->
                            if (selectionPlayerMarketGroupUI == null) {
                                selectionPlayerMarketGroupUI = toSelectionPlayerMarketGroupUI(gameModel)
                            }
                            selectionPlayerMarketGroupUI?.selections?.add(toSelectionUI(modelUI, KenoBallColors.getKenoBallDrawable(index, gameModel.templateId)))
                        }
                        if (selectionPlayerMarketGroupUI != null) {
                            items += selectionPlayerMarketGroupUI!!
                        }
                    }
                    else -> {

                    }
                }
                // Each game's items are appended right away, so the result runs header, then that
                // game's groups, then the next game's groups.
                result.addAll(items)
            }
        }
        // The placeholder is inserted at index 0 after everything else, so it precedes the first
        // header.
        result.add(0, FakeFirstItem("fakeFirstItem"))
        return result
    }

    /**
     * Builds one block per sport, with sports in order of first appearance because groupBy keeps
     * key order. A block has an optional header from its first event that has positions and an id
     * other than -111, using the block index as header index. Then comes one row per event, with
     * hideFav true and no league headers. The block ends with an EventTotalOfferButton whose id,
     * sport id and label come from the block's first event; its sportType is 2 when that event
     * isTopLive and 1 otherwise.
     */
    @JvmStatic
    fun groupEventsBySport(events: List<EventModel>): List<Any> {
        if (events.isEmpty()) return listOf()
        return events.groupBy { it.sportId }.values.mapIndexed { sportIndex, group ->
            if (group.isNotEmpty()) {
                mutableListOf<Any>().apply {
                    val defaultPosition = findSelectedPosition(group)
                    val eventModel = group.filter { it.positions.isNotEmpty() && it.id != -111L } // Events with available positions, except id -111
                    // A block without such an event gets no header but still gets its rows and its
                    // button.
                    val eventHeaderUI = if (eventModel.isEmpty()) {
                        null
                    } else {
                        toEventHeaderUI(eventModel[0], defaultPosition, sportIndex, false)
                    }
                    group.forEachIndexed { index, event ->
                        val prevEvent = if (index > 0) group[index - 1] else null
                        add(toEventRowUI(event, true, false))
                    }

                    if (eventHeaderUI != null) {
                        add(0, eventHeaderUI)
                    }
                    add(
                        EventTotalOfferButton(
                            id = group[0].id.toString(),
                            sportId = group[0].sportId,
                            sportCount = 23,
                            sportType = if (group[0].isTopLive) 2 else 1,
                            sportName = group[0].sportLabel
                        )
                    )
                }
            } else {
                listOf()
            }
        }.flatten()
    }

    /**
     * Orders events into sport blocks following the configured topSports list and renders each
     * block through toEventRowsWithHeaders. Bit 1 of flags forces hideFav on. showEventHeaders is
     * on only when bit 8 is clear, the inverse of the meaning bit 8 has inside
     * toEventRowsWithHeaders. Each block is requested with showRegionInfo true and
     * hideLeagueHeader false, so no bottom padding is added. The override flags 16 set none of the
     * override bits.
     */
    @JvmStatic
    fun groupEventsByTopSports(flags: Int, eventModels: List<EventModel>, hideFav: Boolean): List<Any> {
        val hideFav = if (flags and 1 != 0) true else hideFav
        val showEventHeaders = flags and 8 == 0
        val localTopSports = AppConfigHolder.initialConfiguration?.topSports ?: listOf()
        // Weights are positions in topSports. With topSports [5, 1], sport 5 weighs 0 and sport 1
        // weighs 1, and sports that are not listed weigh 100. A missing configuration yields an
        // empty list, which gives every sport weight 100.
        val topSportsWeight = mutableMapOf<Long, Int>().apply {
            var localCounter = 0
            localTopSports.forEach { sportId ->
                put(sportId.toLong(), localCounter)
                localCounter += 1
            }
        }
        // Empty input returns before grouping. sortedWith is stable, so sports with equal weight,
        // including all unlisted ones, keep their first-appearance order from groupBy.
        if (eventModels.isEmpty()) return listOf<Any>()
        // Sorts sport groups by the weight's numeric value.
        val eventByGroups = eventModels.groupBy { eventModel -> eventModel.sportId }.entries.sortedWith(
            compareBy { topSportsWeight[it.key] ?: 100 }
        )
        val result = mutableListOf<Any>()
        eventByGroups.forEach { (_, sportEventList) ->
            result.addAll(toEventRowsWithHeaders(sportEventList, hideFav, true, false, showEventHeaders, 16))

        }
        return result
    }

    /**
     * Creates an empty selection row for one chunk of a REGULAR market; callers fill its
     * selections afterwards. uniqueId is "<gameId>-<head>", so each chunk of a game has its own
     * id. collapsedId is the parentGroup text in upper case, shared by all games of that group.
     * limitPosition is derived from the chunk's 1-based head and the total group count. limitPrice
     * falls back to 0.0 when the over/under or handicap value is null.
     */
    @JvmStatic
    fun toSelectionGroupUI(gameModel: GameModel, head: Int, groupSize: Int): SelectionGroupUI {
        return SelectionGroupUI(
            uniqueId = "${gameModel.gameId}-$head",
            templateId = gameModel.templateId,
            gameId = gameModel.gameId,
            collapsedId = gameModel.parentGroup.toString().uppercase(),
            selections = mutableListOf(),
            gameName = gameModel.gameName,
            active = gameModel.active,
            numberOfGroups = groupSize,
            isCombination = gameModel.hasOverUnderHandicap,
            limitPosition = calculateSelectionGroupPosition(head, groupSize),
            limitTitle = gameModel.overUnderHandicapName,
            limitPrice = gameModel.overUnderHandicapValue?.toDouble() ?: 0.0,
            gameSelectionSearchTag = gameModel.gameSelectionSearchTag
        )
    }

    /**
     * Creates the single row for a PLAYER_MARKET game, with head fixed at 1, one group and
     * limitPosition 1. When pellaDex is set, collapsedId also carries the template id, so parent
     * group "Scorers" with template 40 gives "SCORERS-40". Otherwise it is just the upper-cased
     * parentGroup.
     */
    @JvmStatic
    fun toSelectionPlayerMarketGroupUI(gameModel: GameModel): SelectionPlayerMarketGroupUI {
        return SelectionPlayerMarketGroupUI(
            uniqueId = "${gameModel.gameId}-${1}",
            templateId = gameModel.templateId,
            gameId = gameModel.gameId,
            collapsedId = (if (gameModel.pellaDex) "${gameModel.parentGroup}-${gameModel.templateId}" else gameModel.parentGroup.toString()).uppercase(),
            selections = mutableListOf(),
            marketGroupName = gameModel.marketGroupName,
            gameName = gameModel.gameName,
            active = gameModel.active,
            numberOfGroups = 1,
            isCombination = gameModel.hasOverUnderHandicap,
            limitPosition = 1,
            limitTitle = gameModel.overUnderHandicapName,
            limitPrice = gameModel.overUnderHandicapValue?.toDouble() ?: 0.0,
            pellaDex = gameModel.pellaDex,
            gameSelectionSearchTag = gameModel.gameSelectionSearchTag
        )
    }

    /**
     * Computes limitPosition for a row from its 1-based index among expectedGroupCount rows. A
     * single row returns 1. With an odd count, only the middle row returns 1: for 5 rows, row 3
     * gives 1 and the rest give -1. With an even count, the two middle rows are marked: for 4
     * rows, row 2 gives 2, row 3 gives 0 and the others give -1.
     */
    @JvmStatic
    fun calculateSelectionGroupPosition(selectionGroupIndex: Int, expectedGroupCount: Int): Int {
        if (expectedGroupCount == 1) return 1
        if (expectedGroupCount % 2 == 1) {
            return if (selectionGroupIndex == (expectedGroupCount / 2) + 1) 1 else -1
        }
        val midLeftIndex = expectedGroupCount / 2
        return if (selectionGroupIndex == midLeftIndex) 2
        else if (selectionGroupIndex == midLeftIndex + 1) 0
        else -1
    }

    /**
     * Returns the largest selections count among the entries, but never less than 2; an entry with
     * null selections counts as 1. Example: sizes 1, 4 and 3 give 4, and an empty list gives 2.
     */
    @JvmStatic
    fun maxSelectionsCount(betBoosts: List<BraraTroEventUI>): Int {
        var maxValue = 2
        betBoosts.forEach { braraTro ->
            if ((braraTro.selections?.size ?: 1) > maxValue) {
                maxValue = braraTro.selections?.size ?: 1
            }
        }
        return maxValue
    }

    /**
     * Picks the open-arrow drawable while the sidebar is expanded and the close-arrow drawable
     * otherwise.
     */
    @JvmStatic
    fun getSidebarArrowIcon(sidebarExpanded: Boolean): Int {
        return if (sidebarExpanded)
            R.drawable.ic_arrow_sidebar_open
        else
            R.drawable.ic_arrow_sidebar_close
    }

    /**
     * Returns false only when configuration is loaded, useCpfChecker is on and the field is one of
     * ProfileFieldNames.requiredFieldNames. While configuration is null, every field returns true.
     */
    @JvmStatic
    fun shouldSkipCpfCheck(fieldName: String): Boolean {
        val config = AppConfigHolder.initialConfiguration ?: return true
        return if (fieldName in ProfileFieldNames.requiredFieldNames && config.useCpfChecker) {
            false
        } else {
            true
        }
    }

    /**
     * Builds the league list: a league header wherever the league id changes from the previous
     * event, then one LeagueEventUI per event. Bit 1 of opt sets hideFav and bit 4 sets
     * showEventHeaders. Headers appear only when hideFav is off and showEventHeaders is on. Rows
     * carry the same derived values as toEventRowUI: live for type 2, active only for state
     * "ACTIVE", empty score and card lists for null results, and stream presence from
     * WsStreamCache. They omit the header name, group list, main stream type, early payout source
     * and outright flag.
     */
    @JvmStatic
    fun toLeagueEventUIs(opt: Int, events: List<EventModel>): List<Any> {
        val hideFav = opt and 0b00000001 == 1
        val showEventHeaders = opt and 0b00000100 == 4
        if (events.isEmpty()) return emptyList()
        val result = mutableListOf<Any>()
        events.forEachIndexed { index, event ->
            val prevEvent = if (index > 0) events[index - 1] else null
            if (index == 0 || prevEvent == null || event.leagueId != prevEvent.leagueId) {
                if (!hideFav && showEventHeaders)
                    result.add(toLeagueHeaderUI(event))
            }
            result.add(event.run {
                LeagueEventUI(
                    id = id,
                    code = code,
                    regionIconName = regionIconName,
                    leagueId = leagueId,
                    regionId = regionId,
                    sportId = sportId,
                    isActive = state == "ACTIVE",
                    type = type,
                    live = type == 2,
                    time = Date(startTime),
                    flags = flags,
                    periodDuration = periodDuration,
                    startTime = startTime,
                    homeTeam = homeTeam,
                    awayTeam = awayTeam,
                    selectedGroup = selectedGroup?.toGameUI(),
                    singleMarket = singleMarket?.toGameUI(),
                    favorite = favorite,
                    matchTracker = true,
                    periodDescription = periodDescription?.let { NameResolver.resolveAlias(it) },
                    matchTime = matchTime,
                    showOneTimeDescription = matchTime.isNullOrEmpty(),
                    score = results?.score ?: emptyList(),
                    state = state,
                    periodResults = results?.periodScores ?: emptyList(),
                    hasStream = WsStreamCache.streams[id] != null,
                    hasLordeNiaStream = FavoriteCache.isFavorite(sportId, lordeNia?.lordeNiaId),
                    isOverlayVisible = isOverlayVisible,
                    redCards = results?.redCards ?: emptyList(),
                    yellowCards = results?.yellowCards ?: emptyList(),
                    selectedIndex = selectedIndex,
                    positions = positions.filter {it.name.isNotEmpty() && it.selectionsName.isNotEmpty() },
                    servingIndex = results?.servingIndex,
                    mainStreamId = mainStreamId,
                    isSortedByTime = hideFav,
                    numberOfVisibleSelections = numberOfVisibleSelections,
                    hasEarlyPayout = hasEarlyPayout,
                    antepost = antepost,
                    lSportId = lSportId,
                    boostedOdds = boostedOdds,
                )
            })
        }
        return result
    }

    /**
     * Builds the complete ticket model. Configuration is read for tax and again for the bonus
     * definition, so a missing configuration disables both client tax and the bonus section. The
     * result combines derived payout taxes, bonus progress, status banners, system combination
     * choices, dummy-item descriptions and the bonus constraint checklist for the current
     * notification. Most other fields copy the ticket as is.
     */
    @JvmStatic
    fun createTicketUI(
        ticket: TicketModel,
        items: List<TicketItemModel>,
        isExpandable: Boolean,
        isReportView: Boolean
    ): TicketUI {
        val initialConfiguration = AppConfigHolder.initialConfiguration
        val shouldApplyTax = initialConfiguration?.enableClientTaxCalculationForBettingTickets ?: false

        // When client tax applies and the payin is at most 20, the computed maximum tax is later
        // reported as fakeLoyaltyBonusForTax; otherwise that field is 0.0.
        val isAccount20Exempt = ticket.payin <= 20.0 && shouldApplyTax

        // Under client tax with a payin of at most 20, a server minimum tax that is not positive
        // becomes 0.0. In every other case the server value is kept.
        val calculatedMinimumBetwinTax =
            if (shouldApplyTax && !(ticket.minimumBetwinTax > 0.0) && !(ticket.payin > 20.0)) {
                0.0
            } else {
                ticket.minimumBetwinTax
            }

        val payin = ticket.payin
        val minimumBetWin = ticket.minimumBetWinWithBonuses

        // Under the same conditions, the maximum tax is computed locally. Its base is
        // minimumBetWinWithBonuses minus the payin, floored at zero. Below 50 the tax is 0.00. The
        // part of the base between 50 and 1500 is taxed at 10 percent, and the part above 1500 at
        // 15 percent. Example: winnings 2000 with payin 20 give a base of 1980, so 1450 × 0.10 =
        // 145 plus 480 × 0.15 = 72, a total of 217.00. A base of 100 gives 5.00. BigDecimal keeps
        // the bands exact before rounding half up to two decimals.
        val calculatedMaximumBetwinTax = if (shouldApplyTax && !(ticket.maximumBetwinTax > 0.0) && !(payin > 20.0)) {
            val minimumBetwinDecimal = minimumBetWin.toBigDecimal()
            val payinDecimal = payin.toBigDecimal()
            val minimumBetwinTaxBase = (minimumBetwinDecimal - payinDecimal).max(BigDecimal.ZERO)
            if (minimumBetwinTaxBase < BigDecimal("50")) {
                0.00
            } else {
                val tenPercentCount = minimumBetwinTaxBase
                    .min(BigDecimal("1500"))
                    .subtract(BigDecimal("50"))
                    .max(BigDecimal.ZERO)
                    .multiply(BigDecimal("0.10"))

                val fifteenPercentCount = minimumBetwinTaxBase
                    .subtract(BigDecimal("1500"))
                    .max(BigDecimal.ZERO)
                    .multiply(BigDecimal("0.15"))

                val totalTax = tenPercentCount + fifteenPercentCount
                totalTax.setScale(2, RoundingMode.HALF_UP).toDouble()
            }
        } else {
            ticket.maximumBetwinTax
        }

        // Bonus definitions do not apply to tickets containing custom bets or bet boosts
        val bonusDefinitionModel =
            if (ticket.items.any { it.itemType == "CUSTOM_BET" || it.itemType == "BET_BOOST" }) {
                null
            } else {
                // Only the first configured bonus definition is used; a null or empty list leaves
                // bonusDefinitions null. The custom-bet check above scans ticket.items, while the
                // counts below use the items parameter.
                AppConfigHolder.initialConfiguration?.bonusDefinition?.takeIf { it.isNotEmpty() }?.get(0)
            }

        // The price map is sorted by key so that indices follow item counts. The price map must be
        // non-empty, since its first and last entries are read.
        val bonusDefinitions = bonusDefinitionModel?.let { definition ->
            val minimalPrice = definition.minimalPrice
            val itemCount = definition.itemCount
            val priceMap = definition.priceMap.sortedBy { it.key }
            // Only items priced at or above minimalPrice count. Progress grows by 0.05 per counted
            // item and caps at 1.0, so 20 items fill it. missingItems is the shortfall to
            // itemCount, raised to at least 1.
            val qualifyingItems = items.filter { it.price >= minimalPrice }.size
            val isReached = qualifyingItems >= itemCount
            var missingItems = itemCount - qualifyingItems
            if (missingItems <= 0) {
                missingItems = 1
            }
            val progress = (qualifyingItems * 0.05f).let { if (it >= 1.0f) 1.0f else it }
            // Once the threshold is reached, the current multiplier is the entry whose key equals
            // the counted items, or the last entry when no key matches. Before the threshold, it
            // is the first entry.
            val currentBonus = if (isReached) {
                (priceMap.firstOrNull { it.key == qualifyingItems } ?: priceMap.last()).value
            } else {
                priceMap[0].value
            }
            // Once the threshold is reached, the next multiplier is the first later entry whose
            // value differs from the entry at the counted key. missingItems becomes the offset of
            // the IndexedItem built from how many steps ahead that entry lies. Example: map 3→1.5,
            // 4→1.5, 5→2.0 with 3 counted items skips key 4 and stops at key 5, two steps ahead,
            // so the next multiplier is 2.0. With no key match or no later change, next is the
            // last value and missingItems is 1. Before the threshold, next equals the first entry.
            val nextBonus = if (isReached) {
                var nextStep: IndexedItem? = null
                // Next price map entry whose value differs from the entry at the reached key
                run search@{
                    priceMap.forEachIndexed { index, item ->
                        if (qualifyingItems == item.key) {
                            var distance = 0
                            for (nextIndex in index + 1 until priceMap.size) {
                                distance++
                                if (priceMap[nextIndex].value != item.value) {
                                    nextStep = IndexedItem(priceMap[nextIndex], distance, 16)
                                    return@search
                                }
                            }
                        }
                    }
                }
                missingItems = nextStep?.offset ?: 1
                ((nextStep?.item as PriceMapItem?) ?: priceMap.last()).value
            } else {
                priceMap[0].value
            }
            // Multipliers become whole percentages by scaling by 100, subtracting 100 and
            // truncating, so 1.5 becomes 50 and 2.0 becomes 100. In the example above,
            // BonusDefinitionsUI gets current 50, next 100, max 100, missingItems 2 and progress
            // 0.15. The two remaining boolean arguments are fixed at true and false.
            val percent = 100.0
            BonusDefinitionsUI(
                minimalPrice,
                isReached,
                true,
                missingItems,
                (currentBonus * percent - percent).toInt(),
                (nextBonus * percent - percent).toInt(),
                (priceMap.last().value * percent - percent).toInt(),
                progress,
                false
            )
        }

        // noBonusValue subtracts the bonus amount, taken as 0 when null, from
        // maximumPotentialPayout. maximumBetwin prefers the alarm-set value, and the bonus is
        // shown only in forced mode 0. isReport receives isExpandable, while isFromSimulation
        // receives isReportView.
        return TicketUI(
            ticketId = ticket.id,
            forcedMode = ticket.forcedMode,
            isSystem = ticket.ticketType == "SYSTEM",
            isSystemInSystem = ticket.ticketType == "SYSTEM_IN_SYSTEM",
            betwin = ticket.betwin,
            bonusAmount = ticket.bonusAmount,
            bonusTotal = ticket.bonusTotal,
            noBonusValue = ticket.maximumPotentialPayout - (ticket.bonusAmount ?: 0.0),
            bonusDefinitionsUI = bonusDefinitions,
            showBonus = ticket.forcedMode == 0,
            maximumBetwin = ticket.maximumBetwinSetByAlarm ?: ticket.maximumBetwin,
            maximumBetwinTax = calculatedMaximumBetwinTax,
            maximumPrice = ticket.maximumPrice,
            minimumBetWinWithBonuses = ticket.minimumBetWinWithBonuses,
            maximumPotentialPayout = ticket.maximumPotentialPayout,
            minimumPotentialPayout = ticket.minimumPotentialPayout,
            minimumBetwin = ticket.minimumBetwin,
            minimumBetwinTax = calculatedMinimumBetwinTax,
            minimumPrice = ticket.minimumPrice,
            showMinimumBetwin = ticket.maximumPotentialPayout != ticket.minimumPotentialPayout,
            numberOfCombinations = ticket.numberOfCombinations,
            payin = ticket.payin,
            payinTax = ticket.payinTax ?: 0.0,
            payout = ticket.payout,
            stake = ticket.stake,
            isCurrent = ticket.isCurrent,
            isTemporary = ticket.isTemporary,
            isReport = isExpandable,
            timestamp = ticket.timestamp,
            minimumWins = ticket.minimumWins,
            maximumWins = ticket.maximumWins,
            ticketItems = synchronized(TicketItemMapper) {
                // Building the items holds the TicketItemMapper monitor, so concurrent ticket
                // mappings build their items one at a time. The report flag passed on is true if
                // either the ticket or the caller marks a report view.
                TicketItemMapper.buildTicketItems(
                    TicketWithItemsModel(ticket, items),
                    ticket.isTemporary,
                    ticket.isReport || isReportView
                )
            },
            status = ticket.status,
            subStatus = ticket.subStatus,
            constrainsUI = when {
                // A status banner exists only when hasChangesInStatus is set, and the first
                // matching branch wins. Cancelled statuses give a rejection. Listed change
                // sub-statuses give a waiting banner. For tickets accepted by the next
                // TicketFormatUtils predicate, a NEW ticket with a resubmit sub-status asks for
                // resubmission, and any other waits for accept or decline with an empty first
                // argument. Listed sub-statuses then separate bonus changes from other changes,
                // and tickets passing isTerminalTicket get ConstrainsWaitingAuthorizationUI. Each
                // banner carries the violated constraint message when there is one.
                ticket.hasChangesInStatus -> when {
                    BetStatusConstants.cancelledStatuses.contains(ticket.status) -> TicketConstrainsUI.TicketRejected(ticket.violatedConstraints?.errorMessage)
                    BonusChangeConstants.changeStatuses.contains(ticket.subStatus) -> TicketConstrainsUI.WaitingTicketUI(
                        ticket.violatedConstraints?.errorMessage)
                    TicketFormatUtils.isNewTicketAwaitingReview(ticket) ->
                        if (ticket.status == "NEW" && ticket.subStatus in BonusChangeConstants.resubmitReasons)
                            TicketConstrainsUI.TicketBonusResubmitRequired(ticket.violatedConstraints?.errorMessage)
                        else
                            TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI(
                                "",
                                ticket.violatedConstraints?.errorMessage
                            )
                    TicketFormatUtils.isNewWithListedSubStatus(ticket) -> {
                        if (ticket.subStatus in BonusChangeConstants.bonusChangeReasons)
                            TicketConstrainsUI.TicketBonusHasChangesUI(ticket.violatedConstraints?.errorMessage)
                        else
                            TicketConstrainsUI.TicketHasChangesUI(ticket.status, ticket.violatedConstraints?.errorMessage)
                    }
                    TicketFormatUtils.isTerminalTicket(ticket) -> TicketConstrainsUI.ConstrainsWaitingAuthorizationUI(
                        ticket.violatedConstraints?.errorMessage)
                    else -> null
                }
                else -> null
            },
            cashOutAmount = ticket.cashOutAmount,
            automaticCashOutAmount = ticket.automaticCashOutAmount,
            maxAutomaticCashOutAmount = ticket.maxAutomaticCashOutAmount,
            minAutomaticCashOutAmount = ticket.minAutomaticCashOutAmount,
            temporaryTicketCode = ticket.temporaryTicketCode,
            isScanned = ticket.isScanned,
            combinations = run {
                // The number of system choices is the recommended combination count minus the
                // items flagged bunker. A list is built only when more than one remains and the
                // ticket is not SYSTEM_IN_SYSTEM. Each count k from 1 to n gets the text "k/n" and
                // the binomial n!/(k!(n−k)!) as its total. For n = 4 that gives 1/4 → 4, 2/4 → 6,
                // 3/4 → 4 and 4/4 → 1. isSystemInSystem on each entry follows forcedMode 2, not
                // the ticket type.
                val recommended = ticket.numberOfCombinationsForSystem
                val adjusted = recommended - items.count { it.bunker }
                if (adjusted > 1 && !(ticket.ticketType == "SYSTEM_IN_SYSTEM")) {
                    buildList {
                        val ticketMode = ticket.forcedMode == 2
                        val max = adjusted
                        for (count in 1..max) {
                            val binomialCoefficient =
                                max.factorial().divide((count.factorial() * (max - count).factorial()))
                            add(
                                JalveDorCombinationsUI(
                                    text = "$count/$max",
                                    combinations = count,
                                    numberOfAllCombination = binomialCoefficient.toInt(),
                                    isSystemInSystem = ticketMode,
                                )
                            )
                        }
                    }
                } else {
                    emptyList()
                }
            },
            combinationCount = ticket.numberOfCombinations,
            isSolreDorChoose = ticket.isSolreDorChoose,
            isSportSolreDorChoose = ticket.isSportSolreDorChoose,
            maximumAllowedPayin = ticket.violatedConstraints?.maximumAllowedPayin,
            showMinPayoutTax = calculatedMinimumBetwinTax > 0 && calculatedMinimumBetwinTax != calculatedMaximumBetwinTax,
            showMaxPayoutTax = calculatedMaximumBetwinTax > 0,
            showPayinTax = (ticket.payinTax ?: 0.0) > 0.0,
            splitTicket = ticket.splitTicket,
            recommendedSplitTicketNumber = ticket.recommendedSplitTicketNumber,
            chosenSplitTicketNumber = ticket.chosenSplitTicketNumber,
            forceUpdatePayin = ticket.forceUpdatePayin,
            dummyDescription = if (items.filter { it.dummy }.let { items ->
                    items.isNotEmpty()
                }) {
                // If any item is flagged dummy, the dummy_description_2 text is used with "XXX"
                // replaced by the dummy count, so 2 dummies give "2". Otherwise,
                // dummy_description_1 appears only when some item triggers the native region alarm
                // and fewer than 3 items do not. In all other cases there is no description.
                NameResolver
                    .resolveAlias("dummy_description_2")
                    .replace("XXX", items.filter { it.dummy }.size.toString())
            } else {
                val dummiesSize = items.filter { it.triggersNativeRegionAlarm }.size
                val standardItemsSize = items.filter { !it.triggersNativeRegionAlarm }.size
                if (dummiesSize > 0 && standardItemsSize < 3) {
                    NameResolver.resolveAlias("dummy_description_1")
                } else null
            },
            bonusConstrainsForSolreDor = NotificationState.currentNotification?.run {
                var satisfied = 0
                val itemsDetails = arrayListOf<BonusConstrainsForSolreDorItem>()
                var backgroundColor = "RED"
                // The total price bounds compare the ticket's minimumPrice and never become
                // NEUTRAL, even without items. With minTotalPrice 3.0 and minimumPrice 2.5 the row
                // is RED and nothing is counted; a minimumPrice of 3.0 is GREEN.
                minTotalPrice?.let { minTotal ->
                    if (!(ticket.minimumPrice < minTotal)) {
                        backgroundColor = "GREEN"
                        satisfied = 1
                    }
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("min_total_price_for_bonus"),
                        value = TicketFormatUtils.formatTwoDecimalsCeiling(minTotal),
                        state = backgroundColor
                    )
                }
                // This row is GREEN unless minimumPrice exceeds maxTotalPrice; equality counts as
                // GREEN.
                maxTotalPrice?.let { maxTotal ->
                    val backGround = if (ticket.minimumPrice > maxTotal) {
                        "RED"
                    } else {
                        satisfied += 1
                        "GREEN"
                    }
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("max_total_price_for_bonus"),
                        value = TicketFormatUtils.formatTwoDecimalsCeiling(maxTotal),
                        state = backGround
                    )
                }
                // The per-item bounds turn RED as soon as one item is priced below the lower bound
                // or above the upper bound. With no items they are NEUTRAL.
                minPricePerItemFrom?.let { priceFrom ->
                    val hasCheaperItem = items.any { it.price < priceFrom }
                    val status = resolveConstraintStatus(items.isEmpty(), !hasCheaperItem)
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("min_price_for_item_from"),
                        value = TicketFormatUtils.formatTwoDecimalsCeiling(priceFrom),
                        state = status
                    )
                }
                minPricePerItemTo?.let { priceTo ->
                    val hasPricierItem = items.any { it.price > priceTo }
                    val status = resolveConstraintStatus(items.isEmpty(), !hasPricierItem)
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("min_price_for_item_to"),
                        value = TicketFormatUtils.formatTwoDecimalsCeiling(priceTo),
                        state = status
                    )
                }
                // Winner items are summed per group value, and each group contributes the number
                // before "/" in its first item's groupName. Groups named "2/3" and "1/2" give 3.
                var numberOfWinnerItems = 0
                items.groupBy {
                    it.group
                }.forEach {
                    numberOfWinnerItems += it.value.parseGroupWinnerCount()
                }

                minNumberOfWinnerItemsFrom?.let { winnersFrom ->
                    val status = resolveConstraintStatus(items.isEmpty(), !(numberOfWinnerItems < winnersFrom))
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("min_number_of_winner_items_from"),
                        value = "$winnersFrom",
                        state = status
                    )
                }

                minNumberOfWinnerItemsTo?.let { winnersTo ->
                    val status = resolveConstraintStatus(items.isEmpty(), !(numberOfWinnerItems > winnersTo))
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("min_number_of_winner_items_to"),
                        value = "$winnersTo",
                        state = status
                    )
                }

                // Amounts are shown with two decimals followed by the currency code, except that
                // EUR in any letter case is shown as the € sign.
                payinFrom?.let { from ->
                    val status = resolveConstraintStatus(items.isEmpty(), !(ticket.payin < from))
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("payin_from"),
                        value = CollectionUtils.join(
                            TicketFormatUtils.formatTwoDecimalsCeiling(from),
                            " ",
                            CashOutConfig.currencyCode.let { if (it.uppercase() == "EUR") "€" else it }
                        ),
                        state = status
                    )
                }

                payinTo?.let { to ->
                    val status = resolveConstraintStatus(items.isEmpty(), !(ticket.payin > to))
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("payin_to"),
                        value = CollectionUtils.join(
                            TicketFormatUtils.formatTwoDecimalsCeiling(to),
                            " ",
                            CashOutConfig.currencyCode.let { if (it.uppercase() == "EUR") "€" else it }
                        ),
                        state = status
                    )
                }

                // Combination bounds compare the ticket's numberOfCombinations, and maxPayoutFrom
                // compares maximumPotentialPayout. All from and to bounds treat equality as
                // satisfied.
                numberOfCombinationsFrom?.let { from ->
                    val status = resolveConstraintStatus(items.isEmpty(), !(ticket.numberOfCombinations < from))
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("number_of_combinations_from"),
                        value = "$from",
                        state = status
                    )
                }

                numberOfCombinationsTo?.let { to ->
                    val status = resolveConstraintStatus(items.isEmpty(), !(ticket.numberOfCombinations > to))
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("number_of_combinations_to"),
                        value = "$to",
                        state = status
                    )
                }

                maxPayoutFrom?.let { from ->
                    val status = resolveConstraintStatus(items.isEmpty(), !(ticket.maximumPotentialPayout < from))
                    if (status == "GREEN") satisfied += 1
                    itemsDetails += BonusConstrainsForSolreDorItem(
                        title = NameResolver.resolveAlias("max_payout_from"),
                        value = CollectionUtils.join(
                            TicketFormatUtils.formatTwoDecimalsCeiling(from),
                            " ",
                            CashOutConfig.currencyCode.let { if (it.uppercase() == "EUR") "€" else it }
                        ),
                        state = status
                    )
                }

                // maxPayoutTo adds no row and is not counted; it only supplies the formatted
                // maxPayoutValue text, which is null when unset.
                BonusConstrainsForSolreDor(
                    fullFilledCount = satisfied,
                    maxCount = itemsDetails.size,
                    maxPayoutValue = maxPayoutTo?.let {
                        CollectionUtils.join(
                            TicketFormatUtils.formatTwoDecimalsCeiling(it),
                            " ",
                            CashOutConfig.currencyCode.let { code -> if (code.uppercase() == "EUR") "€" else code }
                        )
                    },
                    items = itemsDetails
                )
            },
            isTicketReportExpanded = ticket.isTicketReportExpanded,
            isTicketDetailsCollected = ticket.isTicketDetailsCollected,
            scrollToItem = ticket.scrollToItem,
            isFromSimulation = isReportView,
            fakeLoyaltyBonusForTax = if (isAccount20Exempt) calculatedMaximumBetwinTax else 0.0
        )
    }

    /**
     * Maps one stored ticket. It is expandable unless bit 1 of flags is set, it is never mapped as
     * a report view, and a null model gives null.
     */
    @JvmStatic
    fun toTicketUI(model: TicketWithItemsModel?, flags: Int): TicketUI? {
        val isExpandable = flags and 1 == 0
        if (model == null) return null
        return createTicketUI(model.ticket, model.items, isExpandable, false)
    }

    /**
     * Maps a list of stored tickets, all expandable, and skips null entries; a null list yields an
     * empty list.
     */
    @JvmStatic
    fun toTicketUIs(value: List<TicketWithItemsModel?>?, isReportView: Boolean): List<TicketUI> =
        value?.mapNotNull { model -> model?.let { createTicketUI(it.ticket, it.items, true, isReportView) } } ?: emptyList()

    /**
     * NEUTRAL takes precedence whenever the ticket has no items, whatever the bound; otherwise the
     * result is GREEN when satisfied and RED when not.
     */
    @JvmStatic
    fun resolveConstraintStatus(isEmpty: Boolean, isSatisfied: Boolean): String {
        if (isEmpty) return "NEUTRAL"
        if (isSatisfied) return "GREEN"
        return "RED"
    }

    /**
     * Reads the winner count from the first item's groupName text before "/", so "2/3" gives 2. An
     * empty list, a null group name or a non-numeric prefix all yield 0, because any exception is
     * caught.
     */
    private fun List<TicketItemModel>.parseGroupWinnerCount(): Int {
        return try {
            val groupDetailed = this.firstOrNull()?.groupName ?: return 0
            val groupSplit = groupDetailed.split("/")
            val itemEventWinnerCount = groupSplit[0].toInt()
            itemEventWinnerCount
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Returns the selectedPosition of the first event that has one, or null when none does. Header
     * mapping uses it as the shared default.
     */
    @JvmStatic
    fun findSelectedPosition(eventModels: List<EventModel>): EventPosition? =
        eventModels.firstOrNull { it.selectedPosition != null }?.selectedPosition

    /**
     * Copies a promotion progress model field by field into its UI form, in constructor order.
     */
    @JvmStatic
    fun toCasinoPromotionProgressItemUI(model: CasinoPromotionProgressModel): CasinoPromotionProgressItemUI {
        return CasinoPromotionProgressItemUI(
            model.accountId,
            model.promotionStatus,
            model.promotionState,
            model.promotionId,
            model.playerPromotionId,
            model.promotionName,
            model.participationStartedTime,
            model.participationUntilTime,
            model.rolloverCount,
            model.participationPercentageProgress,
            model.participationReleasedFunds,
            model.bonusAmount,
            model.currency,
            model.playerInvestedAmount,
            model.isExpanded
        )
    }

    /**
     * Builds a registration field without nested fields. The field type is resolved from the row
     * id, and the three notification defaults come from configuration, all null when it is not
     * loaded. Regex, rule, forbidden domain and inner fields are not passed, so nested rows mapped
     * through here do not carry them.
     */
    @JvmStatic
    fun toDefaultEditTextUI(model: RegistrationRowModel): DefaultEditTextUI {
        return DefaultEditTextUI(
            model.id,
            RegistrationFieldMapper.resolveFieldType(model.id),
            model.visible,
            model.required,
            model.unique,
            model.canBeUsedForLogin,
            model.displayOrder,
            page = model.page,
            registrationEmailNotificationSelected = AppConfigHolder.initialConfiguration?.registrationEmailNotificationSelected,
            registrationPushNotificationSelected = AppConfigHolder.initialConfiguration?.registrationPushNotificationSelected,
            registrationSMSNotificationSelected = AppConfigHolder.initialConfiguration?.registrationSMSNotificationSelected
        )
    }

    /**
     * Maps the account to its UI form in constructor order. A null personalId becomes an empty
     * string and a null acceptedTermsAndConditions becomes false. Balances stay null when absent;
     * otherwise they carry the currency's alphabetic code with the standard, bonus, casino promo
     * and reserved amounts.
     */
    @JvmStatic
    fun toMyAccountUI(model: MyAccountModel, registrationFields: HashMap<String, PersonalDetailsItemConfigUI>?): MyAccountUI {
        val balances = model.balances
        return MyAccountUI(
            model.accountId,
            model.nickname,
            model.firstName,
            model.lastName,
            model.loyaltyCardNumber,
            model.personalId ?: "",
            model.phone,
            model.email,
            model.street,
            model.city,
            model.postalCode,
            model.country,
            model.passportNumber,
            model.birthdate,
            model.enableNotifications,
            model.accountActivationMethod,
            model.password,
            model.gender,
            model.notificationLanguage,
            model.defaultPayin,
            model.newsletterEmail,
            model.newsletterSms,
            model.newsletterPush,
            balances?.let {
                AccountBalancesModelUI(
                    it.currency.alphabeticCode,
                    it.standardBalanceAmount,
                    it.bonusBalanceAmount,
                    it.casinoPromoBalanceAmount,
                    it.reservedMoneyAmount
                )
            },
            registrationFields,
            model.verified,
            model.externalAccountInfo,
            model.activeCasinoPromotionId,
            model.solreDorActive,
            model.isBalanceHidden,
            model.acceptedTermsAndConditions ?: false,
            model.verifiedUntil,
            model.sumsubStatusDTO,
            model.unicoFaceRecognitionTime,
            model.unicoProcessId,
            model.unicoStatus
        )
    }

    /**
     * Copies mission point fields into the per-tier UI model; only fromPoints is passed by name.
     */
    @JvmStatic
    fun toUserPointsPerTierUI(model: MissionPointsModel): UserPointsPerTierUI {
        return UserPointsPerTierUI(
            model.tier,
            model.tierPoints,
            model.missionPoints,
            model.formatedMissionPoints,
            model.formatedTierPoints,
            model.currentTierImageUrl,
            model.toPoints,
            model.tierName,
            fromPoints = model.fromPoints
        )
    }

    /**
     * Maps grouped registration rows, keeping each key and each row order. Configuration is read
     * once for all rows. Inner rows go through toDefaultEditTextUI, so only one nesting level is
     * kept, and inner rows carry no regex, rule or forbidden domain.
     */
    @JvmStatic
    fun <K> toRegistrationFieldsUI(rows: HashMap<K, List<RegistrationRowModel>>): HashMap<K, List<DefaultEditTextUI>> {
        val config = AppConfigHolder.initialConfiguration
        return HashMap(rows.mapValues { entry ->
            entry.value.map { model ->
                DefaultEditTextUI(
                    model.id,
                    RegistrationFieldMapper.resolveFieldType(model.id),
                    model.visible,
                    model.required,
                    model.unique,
                    model.canBeUsedForLogin,
                    model.displayOrder,
                    innerList = model.innerList.map { toDefaultEditTextUI(it) },
                    page = model.page,
                    registrationEmailNotificationSelected = config?.registrationEmailNotificationSelected,
                    registrationPushNotificationSelected = config?.registrationPushNotificationSelected,
                    registrationSMSNotificationSelected = config?.registrationSMSNotificationSelected,
                    regex = model.regex,
                    rule = model.rule,
                    forbiddenDomain = model.forbiddenDomain
                )
            }
        })
    }

    /**
     * Chooses the payment result for a withdrawal response. When payment is null, its details fall
     * back to empty strings and a default CurrencyModel. The instruction is the payment's WITHDRAW
     * instruction.
     */
    @JvmStatic
    fun toWithdrawResult(
        response: PaymentWithdrawReponseUI,
        payment: PaymentModel?,
        amount: Double,
        paymentReference: String?,
        paymentNote: String?
    ): ApiResult {
        // Only an BELBERIO or ACKRILA response in PENDING state yields the SDK result; both
        // spellings are accepted. Otherwise, a pending response with a redirect URL wins, then
        // non-empty HTML, then an empty result carrying the payment state.
        if ((response.responseType != "BELBERIO" && response.responseType != "ACKRILA") || response.paymentState != "PENDING") {
            // Example: a PENDING response of another type with an empty redirect URL and empty
            // HTML ends in EmptyResponse carrying "PENDING". A non-PENDING BELBERIO response also
            // takes this path.
            if (response.paymentState == "PENDING") {
                val redirectUrl = response.redirectUrl
                if (!redirectUrl.isNullOrEmpty()) {
                    return UrlResponse(redirectUrl)
                }
            }
            if (response.html.isNotEmpty()) {
                return HtmlResponse(response.html, response.paymentState)
            }
            return EmptyResponse(message = response.paymentState)
        }
        // sdkParameters must be a HashMap at run time; the cast throws ClassCastException for any
        // other map type.
        return BelberioResponse(
            response.sdkParameters as HashMap<String, Any>,
            payment?.id ?: "",
            payment?.image ?: "",
            payment?.displayName ?: "",
            payment?.currency ?: CurrencyModel(),
            paymentReference ?: "",
            amount,
            paymentNote ?: "",
            payment?.getInstruction("WITHDRAW") ?: ""
        )
    }

    /**
     * Flattens navigation sections into one page list, keeping section order and then page order,
     * and each page records its section's index. The page name fills both name arguments, and a
     * null internalUrl becomes an empty string.
     */
    @JvmStatic
    fun flattenCasinoNavigation(internalUrl: String?, navigations: List<CasinoNavigationModel>): ArrayList<CasinoPageModel> {
        val result = ArrayList<CasinoPageModel>()
        navigations.forEachIndexed { index, navigation ->
            for (page in navigation.items) {
                result.add(
                    CasinoPageModel(
                        page.casinoPageId,
                        page.casinoNavigationItemType,
                        page.name,
                        page.name,
                        page.casinoGameId,
                        page.image,
                        page.displayOrder,
                        index,
                        page.isSelected,
                        internalUrl ?: ""
                    )
                )
            }
        }
        return result
    }

    /**
     * Maps games and title-cases each word of the lower-cased name, so "LUCKY red SEVEN" becomes
     * "Lucky Red Seven"; a null name stays null.
     */
    @JvmStatic
    fun toCasinoGameUIs(games: List<CasinoGameModel>): ArrayList<CasinoGameUI> {
        val result = ArrayList<CasinoGameUI>()
        games.forEachIndexed { index, model ->
            val displayName = model.name?.lowercase()?.split(" ")?.joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
            // Marks the last game of lists with more than ten games
            val isLastItem = index > games.size - 2 && games.size > 10
            // The id is a fresh random UUID with the last-item flag appended, such as
            // "<uuid>_true", so every call produces new ids for the same games.
            result.add(
                CasinoGameUI(
                    model.id,
                    displayName,
                    model.slugUrl,
                    model.images,
                    model.favourite,
                    model.minBet,
                    model.maxBet,
                    model.lines,
                    model.casinoProviderName,
                    model.casinoProviderId,
                    model.funMode,
                    model.displayOrder,
                    model.rtp,
                    model.isRecentlyPlayed,
                    model.url,
                    model.sectionId,
                    "${UUID.randomUUID()}_$isLastItem",
                    isIncludedInPromotion = model.isIncludedInPromotion,
                    casinoCategoriesIds = model.casinoCategoriesIds
                )
            )
        }
        return result
    }

    /**
     * Copies pages into UI models in input order; empty input returns an empty list directly.
     */
    @JvmStatic
    fun toCasinoPageUIs(pages: List<CasinoPageModel>): List<CasinoPageUI> {
        if (pages.isEmpty()) return emptyList()
        return pages.map { model ->
            CasinoPageUI(
                model.casinoNavigationItemType,
                model.name,
                model.url,
                model.casinoPageId,
                model.casinoGameId,
                model.image,
                model.displayOrder,
                model.isSelected,
                model.internalUrl
            )
        }
    }

    /**
     * Copies providers in input order, keeping provider id, name, slug URL and page id.
     */
    @JvmStatic
    fun toCasinoProviderUIs(providers: List<CasinoProvidersModel>): ArrayList<CasinoProviderUI> {
        val result = ArrayList<CasinoProviderUI>()
        for (model in providers) {
            result.add(CasinoProviderUI(model.providerId, model.providerName, model.slugUrl, model.pageId))
        }
        return result
    }

    /**
     * Copies casino sections into BelnoNixUI items in input order, field by field.
     */
    @JvmStatic
    fun toBelnoNixUIs(sections: List<CasinoSectionModel>): ArrayList<BelnoNixUI> {
        val result = ArrayList<BelnoNixUI>()
        for (model in sections) {
            result.add(
                BelnoNixUI(
                    model.sectionId,
                    model.sectionName,
                    model.casinoPageSectionType,
                    model.casinoPageSectionLayoutType,
                    model.numberOfGames,
                    model.displayOrder,
                    model.pageId,
                    model.gameLimit,
                    model.sectionPicture,
                    model.logo
                )
            )
        }
        // Logs the display orders and section ids at debug level after mapping.
        Log.d("SECTIONS", "${result.map { it.displayOrder }} ${result.map { it.sectionId }}")
        return result
    }

    /**
     * Maps an event's market group to a GameUI. The id joins the name, over/under, handicap,
     * whether selections exist and their count, so "Total" with 2.5, no handicap and three
     * selections gives "Total-2.5-null-true-3". The value prefers overUnder over handicap. The
     * type is "OU" when overUnder is set, "HD" when only handicap is set, and empty otherwise.
     * Selections are mapped without keno drawables.
     */
    @JvmStatic
    fun EventGroupModel.toGameUI(): GameUI {
        return GameUI(
            "$name-$overUnder-$handicap-${selections.isNotEmpty()}-${selections.size}",
            name,
            overUnder != null || handicap != null,
            overUnder ?: handicap,
            selections.isNotEmpty(),
            selections.map { toSelectionUI(it, null) },
            if (overUnder != null) "OU" else if (handicap != null) "HD" else "",
            containsTemplateWithVariableMarketName
        )
    }

    /**
     * Builds a compact market from at most the first four selections, plus a generated over/under
     * selection when hasOverUnderHandicap is set.
     */
    @JvmStatic
    fun toMarketGameUI(model: GameModel): GameUI {
        val selections = model.selections.take(4).toMutableList()
        if (model.hasOverUnderHandicap) {
            try {
                // With more than two model selections the generated entry goes last; otherwise it
                // is inserted at index 1. Any exception, including an insert into an empty list,
                // leaves the selections without it.
                if (model.selections.size > 2) {
                    selections.add(OverUnderSelections.create(model, model.eventId))
                } else {
                    selections.add(1, OverUnderSelections.create(model, model.eventId))
                }
            } catch (e: Exception) {
            }
        }
        // The id is the game id as text. The type is "OU" when hasOverUnderHandicap is set and
        // empty otherwise. hasSelections looks at all model selections, not only the four kept.
        return GameUI(
            model.gameId.toString(),
            model.gameName,
            model.hasOverUnderHandicap,
            model.overUnderHandicapValue,
            model.selections.isNotEmpty(),
            selections.map { toSelectionUI(it, null) },
            if (model.hasOverUnderHandicap) "OU" else if (model.hasOverUnderHandicap) "HD" else "",
            false
        )
    }

    /**
     * Maps geocoding results to predictions, using the address both as the description and as the
     * structured formatting text.
     */
    @JvmStatic
    fun toGeoPredictionModels(geoCodes: List<GeoCodeModel>): ArrayList<GeoPredictionModel> {
        val result = ArrayList<GeoPredictionModel>()
        for (model in geoCodes) {
            result.add(GeoPredictionModel(model.address, model.placeId, StructuredFormatting(model.address)))
        }
        return result
    }

    /**
     * Maps notifications in input order. Each free spin list has exactly two more rows than the
     * model's games, even when there are none.
     */
    @JvmStatic
    fun toNotificationsUIs(notifications: List<NotificationModel>): ArrayList<NotificationsUI> {
        val result = ArrayList<NotificationsUI>()
        for (model in notifications) {
            // Free spin games are framed by an empty row on both sides
            val emptyRowId = -1
            val freeSpinRows = ArrayList<FreeSpinGame>()
            freeSpinRows.add(FreeSpinEmptyRow(emptyRowId))
            freeSpinRows.addAll(model.freeSpinGames)
            freeSpinRows.add(FreeSpinEmptyRow(emptyRowId))
            // The positional boolean after cancelTime is true when the status is one of
            // NotificationConstants.newOrPendingStatuses.
            result.add(
                NotificationsUI(
                    model.id,
                    model.bulkId,
                    model.accountId,
                    model.acceptDeadline,
                    model.expireDeadline,
                    model.headline,
                    model.body,
                    model.sentTime,
                    model.amount,
                    model.currency,
                    model.companyId,
                    model.companyIds,
                    model.marketId,
                    model.marketIds,
                    model.betshopId,
                    model.betshopIds,
                    model.scheduledTime,
                    model.minPricePerItemFrom,
                    model.minPricePerItemTo,
                    model.minNumberOfWinnerItemsFrom,
                    model.minNumberOfWinnerItemsTo,
                    model.maxPayoutFrom,
                    model.maxPayoutTo,
                    model.payinFrom,
                    model.payinTo,
                    model.numberOfCombinationsFrom,
                    model.numberOfCombinationsTo,
                    model.status,
                    model.cancelTime,
                    NotificationConstants.newOrPendingStatuses.contains(model.status),
                    definitionId = model.definitionId,
                    name = model.name,
                    active = model.active,
                    hidden = model.hidden,
                    type = model.type,
                    missionId = model.missionId,
                    tier = model.tier,
                    points = model.points,
                    missionType = model.missionType,
                    tierName = model.tierName,
                    isAlreadyShownInPopup = model.isAlreadyShownInPopup,
                    showingInPopupTime = model.showingInPopupTime,
                    casinoPageId = model.casinoPageId,
                    slugUrl = model.slugUrl,
                    missionName = model.missionName,
                    typeUITab = model.typeUITab,
                    freeSpinGames = freeSpinRows,
                    minTotalPrice = model.minTotalPrice,
                    maxTotalPrice = model.maxTotalPrice
                )
            )
        }
        return result
    }

    /**
     * Maps a selection. Its odds text is formatted together with the fake flag, and it is enabled
     * only when both the selection and its event are "ACTIVE". The boolean argument after
     * oddsChange is always true.
     */
    @JvmStatic
    fun toSelectionUI(model: SelectionModel, kenoBallDrawable: Int?): SelectionUI {
        return SelectionUI(
            model.id,
            model.name,
            OddsFormatter.formatOdds(model.price, model.isFake),
            model.price,
            model.inTicket,
            model.oddsChange,
            true,
            model.state == "ACTIVE" && model.eventState == "ACTIVE",
            model.state,
            kenoBallDrawable,
            model.eventId,
            model.gameId,
            model.gameName,
            model.gameTemplateId,
            model.ou,
            model.handicap,
            model.selectionId,
            model.lordeNiaMarketId,
            model.lordeNiaSpecifier,
            model.lordeNiaOutcomeId,
            model.isFake
        )
    }
}
