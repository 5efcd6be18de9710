package androidx.lifecycle

import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.j0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import backpress.Callback
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.StructuredFormatting
import be.evvaria.meridianbet.core.modelui.CasinoProvidersGamesUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.EventResultModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import bindings.BindingContext
import app.di.singleton.BindingSpec
import app.di.singleton.InstanceKey
import bindings.InstanceRegistry
import app.di.singleton.SingletonBinding
import callbacks.SelectionCallback
import com.google.android.material.textfield.TextInputEditText
import composables.ComposableLambda2
import converters.TypeConverters2
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import app.database2.DatabaseDaoHolder
import app.database2.EventDaoImpl
import app.database2.SyncCoordinator
import app.database2.TicketItemRepository
import app.ui.binding.ExclusionBinding
import databinding.MyBetsBinding
import dbutil.CursorUtil
import de.zalvenex.mobile.io.ktor.client.plugins.cache.HttpCacheKt
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent
import jalvedor.ticket2.DiOwner
import dispatchers.DefaultDispatcher
import dispatchers.IoDispatcher
import effects.CallbackRemover
import app.casino.ui.ListenerDisposer
import ui.events.StreetSelected
import fragmentnav.FragmentEntryNavigator
import functions.Action
import getters.FieldGetter
import injection.InjectionContext
import itemkeys.IndexedKeyMapper
import app.coroutines.ItemProvider
import kotlin.jvm.internal.Ref
import lang.Unit
import lang.ValuePair
import lazygrid.LazyGridItemsScope
import lazylist.LazyItemsScope
import listeners.BindingClickListener
import observers.LiveDataObserver
import app.casino.ui3.FetchMoreItems
import app.casino.ui4.ProviderItemContent
import app.casino.ui4.ProviderItemLambda
import saveable.MatcherHolder
import saveable.ProviderRegistration
import saveable.ScopedEntry
import app.account4.SearchFragment
import state.DisposableEffectScope
import state.MutableState
import tasks.ViewModelTask
import text.Strings
import app.viewmodel.CasinoGamesViewModel2
import app.viewmodel.CasinoTournamentsViewModel
import app.viewmodel.MenuViewModel
import app.ui.util.ViewUtilsKt2

// Single-argument lambda shared by several call sites; caseIndex selects which body runs.
class j_2 : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; each value maps to one fixed meaning of primary, secondary and
     * tertiary, so a caller must pass the matching cast types or invoke fails with a
     * ClassCastException.
     */
    @JvmField
    val caseIndex: Int

    @JvmField
    val secondary: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val tertiary: Any?

    constructor(caseIndex: Int, secondary: Any?, primary: Any?, tertiary: Any?, ignored: Boolean) {
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same fields as the other constructors, but this overload types primary as a function, for
     * call sites whose primary argument is a lambda.
     */
    constructor(secondary: Any?, tertiary: Any?, primary: Function1<*, *>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * Runs the prepared statement on the given connection and maps every row to an EventModel;
     * primary is the SQL, secondary the ids bound in order, tertiary the DAO.
     */
    private fun loadEvents(p1: Any?): Any? {
        val stmt = primary as String
        val list = secondary as List<Long>
        val eventDao = tertiary as EventDaoImpl
        val connection = p1 as SQLiteConnection
        return connection.prepare(stmt).run {
            try {
                // SQLite parameters are 1-based, so the first id binds to index 1; the SQL must
                // hold exactly as many placeholders as the list has entries.
                var _argIndex = 1
                for (_item in list) {
                    bindLong(_argIndex, _item)
                    _argIndex++
                }
                val _cursorIndexOfId = CursorUtil.getColumnIndex(this, "id")
                val _cursorIndexOfSportId = CursorUtil.getColumnIndex(this, "sportId")
                val _cursorIndexOfLeagueId = CursorUtil.getColumnIndex(this, "leagueId")
                val _cursorIndexOfRegionId = CursorUtil.getColumnIndex(this, "regionId")
                val _cursorIndexOfRegionIconName = CursorUtil.getColumnIndex(this, "regionIconName")
                val _cursorIndexOfCode = CursorUtil.getColumnIndex(this, "code")
                val _cursorIndexOfType = CursorUtil.getColumnIndex(this, "type")
                val _cursorIndexOfSportLabel = CursorUtil.getColumnIndex(this, "sportLabel")
                val _cursorIndexOfLeagueLabel = CursorUtil.getColumnIndex(this, "leagueLabel")
                val _cursorIndexOfRegionLabel = CursorUtil.getColumnIndex(this, "regionLabel")
                val _cursorIndexOfPeriodDuration = CursorUtil.getColumnIndex(this, "periodDuration")
                val _cursorIndexOfStartTime = CursorUtil.getColumnIndex(this, "startTime")
                val _cursorIndexOfHomeTeam = CursorUtil.getColumnIndex(this, "homeTeam")
                val _cursorIndexOfAwayTeam = CursorUtil.getColumnIndex(this, "awayTeam")
                val _cursorIndexOfState = CursorUtil.getColumnIndex(this, "state")
                val _cursorIndexOfOrderBySportFilter = CursorUtil.getColumnIndex(this, "orderBySportFilter")
                val _cursorIndexOfSelectedIndex = CursorUtil.getColumnIndex(this, "selectedIndex")
                val _cursorIndexOfGroups = CursorUtil.getColumnIndex(this, "groups")
                val _cursorIndexOfOfferType = CursorUtil.getColumnIndex(this, "offerType")
                val _cursorIndexOfStatisticsURL = CursorUtil.getColumnIndex(this, "statisticsURL")
                val _cursorIndexOfFlags = CursorUtil.getColumnIndex(this, "flags")
                val _cursorIndexOfIsTopLive = CursorUtil.getColumnIndex(this, "isTopLive")
                val _cursorIndexOfSetEventOrder = CursorUtil.getColumnIndex(this, "setEventOrder")
                val _cursorIndexOfIsTopStandard = CursorUtil.getColumnIndex(this, "isTopStandard")
                val _cursorIndexOfMatchTime = CursorUtil.getColumnIndex(this, "matchTime")
                val _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndex(this, "periodDescription")
                val _cursorIndexOfFavorite = CursorUtil.getColumnIndex(this, "favorite")
                val _cursorIndexOfPositions = CursorUtil.getColumnIndex(this, "positions")
                val _cursorIndexOfOutrightId = CursorUtil.getColumnIndex(this, "outrightId")
                val _cursorIndexOfConfiguredPositions = CursorUtil.getColumnIndex(this, "configuredPositions")
                val _cursorIndexOfIsOverlayVisible = CursorUtil.getColumnIndex(this, "isOverlayVisible")
                val _cursorIndexOfOrderStandard = CursorUtil.getColumnIndex(this, "orderStandard")
                val _cursorIndexOfMatchTrackerAvailable = CursorUtil.getColumnIndex(this, "matchTrackerAvailable")
                val _cursorIndexOfMainStreamId = CursorUtil.getColumnIndex(this, "mainStreamId")
                val _cursorIndexOfMainStreamType = CursorUtil.getColumnIndex(this, "mainStreamType")
                val _cursorIndexOfTotalGoals = CursorUtil.getColumnIndex(this, "totalGoals")
                val _cursorIndexOfNumberOfVisibleSelections = CursorUtil.getColumnIndex(this, "numberOfVisibleSelections")
                val _cursorIndexOfTopMatch = CursorUtil.getColumnIndex(this, "topMatch")
                val _cursorIndexOfTopLeagueIndex = CursorUtil.getColumnIndex(this, "topLeagueIndex")
                val _cursorIndexOfHasEarlyPayout = CursorUtil.getColumnIndex(this, "hasEarlyPayout")
                val _cursorIndexOfAntepost = CursorUtil.getColumnIndex(this, "antepost")
                val _cursorIndexOfOverrideOrderNumber = CursorUtil.getColumnIndex(this, "overrideOrderNumber")
                val _cursorIndexOfFeaturedIndex = CursorUtil.getColumnIndex(this, "featuredIndex")
                val _cursorIndexOfBetBoosterLeague = CursorUtil.getColumnIndex(this, "betBoosterLeague")
                val _cursorIndexOfFromEarlyPayoutApi = CursorUtil.getColumnIndex(this, "fromEarlyPayoutApi")
                val _cursorIndexOfBoostedOdds = CursorUtil.getColumnIndex(this, "boostedOdds")
                val _cursorIndexOfOutrightEvent = CursorUtil.getColumnIndex(this, "outrightEvent")
                val _cursorIndexOfLSportId = CursorUtil.getColumnIndex(this, "lSportId")
                val _cursorIndexOfGroupName = CursorUtil.getColumnIndex(this, "group_name")
                val _cursorIndexOfGroupOverUnder = CursorUtil.getColumnIndex(this, "group_overUnder")
                val _cursorIndexOfGroupHandicap = CursorUtil.getColumnIndex(this, "group_handicap")
                val _cursorIndexOfGroupIsSelected = CursorUtil.getColumnIndex(this, "group_isSelected")
                val _cursorIndexOfGroupSelections = CursorUtil.getColumnIndex(this, "group_selections")
                val _cursorIndexOfGroupContainsTemplate =
                    CursorUtil.getColumnIndex(this, "group_containsTemplateWithVariableMarketName")
                val _cursorIndexOfMarketName = CursorUtil.getColumnIndex(this, "market_name")
                val _cursorIndexOfMarketOverUnder = CursorUtil.getColumnIndex(this, "market_overUnder")
                val _cursorIndexOfMarketHandicap = CursorUtil.getColumnIndex(this, "market_handicap")
                val _cursorIndexOfMarketIsSelected = CursorUtil.getColumnIndex(this, "market_isSelected")
                val _cursorIndexOfMarketSelections = CursorUtil.getColumnIndex(this, "market_selections")
                val _cursorIndexOfMarketContainsTemplate =
                    CursorUtil.getColumnIndex(this, "market_containsTemplateWithVariableMarketName")
                val _cursorIndexOfLordeNiaId = CursorUtil.getColumnIndex(this, "bet_radar_lordeNiaId")
                val _cursorIndexOfLordeNiaLocale = CursorUtil.getColumnIndex(this, "bet_radar_locale")
                val _cursorIndexOfLordeNiaType = CursorUtil.getColumnIndex(this, "bet_radar_type")
                val _cursorIndexOfLordeNiaName = CursorUtil.getColumnIndex(this, "bet_radar_name")
                val _cursorIndexOfLordeNiaIsUnifiedOutright =
                    CursorUtil.getColumnIndex(this, "bet_radar_isUnifiedOutright")
                val _cursorIndexOfResultScore = CursorUtil.getColumnIndex(this, "result_score")
                val _cursorIndexOfResultPeriodScores = CursorUtil.getColumnIndex(this, "result_periodScores")
                val _cursorIndexOfResultRedCards = CursorUtil.getColumnIndex(this, "result_redCards")
                val _cursorIndexOfResultYellowCards = CursorUtil.getColumnIndex(this, "result_yellowCards")
                val _cursorIndexOfResultCorners = CursorUtil.getColumnIndex(this, "result_corners")
                val _cursorIndexOfResultServingIndex = CursorUtil.getColumnIndex(this, "result_servingIndex")
                val _cursorIndexOfPositionName = CursorUtil.getColumnIndex(this, "position_name")
                val _cursorIndexOfPositionSelectionsName = CursorUtil.getColumnIndex(this, "position_selectionsName")
                val _cursorIndexOfPositionContainsTemplate =
                    CursorUtil.getColumnIndex(this, "position_containsTemplateWithVariableMarketName")
                // Rows are appended in the order step() returns them, so the result keeps the
                // SQL's ordering.
                val _result = mutableListOf<EventModel>()
                while (step()) {
                    val _tmpId = getLong(_cursorIndexOfId)
                    val _tmpSportId = getLong(_cursorIndexOfSportId)
                    val _tmpLeagueId = getLong(_cursorIndexOfLeagueId)
                    val _tmpRegionId = getLong(_cursorIndexOfRegionId)
                    val _tmpRegionIconName =
                        if (isNull(_cursorIndexOfRegionIconName)) null else getText(_cursorIndexOfRegionIconName)
                    val _tmpCode = getText(_cursorIndexOfCode)
                    val _tmpType = getLong(_cursorIndexOfType).toInt()
                    val _tmpSportLabel = getText(_cursorIndexOfSportLabel)
                    val _tmpLeagueLabel = getText(_cursorIndexOfLeagueLabel)
                    val _tmpRegionLabel = getText(_cursorIndexOfRegionLabel)
                    val _tmpPeriodDuration =
                        if (isNull(_cursorIndexOfPeriodDuration)) null else getText(_cursorIndexOfPeriodDuration)
                    val _tmpStartTime = getLong(_cursorIndexOfStartTime)
                    val _tmpHomeTeam = getText(_cursorIndexOfHomeTeam)
                    val _tmpAwayTeam = getText(_cursorIndexOfAwayTeam)
                    val _tmpState = getText(_cursorIndexOfState)
                    val _tmpOrderBySportFilter = getLong(_cursorIndexOfOrderBySportFilter).toInt()
                    val _tmpSelectedIndex = getLong(_cursorIndexOfSelectedIndex).toInt()
                    val _tmpGroupsText = if (isNull(_cursorIndexOfGroups)) null else getText(_cursorIndexOfGroups)
                    // The converter instance is fetched but the static converter functions are
                    // what actually run.
                    val _tmpConverters: TypeConverters2 = eventDao.converters
                    // A NULL groups column, or text the converter cannot turn into a list, aborts
                    // the whole read with an IllegalStateException rather than yielding an empty
                    // list.
                    val _tmpGroups = TypeConverters2.toEventGroupList(_tmpGroupsText)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.")
                    val _tmpOfferType = getText(_cursorIndexOfOfferType)
                    val _tmpStatisticsURL =
                        if (isNull(_cursorIndexOfStatisticsURL)) null else getText(_cursorIndexOfStatisticsURL)
                    val _tmpFlags = TypeConverters2.toStringList(
                        if (isNull(_cursorIndexOfFlags)) null else getText(_cursorIndexOfFlags)
                    ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    // SQLite stores booleans as integers; any nonzero value reads as true.
                    val _tmpIsTopLive = getLong(_cursorIndexOfIsTopLive).toInt() != 0
                    val _tmpSetEventOrder = getLong(_cursorIndexOfSetEventOrder).toInt()
                    val _tmpIsTopStandard = getLong(_cursorIndexOfIsTopStandard).toInt() != 0
                    val _tmpMatchTime = if (isNull(_cursorIndexOfMatchTime)) null else getText(_cursorIndexOfMatchTime)
                    val _tmpPeriodDescription: String?
                    if (isNull(_cursorIndexOfPeriodDescription)) {
                        _tmpPeriodDescription = null
                    } else {
                        _tmpPeriodDescription = getText(_cursorIndexOfPeriodDescription)
                    }
                    val _tmpFavorite = getLong(_cursorIndexOfFavorite).toInt() != 0
                    val _tmpPositions = TypeConverters2.toEventPositionList(
                        if (isNull(_cursorIndexOfPositions)) null else getText(_cursorIndexOfPositions)
                    ) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.")
                    val _tmpOutrightId = getText(_cursorIndexOfOutrightId)
                    val _tmpConfiguredPositions = getLong(_cursorIndexOfConfiguredPositions).toInt() != 0
                    val _tmpIsOverlayVisible = getLong(_cursorIndexOfIsOverlayVisible).toInt() != 0
                    val _tmpOrderStandard = getLong(_cursorIndexOfOrderStandard).toInt()
                    val _tmpMatchTrackerAvailable = getLong(_cursorIndexOfMatchTrackerAvailable).toInt()
                    val _tmpMainStreamId =
                        if (isNull(_cursorIndexOfMainStreamId)) null else getText(_cursorIndexOfMainStreamId)
                    val _tmpMainStreamType: String?
                    if (isNull(_cursorIndexOfMainStreamType)) {
                        _tmpMainStreamType = null
                    } else {
                        _tmpMainStreamType = getText(_cursorIndexOfMainStreamType)
                    }
                    val _tmpTotalGoals = getLong(_cursorIndexOfTotalGoals).toInt()
                    val _tmpNumberOfVisibleSelections = getLong(_cursorIndexOfNumberOfVisibleSelections).toInt()
                    val _tmpTopMatch = getLong(_cursorIndexOfTopMatch).toInt() != 0
                    val _tmpTopLeagueIndex = getLong(_cursorIndexOfTopLeagueIndex).toInt()
                    val _tmpHasEarlyPayout = getLong(_cursorIndexOfHasEarlyPayout).toInt() != 0
                    val _tmpAntepost = getLong(_cursorIndexOfAntepost).toInt() != 0
                    val _tmpOverrideOrderNumber = getLong(_cursorIndexOfOverrideOrderNumber).toInt()
                    val _tmpFeaturedIndex = getLong(_cursorIndexOfFeaturedIndex).toInt()
                    val _tmpBetBoosterLeague = getLong(_cursorIndexOfBetBoosterLeague).toInt() != 0
                    val _tmpFromEarlyPayoutApi = getLong(_cursorIndexOfFromEarlyPayoutApi).toInt() != 0
                    val _tmpBoostedOdds = getLong(_cursorIndexOfBoostedOdds).toInt() != 0
                    // Kept as a nullable Int first so a NULL column stays null instead of becoming
                    // false.
                    val _tmpOutrightEventInt: Int? =
                        if (isNull(_cursorIndexOfOutrightEvent)) null else getLong(_cursorIndexOfOutrightEvent).toInt()
                    val _tmpOutrightEvent: Boolean? = _tmpOutrightEventInt?.let { it != 0 }
                    val _tmpLSportId: Long? =
                        if (isNull(_cursorIndexOfLSportId)) null else getLong(_cursorIndexOfLSportId)
                    // The embedded group is null only when all six of its columns are NULL; if any
                    // one is set, the object is built and non-null fields such as the name are
                    // read as they stand.
                    val _tmpGroup: EventGroupModel?
                    if (isNull(_cursorIndexOfGroupName) && isNull(_cursorIndexOfGroupOverUnder) &&
                        isNull(_cursorIndexOfGroupHandicap) && isNull(_cursorIndexOfGroupIsSelected) &&
                        isNull(_cursorIndexOfGroupSelections) && isNull(_cursorIndexOfGroupContainsTemplate)
                    ) {
                        _tmpGroup = null
                    } else {
                        val _tmpName = getText(_cursorIndexOfGroupName)
                        val _tmpOverUnder: Double? =
                            if (isNull(_cursorIndexOfGroupOverUnder)) null else getDouble(_cursorIndexOfGroupOverUnder)
                        val _tmpHandicap: Double? =
                            if (isNull(_cursorIndexOfGroupHandicap)) null else getDouble(_cursorIndexOfGroupHandicap)
                        val _tmpIsSelected = getLong(_cursorIndexOfGroupIsSelected).toInt() != 0
                        val _tmpSelections = TypeConverters2.toSelectionList(
                            if (isNull(_cursorIndexOfGroupSelections)) null else getText(_cursorIndexOfGroupSelections)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.")
                        val _tmpContainsTemplate = getLong(_cursorIndexOfGroupContainsTemplate).toInt() != 0
                        _tmpGroup = EventGroupModel(
                            _tmpName, _tmpOverUnder, _tmpHandicap, _tmpIsSelected, _tmpSelections, _tmpContainsTemplate
                        )
                    }
                    // Same all-columns-NULL rule as the group, applied to the market prefix.
                    val _tmpMarket: EventGroupModel?
                    if (isNull(_cursorIndexOfMarketName) && isNull(_cursorIndexOfMarketOverUnder) &&
                        isNull(_cursorIndexOfMarketHandicap) && isNull(_cursorIndexOfMarketIsSelected) &&
                        isNull(_cursorIndexOfMarketSelections) && isNull(_cursorIndexOfMarketContainsTemplate)
                    ) {
                        _tmpMarket = null
                    } else {
                        val _tmpName = getText(_cursorIndexOfMarketName)
                        val _tmpOverUnder: Double? =
                            if (isNull(_cursorIndexOfMarketOverUnder)) null else getDouble(_cursorIndexOfMarketOverUnder)
                        val _tmpHandicap: Double? =
                            if (isNull(_cursorIndexOfMarketHandicap)) null else getDouble(_cursorIndexOfMarketHandicap)
                        val _tmpIsSelected = getLong(_cursorIndexOfMarketIsSelected).toInt() != 0
                        val _tmpSelections = TypeConverters2.toSelectionList(
                            if (isNull(_cursorIndexOfMarketSelections)) null else getText(_cursorIndexOfMarketSelections)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.")
                        val _tmpContainsTemplate = getLong(_cursorIndexOfMarketContainsTemplate).toInt() != 0
                        _tmpMarket = EventGroupModel(
                            _tmpName, _tmpOverUnder, _tmpHandicap, _tmpIsSelected, _tmpSelections, _tmpContainsTemplate
                        )
                    }
                    // The radar object is built as soon as any one of its five columns is
                    // non-NULL.
                    val _tmpLordeNia: EventLordeNiaModel?
                    if (isNull(_cursorIndexOfLordeNiaId) && isNull(_cursorIndexOfLordeNiaLocale) &&
                        isNull(_cursorIndexOfLordeNiaType) && isNull(_cursorIndexOfLordeNiaName) &&
                        isNull(_cursorIndexOfLordeNiaIsUnifiedOutright)
                    ) {
                        _tmpLordeNia = null
                    } else {
                        val _tmpLordeNiaId = getLong(_cursorIndexOfLordeNiaId)
                        val _tmpLocale = getText(_cursorIndexOfLordeNiaLocale)
                        val _tmpLordeNiaType = getText(_cursorIndexOfLordeNiaType)
                        val _tmpLordeNiaName = getText(_cursorIndexOfLordeNiaName)
                        val _tmpIsUnifiedOutright = getLong(_cursorIndexOfLordeNiaIsUnifiedOutright).toInt() != 0
                        _tmpLordeNia = EventLordeNiaModel(
                            _tmpLordeNiaId, _tmpLocale, _tmpLordeNiaType, _tmpLordeNiaName, _tmpIsUnifiedOutright
                        )
                    }
                    // The result object is null only when every result column is NULL; otherwise
                    // each list column must convert to a non-null list or the read throws.
                    val _tmpResult: EventResultModel?
                    if (isNull(_cursorIndexOfResultScore) && isNull(_cursorIndexOfResultPeriodScores) &&
                        isNull(_cursorIndexOfResultRedCards) && isNull(_cursorIndexOfResultYellowCards) &&
                        isNull(_cursorIndexOfResultCorners) && isNull(_cursorIndexOfResultServingIndex)
                    ) {
                        _tmpResult = null
                    } else {
                        val _tmpScore = TypeConverters2.toIntList(
                            if (isNull(_cursorIndexOfResultScore)) null else getText(_cursorIndexOfResultScore)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpPeriodScores = TypeConverters2.toIntListList(
                            if (isNull(_cursorIndexOfResultPeriodScores)) null else getText(_cursorIndexOfResultPeriodScores)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.")
                        val _tmpRedCards = TypeConverters2.toIntList(
                            if (isNull(_cursorIndexOfResultRedCards)) null else getText(_cursorIndexOfResultRedCards)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpYellowCards = TypeConverters2.toIntList(
                            if (isNull(_cursorIndexOfResultYellowCards)) null else getText(_cursorIndexOfResultYellowCards)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpCorners = TypeConverters2.toIntList(
                            if (isNull(_cursorIndexOfResultCorners)) null else getText(_cursorIndexOfResultCorners)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpServingIndex: Int?
                        if (isNull(_cursorIndexOfResultServingIndex)) {
                            _tmpServingIndex = null
                        } else {
                            _tmpServingIndex = getLong(_cursorIndexOfResultServingIndex).toInt()
                        }
                        _tmpResult = EventResultModel(
                            _tmpScore, _tmpPeriodScores, _tmpRedCards, _tmpYellowCards, _tmpCorners, _tmpServingIndex
                        )
                    }
                    // The position is null only when its three columns are all NULL.
                    val _tmpPosition: EventPosition?
                    if (isNull(_cursorIndexOfPositionName) && isNull(_cursorIndexOfPositionSelectionsName) &&
                        isNull(_cursorIndexOfPositionContainsTemplate)
                    ) {
                        _tmpPosition = null
                    } else {
                        val _tmpName = getText(_cursorIndexOfPositionName)
                        val _tmpSelectionsText: String? =
                            if (isNull(_cursorIndexOfPositionSelectionsName)) null else getText(_cursorIndexOfPositionSelectionsName)
                        val _tmpSelectionsName = TypeConverters2.toStringList(_tmpSelectionsText)
                            ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        val _tmpContainsTemplate = getLong(_cursorIndexOfPositionContainsTemplate).toInt() != 0
                        _tmpPosition = EventPosition(_tmpName, _tmpSelectionsName, _tmpContainsTemplate)
                    }
                    _result.add(
                        EventModel(
                            _tmpId, _tmpSportId, _tmpLeagueId, _tmpRegionId, _tmpRegionIconName, _tmpCode, _tmpType,
                            _tmpSportLabel, _tmpLeagueLabel, _tmpRegionLabel, _tmpPeriodDuration, _tmpStartTime,
                            _tmpHomeTeam, _tmpAwayTeam, _tmpState, _tmpOrderBySportFilter, _tmpGroup, _tmpMarket,
                            _tmpSelectedIndex, _tmpGroups, _tmpOfferType, _tmpStatisticsURL, _tmpFlags, _tmpIsTopLive,
                            _tmpSetEventOrder, _tmpIsTopStandard, _tmpMatchTime, _tmpPeriodDescription, _tmpLordeNia,
                            _tmpResult, _tmpFavorite, _tmpPosition, _tmpPositions, _tmpOutrightId,
                            _tmpConfiguredPositions, _tmpIsOverlayVisible, _tmpOrderStandard,
                            _tmpMatchTrackerAvailable, _tmpMainStreamId, _tmpMainStreamType, _tmpTotalGoals,
                            _tmpNumberOfVisibleSelections, _tmpTopMatch, _tmpTopLeagueIndex, _tmpHasEarlyPayout,
                            _tmpAntepost, _tmpOverrideOrderNumber, _tmpFeaturedIndex, _tmpBetBoosterLeague,
                            _tmpFromEarlyPayoutApi, _tmpBoostedOdds, _tmpOutrightEvent, _tmpLSportId
                        )
                    )
                }
                // A query matching no rows returns an empty list, not null.
                _result
            } finally {
                // Closing in finally releases the statement even when a converter throws partway
                // through.
                close()
            }
        }
    }

    // Returns the instance cached for the binding's key, creating and caching it on first use.
    private fun resolveDependency(p1: Any?): Any? {
        val registryRef = secondary as Ref.ObjectRef<Any?>
        val binding = primary as SingletonBinding
        val context = tertiary as InjectionContext
        var registry = registryRef.element as InstanceRegistry?
        if (registry == null) {
            val scope: BindingSpec = binding.scope
            (context.owner as DiOwner).di.diContext
            registry = scope.registry as InstanceRegistry
            registryRef.element = registry
        }
        val key: InstanceKey = binding.key
        val lock = registry.lock
        // Fast path without locking: a cached holder that yields a non-null instance is returned
        // directly.
        val cached = registry.instances.get(key) as Action?
        val value = cached?.invoke()
        if (value != null) {
            return value
        }
        // Without a lock object there is no synchronization, so two concurrent callers may each
        // run the factory and the later put wins.
        if (lock == null) {
            val existing = (registry.instances.get(key) as Action?)?.invoke()
            if (existing != null) {
                return existing
            }
            val created = binding.factory.invoke(BindingContext(context))
            registry.instances.put(key, BindingClickListener(created, 25))
            return created
        }
        // Double-checked: the cache is read again under the lock so only the first thread to enter
        // runs the factory; later threads get its instance.
        synchronized(lock) {
            val existing = (registry.instances.get(key) as Action?)?.invoke()
            if (existing == null) {
                val created = binding.factory.invoke(BindingContext(context))
                // The new instance is wrapped in a holder before caching; the cache stores
                // holders, and invoking one yields the instance.
                registry.instances.put(key, BindingClickListener(created, 25))
                return created
            }
            return existing
        }
    }

    // Uses the second list instead once the first one has more than four entries.
    private fun applyItems(p1: Any?): Any? {
        var items = primary as List<*>
        val fallbackItems = secondary as List<*>
        val viewModel = tertiary as CasinoGamesViewModel2
        val scope = p1 as LazyItemsScope
        if (items.size > 4) {
            items = fallbackItems
        }
        val keyGetter = FieldGetter(20)
        val size = items.size
        val keyMapper = IndexedKeyMapper(20, keyGetter, items)
        val contentType = ItemProvider(items, 9)
        val content = ProviderItemContent(items, viewModel, 1)
        // Registers one lazy-list entry per item, with keys and content types derived from the
        // chosen list.
        scope.items(size, keyMapper, contentType, ComposableLambda2(content, 699646206, true))
        return Unit.INSTANCE
    }

    private fun addLifecycleObserver(p1: Any?): Any? {
        val navigator = primary as FragmentEntryNavigator
        val fragment = secondary as j0_2
        val entry = tertiary as NavBackStackEntry
        val owner = p1 as LifecycleOwner?
        val isPending = navigator.pendingEntries.any { (it as ValuePair).first == fragment.tag }
        if (owner != null && !isPending) {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // Observers are added only once the view lifecycle has reached at least CREATED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                lifecycle.addObserver(navigator.observerFactory.invoke(entry) as LifecycleObserver)
            }
        }
        return Unit.INSTANCE
    }

    private fun updateSearchField(p1: Any?): Any? {
        val fragment = primary as SearchFragment
        val binding = secondary as ExclusionBinding
        val searchIcon = tertiary as Drawable?
        val query = p1 as String
        // Clearing the query also clears the selection; -1 is the "nothing selected" marker.
        if (query.length == 0) {
            fragment.selectedId = -1L
        }
        val viewModel: MenuViewModel = fragment.getMenuViewModel()
        val selectedId = fragment.selectedId
        // The -1 marker is passed on as null, so the search task runs with no id filter.
        val id: Long? = if (selectedId == -1L) null else selectedId
        val viewModelScope: CoroutineScope = viewModel.viewModelScope
        val dispatcher: DefaultDispatcher = CoroutineDispatchers.defaultDispatcher
        // The search runs on the IO dispatcher inside the view model scope, so it is cancelled
        // with the view model.
        CoroutineLauncher.launch(viewModelScope, IoDispatcher.instance, null, ViewModelTask(viewModel, query, id, null, 25), 2)
        // Results are shown only for a non-empty query.
        ViewUtilsKt2.setVisible(binding.contentGroup as Group, query.length > 0)
        ViewUtilsKt2.setVisible(binding.contentView, query.length > 0)
        (binding.searchInput as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
            if (query.length != 0) null else searchIcon, null, null, null
        )
        return Unit.INSTANCE
    }

    /**
     * Shows the tournament, runs the completion callback, then marks it shown, in that order.
     */
    private fun onTournamentSelected(p1: Any?): Any? {
        val viewModel = primary as CasinoTournamentsViewModel
        val tournament = secondary as CasinoTournamentsUI
        val onDone = tertiary as Action
        viewModel.showTournament(tournament)
        onDone.invoke()
        viewModel.tournamentShown = true
        return Unit.INSTANCE
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit.INSTANCE
        return when (caseIndex) {
            19 -> onTournamentSelected(p1)
            18 -> updateSearchField(p1)
            17 -> addLifecycleObserver(p1)
            16 -> {
                val function = primary as Function1<Any?, Any?>
                val ui = secondary as CasinoTournamentsUI
                val onClick = tertiary as Action
                (p1 as Int).toInt()
                // The Int argument is cast but unused; the tournament's own id is what gets passed
                // on.
                function.invoke(ui.id)
                onClick.invoke()
                unit
            }
            15 -> applyItems(p1)
            14 -> resolveDependency(p1)
            13 -> {
                val ui = primary as TicketUI
                val binding = secondary as MyBetsBinding
                val view = tertiary as EvtaVioExpandedView
                val clickedView = p1 as View
                val defaultIndex = EvtaVioExpandedView.DEFAULT_INDEX
                // Records the ticket id in a shared static field before the keyboard is attached
                // to this view's input connection.
                com.bumptech.glide.c_2.k = ui.ticketId
                val keyboard: NumericTicketKeyboardWidget = binding.numericTicketKeyboard
                ViewUtilsKt2.setVisible(keyboard, true)
                keyboard.setInputConnection(view.inputConnection)
                unit
            }
            12 -> {
                val list = secondary as List<*>
                val integer = tertiary as Int?
                val function = primary as Function1<Any?, Any?>
                val gridScope = p1 as LazyGridItemsScope
                // Registers one grid entry per list element.
                val keyGetter = kotlin.time.a_2(16)
                val size = list.size
                val keyMapper = IndexedKeyMapper(9, keyGetter, list)
                val contentType = ItemProvider(list, 5)
                val content = ProviderItemLambda(list, integer, function, 0)
                gridScope.items(size, keyMapper, contentType, ComposableLambda2(content, -632812321, true))
                unit
            }
            11 -> {
                val providers = secondary as List<CasinoSectionProviderModel>
                val providerGames = tertiary as List<*>
                val function = primary as Function1<Any?, Any?>
                val item = p1 as FetchMoreItems
                // Matches the provider by the first game's provider name; an empty game list
                // yields null, so only a provider with a null name can match.
                val model = providers.firstOrNull {
                    it.providerName == (providerGames.getOrNull(0) as CasinoProvidersGamesUI?)?.casinoProviderName
                }
                // Nothing is called when no provider matches.
                if (model != null) {
                    function.invoke(model)
                }
                unit
            }
            10 -> {
                val dispatcher = primary as OnBackPressedDispatcher
                val owner = secondary as LifecycleOwner
                val callback = tertiary as Callback
                val effectScope = p1 as DisposableEffectScope
                // Tying the callback to the owner's lifecycle lets the dispatcher skip it while
                // the owner is not started.
                dispatcher.addCallback(owner, callback)
                // Returned as the effect's disposer, so the callback is removed when the effect
                // leaves.
                CallbackRemover(callback, 4)
            }
            9 -> HttpCacheKt.a(
                secondary as OutgoingContent,
                primary as Function1<Any?, Any?>,
                tertiary as Function1<Any?, Any?>,
                p1 as String
            )
            // Loads tickets with their items in two passes over the same statement.
            8 -> {
                val stmt = primary as String
                val list = secondary as List<String>?
                val ticketItemRepository = tertiary as TicketItemRepository
                val connection = p1 as SQLiteConnection
                connection.prepare(stmt).run {
                    try {
                        // A null list binds one NULL parameter at index 1 instead of expanding
                        // placeholders.
                        if (list == null) {
                            bindNull(1)
                        } else {
                            var _argIndex = 1
                            for (_item in list) {
                                bindText(_argIndex, _item)
                                _argIndex++
                            }
                        }
                        val _cursorIndexOfId = CursorUtil.getColumnIndex(this, "id")
                        val _cursorIndexOfForcedMode = CursorUtil.getColumnIndex(this, "forcedMode")
                        val _cursorIndexOfBetwin = CursorUtil.getColumnIndex(this, "betwin")
                        val _cursorIndexOfBonusAmount = CursorUtil.getColumnIndex(this, "bonusAmount")
                        val _cursorIndexOfBonusTotal = CursorUtil.getColumnIndex(this, "bonusTotal")
                        val _cursorIndexOfHappyHourBonusAmount =
                            CursorUtil.getColumnIndex(this, "happyHourBonusAmount")
                        val _cursorIndexOfBonuses = CursorUtil.getColumnIndex(this, "bonuses")
                        val _cursorIndexOfMaximumBetwin = CursorUtil.getColumnIndex(this, "maximumBetwin")
                        val _cursorIndexOfMaximumBetwinTax =
                            CursorUtil.getColumnIndex(this, "maximumBetwinTax")
                        val _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndex(this, "maximumPrice")
                        val _cursorIndexOfMinimumBetWinWithBonuses =
                            CursorUtil.getColumnIndex(this, "minimumBetWinWithBonuses")
                        val _cursorIndexOfMaximumPotentialPayout =
                            CursorUtil.getColumnIndex(this, "maximumPotentialPayout")
                        val _cursorIndexOfMinimumPotentialPayout =
                            CursorUtil.getColumnIndex(this, "minimumPotentialPayout")
                        val _cursorIndexOfMinimumBetwin = CursorUtil.getColumnIndex(this, "minimumBetwin")
                        val _cursorIndexOfMinimumBetwinTax =
                            CursorUtil.getColumnIndex(this, "minimumBetwinTax")
                        val _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndex(this, "minimumPrice")
                        val _cursorIndexOfNumberOfCombinations =
                            CursorUtil.getColumnIndex(this, "numberOfCombinations")
                        val _cursorIndexOfPayin = CursorUtil.getColumnIndex(this, "payin")
                        val _cursorIndexOfPayinTax = CursorUtil.getColumnIndex(this, "payinTax")
                        val _cursorIndexOfPayout = CursorUtil.getColumnIndex(this, "payout")
                        val _cursorIndexOfStake = CursorUtil.getColumnIndex(this, "stake")
                        val _cursorIndexOfIsCurrent = CursorUtil.getColumnIndex(this, "isCurrent")
                        val _cursorIndexOfIsTemporary = CursorUtil.getColumnIndex(this, "isTemporary")
                        val _cursorIndexOfIsScanned = CursorUtil.getColumnIndex(this, "isScanned")
                        val _cursorIndexOfMinimumWins = CursorUtil.getColumnIndex(this, "minimumWins")
                        val _cursorIndexOfMaximumWins = CursorUtil.getColumnIndex(this, "maximumWins")
                        val _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(this, "timestamp")
                        val _cursorIndexOfStatus = CursorUtil.getColumnIndex(this, "status")
                        val _cursorIndexOfSubStatus = CursorUtil.getColumnIndex(this, "subStatus")
                        val _cursorIndexOfIsReport = CursorUtil.getColumnIndex(this, "isReport")
                        val _cursorIndexOfTicketType = CursorUtil.getColumnIndex(this, "ticketType")
                        val _cursorIndexOfTemporaryTicketCode =
                            CursorUtil.getColumnIndex(this, "temporaryTicketCode")
                        val _cursorIndexOfCashOutAmount = CursorUtil.getColumnIndex(this, "cashOutAmount")
                        val _cursorIndexOfNumberOfCombinationsForSystem =
                            CursorUtil.getColumnIndex(this, "numberOfCombinationsForSystem")
                        val _cursorIndexOfIsSolreDorChoose =
                            CursorUtil.getColumnIndex(this, "isSolreDorChoose")
                        val _cursorIndexOfIsSportSolreDorChoose =
                            CursorUtil.getColumnIndex(this, "isSportSolreDorChoose")
                        val _cursorIndexOfMaximumBetwinSetByAlarm =
                            CursorUtil.getColumnIndex(this, "maximumBetwinSetByAlarm")
                        val _cursorIndexOfViolatedConstraints =
                            CursorUtil.getColumnIndex(this, "violatedConstraints")
                        val _cursorIndexOfHasChangesInStatus =
                            CursorUtil.getColumnIndex(this, "hasChangesInStatus")
                        val _cursorIndexOfAutomaticCashOutAmount =
                            CursorUtil.getColumnIndex(this, "automaticCashOutAmount")
                        val _cursorIndexOfMaxAutomaticCashOutAmount =
                            CursorUtil.getColumnIndex(this, "maxAutomaticCashOutAmount")
                        val _cursorIndexOfMinAutomaticCashOutAmount =
                            CursorUtil.getColumnIndex(this, "minAutomaticCashOutAmount")
                        val _cursorIndexOfSplitTicket = CursorUtil.getColumnIndex(this, "splitTicket")
                        val _cursorIndexOfRecommendedSplitTicketNumber =
                            CursorUtil.getColumnIndex(this, "recommendedSplitTicketNumber")
                        val _cursorIndexOfChosenSplitTicketNumber =
                            CursorUtil.getColumnIndex(this, "chosenSplitTicketNumber")
                        val _cursorIndexOfForceUpdatePayin =
                            CursorUtil.getColumnIndex(this, "forceUpdatePayin")
                        val _cursorIndexOfIsTicketReportExpanded =
                            CursorUtil.getColumnIndex(this, "isTicketReportExpanded")
                        val _cursorIndexOfIsTicketDetailsCollected =
                            CursorUtil.getColumnIndex(this, "isTicketDetailsCollected")
                        val _cursorIndexOfScrollToItem =
                            CursorUtil.getColumnIndex(this, "scrollToItem")
                        val _collectionTickets = ArrayMap<String,
                                ArrayList<be.evvaria.meridianbet.core.room.model.TicketItemModel>>()
                        // First pass only records each ticket id with an empty item list, so the
                        // batch load below knows every parent key.
                        while (step()) {
                            val _tmpKey: String
                            _tmpKey = getText(_cursorIndexOfId)
                            val _tmpTickets = _collectionTickets.getOrPut(_tmpKey) {
                                arrayListOf()
                            }
                        }
                        // Rewinds the statement so the second pass sees the same rows again.
                        reset()
                        // Fills the per-ticket lists in one batch query instead of one query per
                        // ticket.
                        ticketItemRepository.loadTicketItems(connection, _collectionTickets)
                        val _result = mutableListOf<TicketWithItemsModel>()
                        while (step()) {
                            val _item_1: TicketWithItemsModel
                            val _tmpTicket: TicketModel
                            _tmpTicket = TicketModel()
                            _tmpTicket.id = getText(_cursorIndexOfId)
                            _tmpTicket.forcedMode = getLong(_cursorIndexOfForcedMode).toInt()
                            _tmpTicket.betwin =
                                if (isNull(_cursorIndexOfBetwin)) null else getDouble(_cursorIndexOfBetwin)
                            _tmpTicket.bonusAmount =
                                if (isNull(_cursorIndexOfBonusAmount)) null else getDouble(_cursorIndexOfBonusAmount)
                            _tmpTicket.bonusTotal =
                                if (isNull(_cursorIndexOfBonusTotal)) null else getDouble(_cursorIndexOfBonusTotal)
                            _tmpTicket.happyHourBonusAmount =
                                if (isNull(_cursorIndexOfHappyHourBonusAmount)) null else getDouble(
                                    _cursorIndexOfHappyHourBonusAmount
                                )
                            _tmpTicket.bonuses = TypeConverters2.toTicketBonusList(
                                if (isNull(_cursorIndexOfBonuses)) null else getText(_cursorIndexOfBonuses)
                            ) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.")
                            _tmpTicket.maximumBetwin = getDouble(_cursorIndexOfMaximumBetwin)
                            _tmpTicket.maximumBetwinTax = getDouble(_cursorIndexOfMaximumBetwinTax)
                            _tmpTicket.maximumPrice = getDouble(_cursorIndexOfMaximumPrice)
                            _tmpTicket.minimumBetWinWithBonuses = getDouble(_cursorIndexOfMinimumBetWinWithBonuses)
                            _tmpTicket.maximumPotentialPayout = getDouble(_cursorIndexOfMaximumPotentialPayout)
                            _tmpTicket.minimumPotentialPayout = getDouble(_cursorIndexOfMinimumPotentialPayout)
                            _tmpTicket.minimumBetwin = getDouble(_cursorIndexOfMinimumBetwin)
                            _tmpTicket.minimumBetwinTax = getDouble(_cursorIndexOfMinimumBetwinTax)
                            _tmpTicket.minimumPrice = getDouble(_cursorIndexOfMinimumPrice)
                            _tmpTicket.numberOfCombinations = getLong(_cursorIndexOfNumberOfCombinations).toInt()
                            _tmpTicket.payin = getDouble(_cursorIndexOfPayin)
                            _tmpTicket.payinTax =
                                if (isNull(_cursorIndexOfPayinTax)) null else getDouble(_cursorIndexOfPayinTax)
                            _tmpTicket.payout = getDouble(_cursorIndexOfPayout)
                            _tmpTicket.stake = getDouble(_cursorIndexOfStake)
                            _tmpTicket.isCurrent = getLong(_cursorIndexOfIsCurrent).toInt() != 0
                            _tmpTicket.isTemporary = getLong(_cursorIndexOfIsTemporary).toInt() != 0
                            _tmpTicket.isScanned = getLong(_cursorIndexOfIsScanned).toInt() != 0
                            _tmpTicket.minimumWins = getLong(_cursorIndexOfMinimumWins).toInt()
                            _tmpTicket.maximumWins = getLong(_cursorIndexOfMaximumWins).toInt()
                            _tmpTicket.timestamp = getLong(_cursorIndexOfTimestamp)
                            _tmpTicket.status = getText(_cursorIndexOfStatus)
                            _tmpTicket.subStatus = getText(_cursorIndexOfSubStatus)
                            _tmpTicket.isReport = getLong(_cursorIndexOfIsReport).toInt() != 0
                            _tmpTicket.ticketType = getText(_cursorIndexOfTicketType)
                            _tmpTicket.temporaryTicketCode =
                                if (isNull(_cursorIndexOfTemporaryTicketCode)) null else getText(
                                    _cursorIndexOfTemporaryTicketCode
                                )
                            _tmpTicket.cashOutAmount =
                                if (isNull(_cursorIndexOfCashOutAmount)) null else getDouble(_cursorIndexOfCashOutAmount)
                            _tmpTicket.numberOfCombinationsForSystem =
                                getLong(_cursorIndexOfNumberOfCombinationsForSystem).toInt()
                            _tmpTicket.isSolreDorChoose =
                                getLong(_cursorIndexOfIsSolreDorChoose).toInt() != 0
                            _tmpTicket.isSportSolreDorChoose =
                                getLong(_cursorIndexOfIsSportSolreDorChoose).toInt() != 0
                            _tmpTicket.maximumBetwinSetByAlarm =
                                if (isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) null else getDouble(
                                    _cursorIndexOfMaximumBetwinSetByAlarm
                                )
                            _tmpTicket.violatedConstraints = TypeConverters2.toViolatedConstraints(
                                if (isNull(_cursorIndexOfViolatedConstraints)) null else getText(
                                    _cursorIndexOfViolatedConstraints
                                )
                            )
                            _tmpTicket.hasChangesInStatus = getLong(_cursorIndexOfHasChangesInStatus).toInt() != 0
                            _tmpTicket.automaticCashOutAmount =
                                if (isNull(_cursorIndexOfAutomaticCashOutAmount)) null else getDouble(
                                    _cursorIndexOfAutomaticCashOutAmount
                                )
                            _tmpTicket.maxAutomaticCashOutAmount =
                                if (isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) null else getDouble(
                                    _cursorIndexOfMaxAutomaticCashOutAmount
                                )
                            _tmpTicket.minAutomaticCashOutAmount =
                                if (isNull(_cursorIndexOfMinAutomaticCashOutAmount)) null else getDouble(
                                    _cursorIndexOfMinAutomaticCashOutAmount
                                )
                            _tmpTicket.splitTicket = getLong(_cursorIndexOfSplitTicket).toInt() != 0
                            _tmpTicket.recommendedSplitTicketNumber =
                                getLong(_cursorIndexOfRecommendedSplitTicketNumber).toInt()
                            _tmpTicket.chosenSplitTicketNumber =
                                if (isNull(_cursorIndexOfChosenSplitTicketNumber)) null else getLong(
                                    _cursorIndexOfChosenSplitTicketNumber
                                ).toInt()
                            _tmpTicket.forceUpdatePayin = getLong(_cursorIndexOfForceUpdatePayin).toInt() != 0
                            _tmpTicket.isTicketReportExpanded =
                                getLong(_cursorIndexOfIsTicketReportExpanded).toInt() != 0
                            _tmpTicket.isTicketDetailsCollected =
                                getLong(_cursorIndexOfIsTicketDetailsCollected).toInt() != 0
                            _tmpTicket.scrollToItem = getLong(_cursorIndexOfScrollToItem).toInt() != 0
                            // getValue cannot miss here because the first pass inserted every id
                            // this pass reads.
                            val _tmpTicketsCollection =
                                _collectionTickets.getValue(getText(_cursorIndexOfId))
                            _item_1 = TicketWithItemsModel(_tmpTicket, _tmpTicketsCollection)
                            _result.add(_item_1)
                        }
                        // Tickets with no items still appear, carrying an empty list.
                        _result as List<TicketWithItemsModel>
                    } finally {
                        close()
                    }
                }
            }
            // Maps each row to a NotificationModel; secondary holds the text arguments bound from
            // index 1.
            7 -> {
                val stmt = primary as String
                val list = secondary as List<String>
                val notificationDao = tertiary as DatabaseDaoHolder
                val connection = p1 as SQLiteConnection
                connection.prepare(stmt).run {
                    try {
                        var _argIndex = 1
                        for (_item in list) {
                            bindText(_argIndex, _item)
                            _argIndex++
                        }
                        val _cursorIndexOfId = CursorUtil.getColumnIndex(this, "id")
                        val _cursorIndexOfCasinoPromotionId =
                            CursorUtil.getColumnIndex(this, "casinoPromotionId")
                        val _cursorIndexOfBulkId = CursorUtil.getColumnIndex(this, "bulkId")
                        val _cursorIndexOfAccountId = CursorUtil.getColumnIndex(this, "accountId")
                        val _cursorIndexOfAcceptDeadline = CursorUtil.getColumnIndex(this, "acceptDeadline")
                        val _cursorIndexOfExpireDeadline = CursorUtil.getColumnIndex(this, "expireDeadline")
                        val _cursorIndexOfHeadline = CursorUtil.getColumnIndex(this, "headline")
                        val _cursorIndexOfBody = CursorUtil.getColumnIndex(this, "body")
                        val _cursorIndexOfSentTime = CursorUtil.getColumnIndex(this, "sentTime")
                        val _cursorIndexOfAmount = CursorUtil.getColumnIndex(this, "amount")
                        val _cursorIndexOfCurrency = CursorUtil.getColumnIndex(this, "currency")
                        val _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(this, "companyId")
                        val _cursorIndexOfCompanyIds = CursorUtil.getColumnIndex(this, "companyIds")
                        val _cursorIndexOfMarketId = CursorUtil.getColumnIndex(this, "marketId")
                        val _cursorIndexOfMarketIds = CursorUtil.getColumnIndex(this, "marketIds")
                        val _cursorIndexOfBetshopId = CursorUtil.getColumnIndex(this, "betshopId")
                        val _cursorIndexOfBetshopIds = CursorUtil.getColumnIndex(this, "betshopIds")
                        // The time field reads from the scheduledTime column.
                        val _cursorIndexOfTime = CursorUtil.getColumnIndex(this, "scheduledTime")
                        val _cursorIndexOfMinPricePerItemFrom =
                            CursorUtil.getColumnIndex(this, "minPricePerItemFrom")
                        val _cursorIndexOfMinPricePerItemTo =
                            CursorUtil.getColumnIndex(this, "minPricePerItemTo")
                        val _cursorIndexOfMinimumWinnersItemsFrom =
                            CursorUtil.getColumnIndex(this, "minNumberOfWinnerItemsFrom")
                        val _cursorIndexOfMinimumWinnersItemsTo =
                            CursorUtil.getColumnIndex(this, "minNumberOfWinnerItemsTo")
                        val _cursorIndexOfMaxPayoutFrom = CursorUtil.getColumnIndex(this, "maxPayoutFrom")
                        val _cursorIndexOfMaxPayoutTo = CursorUtil.getColumnIndex(this, "maxPayoutTo")
                        val _cursorIndexOfPayinFrom = CursorUtil.getColumnIndex(this, "payinFrom")
                        val _cursorIndexOfPayinTo = CursorUtil.getColumnIndex(this, "payinTo")
                        val _cursorIndexOfNumberOfCombinationsFrom =
                            CursorUtil.getColumnIndex(this, "numberOfCombinationsFrom")
                        val _cursorIndexOfNumberOfCombinationsTo =
                            CursorUtil.getColumnIndex(this, "numberOfCombinationsTo")
                        val _cursorIndexOfStatus = CursorUtil.getColumnIndex(this, "status")
                        val _cursorIndexOfCancelTime = CursorUtil.getColumnIndex(this, "cancelTime")
                        val _cursorIndexOfPending = CursorUtil.getColumnIndex(this, "isPending")
                        val _cursorIndexOfAttachment = CursorUtil.getColumnIndex(this, "attachment")
                        val _cursorIndexOfDefinitionId = CursorUtil.getColumnIndex(this, "definitionId")
                        val _cursorIndexOfName = CursorUtil.getColumnIndex(this, "name")
                        val _cursorIndexOfActive = CursorUtil.getColumnIndex(this, "active")
                        val _cursorIndexOfHidden = CursorUtil.getColumnIndex(this, "hidden")
                        val _cursorIndexOfType = CursorUtil.getColumnIndex(this, "type")
                        val _cursorIndexOfMissionId = CursorUtil.getColumnIndex(this, "missionId")
                        val _cursorIndexOfTier = CursorUtil.getColumnIndex(this, "tier")
                        val _cursorIndexOfPoints = CursorUtil.getColumnIndex(this, "points")
                        val _cursorIndexOfMissionType = CursorUtil.getColumnIndex(this, "missionType")
                        val _cursorIndexOfTierName = CursorUtil.getColumnIndex(this, "tierName")
                        val _cursorIndexOfIsAlreadyShownInPopup =
                            CursorUtil.getColumnIndex(this, "isAlreadyShownInPopup")
                        val _cursorIndexOfShowingInPopupTime =
                            CursorUtil.getColumnIndex(this, "showingInPopupTime")
                        val _cursorIndexOfCasinoPageId = CursorUtil.getColumnIndex(this, "casinoPageId")
                        val _cursorIndexOfSlug = CursorUtil.getColumnIndex(this, "slugUrl")
                        val _cursorIndexOfMissionName = CursorUtil.getColumnIndex(this, "missionName")
                        val _cursorIndexOfTypeUITab = CursorUtil.getColumnIndex(this, "typeUITab")
                        val _cursorIndexOfFreeSpinGames = CursorUtil.getColumnIndex(this, "freeSpinGames")
                        val _cursorIndexOfMinTotalPrice = CursorUtil.getColumnIndex(this, "minTotalPrice")
                        val _cursorIndexOfMaxTotalPrice = CursorUtil.getColumnIndex(this, "maxTotalPrice")
                        val _result = mutableListOf<NotificationModel>()
                        while (step()) {
                            val _item_1: NotificationModel
                            val _tmpId: String
                            _tmpId = getText(_cursorIndexOfId)
                            val _tmpCasinoPromotionId: Int?
                            if (isNull(_cursorIndexOfCasinoPromotionId)) {
                                _tmpCasinoPromotionId = null
                            } else {
                                _tmpCasinoPromotionId = getLong(_cursorIndexOfCasinoPromotionId).toInt()
                            }
                            val _tmpBulkId: String?
                            if (isNull(_cursorIndexOfBulkId)) {
                                _tmpBulkId = null
                            } else {
                                _tmpBulkId = getText(_cursorIndexOfBulkId)
                            }
                            val _tmpAccountId: Int
                            _tmpAccountId = getLong(_cursorIndexOfAccountId).toInt()
                            val _tmpAcceptDeadline: Long
                            _tmpAcceptDeadline = getLong(_cursorIndexOfAcceptDeadline)
                            val _tmpExpireDeadline: Long
                            _tmpExpireDeadline = getLong(_cursorIndexOfExpireDeadline)
                            val _tmpHeadline: String
                            _tmpHeadline = getText(_cursorIndexOfHeadline)
                            val _tmpBody: String
                            _tmpBody = getText(_cursorIndexOfBody)
                            val _tmpSentTime: Long
                            _tmpSentTime = getLong(_cursorIndexOfSentTime)
                            val _tmpAmount: Double
                            _tmpAmount = getDouble(_cursorIndexOfAmount)
                            val _tmpCurrency: CurrencyModel?
                            val _tmp: String?
                            if (isNull(_cursorIndexOfCurrency)) {
                                _tmp = null
                            } else {
                                _tmp = getText(_cursorIndexOfCurrency)
                            }
                            val _tmp_1: TypeConverters2 = notificationDao.converters
                            // A NULL or unconvertible currency aborts the read with an
                            // IllegalStateException.
                            _tmpCurrency = TypeConverters2.toCurrency(_tmp) ?: error("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.")
                            val _tmpCompanyId: Int
                            _tmpCompanyId = getLong(_cursorIndexOfCompanyId).toInt()
                            val _tmpCompanyIds: List<Int>
                            val _tmp_2: String?
                            if (isNull(_cursorIndexOfCompanyIds)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = getText(_cursorIndexOfCompanyIds)
                            }
                            _tmpCompanyIds = TypeConverters2.toIntList(_tmp_2) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            val _tmpMarketId: Int
                            _tmpMarketId = getLong(_cursorIndexOfMarketId).toInt()
                            val _tmpMarketIds: List<Int>
                            val _tmp_3: String?
                            if (isNull(_cursorIndexOfMarketIds)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = getText(_cursorIndexOfMarketIds)
                            }
                            _tmpMarketIds = TypeConverters2.toIntList(_tmp_3) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            val _tmpBetshopId: Int
                            _tmpBetshopId = getLong(_cursorIndexOfBetshopId).toInt()
                            val _tmpBetshopIds: List<Int>
                            val _tmp_4: String?
                            if (isNull(_cursorIndexOfBetshopIds)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = getText(_cursorIndexOfBetshopIds)
                            }
                            _tmpBetshopIds = TypeConverters2.toIntList(_tmp_4) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            val _tmpTime: Long
                            _tmpTime = getLong(_cursorIndexOfTime)
                            val _tmpMinPricePerItemFrom: Double?
                            if (isNull(_cursorIndexOfMinPricePerItemFrom)) {
                                _tmpMinPricePerItemFrom = null
                            } else {
                                _tmpMinPricePerItemFrom = getDouble(_cursorIndexOfMinPricePerItemFrom)
                            }
                            val _tmpMinPricePerItemTo: Double?
                            if (isNull(_cursorIndexOfMinPricePerItemTo)) {
                                _tmpMinPricePerItemTo = null
                            } else {
                                _tmpMinPricePerItemTo = getDouble(_cursorIndexOfMinPricePerItemTo)
                            }
                            val _tmpMinNumberOfWinnerItemsFrom: Int?
                            if (isNull(_cursorIndexOfMinimumWinnersItemsFrom)) {
                                _tmpMinNumberOfWinnerItemsFrom = null
                            } else {
                                _tmpMinNumberOfWinnerItemsFrom = getLong(_cursorIndexOfMinimumWinnersItemsFrom).toInt()
                            }
                            val _tmpMinNumberOfWinnerItemsTo: Int?
                            if (isNull(_cursorIndexOfMinimumWinnersItemsTo)) {
                                _tmpMinNumberOfWinnerItemsTo = null
                            } else {
                                _tmpMinNumberOfWinnerItemsTo = getLong(_cursorIndexOfMinimumWinnersItemsTo).toInt()
                            }
                            val _tmpMaxPayoutFrom: Double?
                            if (isNull(_cursorIndexOfMaxPayoutFrom)) {
                                _tmpMaxPayoutFrom = null
                            } else {
                                _tmpMaxPayoutFrom = getDouble(_cursorIndexOfMaxPayoutFrom)
                            }
                            val _tmpMaxPayoutTo: Double?
                            if (isNull(_cursorIndexOfMaxPayoutTo)) {
                                _tmpMaxPayoutTo = null
                            } else {
                                _tmpMaxPayoutTo = getDouble(_cursorIndexOfMaxPayoutTo)
                            }
                            val _tmpPayinFrom: Double?
                            if (isNull(_cursorIndexOfPayinFrom)) {
                                _tmpPayinFrom = null
                            } else {
                                _tmpPayinFrom = getDouble(_cursorIndexOfPayinFrom)
                            }
                            val _tmpPayinTo: Double?
                            if (isNull(_cursorIndexOfPayinTo)) {
                                _tmpPayinTo = null
                            } else {
                                _tmpPayinTo = getDouble(_cursorIndexOfPayinTo)
                            }
                            val _tmpNumberOfCombinationsFrom: Int?
                            if (isNull(_cursorIndexOfNumberOfCombinationsFrom)) {
                                _tmpNumberOfCombinationsFrom = null
                            } else {
                                _tmpNumberOfCombinationsFrom = getLong(_cursorIndexOfNumberOfCombinationsFrom).toInt()
                            }
                            val _tmpNumberOfCombinationsTo: Int?
                            if (isNull(_cursorIndexOfNumberOfCombinationsTo)) {
                                _tmpNumberOfCombinationsTo = null
                            } else {
                                _tmpNumberOfCombinationsTo = getLong(_cursorIndexOfNumberOfCombinationsTo).toInt()
                            }
                            val _tmpStatus: String
                            _tmpStatus = getText(_cursorIndexOfStatus)
                            val _tmpCancelTime: Long
                            _tmpCancelTime = getLong(_cursorIndexOfCancelTime)
                            val _tmpPending: Boolean
                            val _tmp_5: Int
                            _tmp_5 = getLong(_cursorIndexOfPending).toInt()
                            _tmpPending = (_tmp_5 != 0)
                            val _tmpAttachment: String
                            _tmpAttachment = getText(_cursorIndexOfAttachment)
                            val _tmpDefinitionId: String
                            _tmpDefinitionId = getText(_cursorIndexOfDefinitionId)
                            val _tmpName: String
                            _tmpName = getText(_cursorIndexOfName)
                            val _tmpActive: Boolean
                            val _tmp_6: Int
                            _tmp_6 = getLong(_cursorIndexOfActive).toInt()
                            _tmpActive = (_tmp_6 != 0)
                            val _tmpHidden: Boolean
                            val _tmp_7: Int
                            _tmp_7 = getLong(_cursorIndexOfHidden).toInt()
                            _tmpHidden = (_tmp_7 != 0)
                            val _tmpType: String
                            _tmpType = getText(_cursorIndexOfType)
                            val _tmpMissionId: Int?
                            if (isNull(_cursorIndexOfMissionId)) {
                                _tmpMissionId = null
                            } else {
                                _tmpMissionId = getLong(_cursorIndexOfMissionId).toInt()
                            }
                            val _tmpTier: String?
                            if (isNull(_cursorIndexOfTier)) {
                                _tmpTier = null
                            } else {
                                _tmpTier = getText(_cursorIndexOfTier)
                            }
                            val _tmpPoints: Int?
                            if (isNull(_cursorIndexOfPoints)) {
                                _tmpPoints = null
                            } else {
                                _tmpPoints = getLong(_cursorIndexOfPoints).toInt()
                            }
                            val _tmpMissionType: String?
                            if (isNull(_cursorIndexOfMissionType)) {
                                _tmpMissionType = null
                            } else {
                                _tmpMissionType = getText(_cursorIndexOfMissionType)
                            }
                            val _tmpTierName: String?
                            if (isNull(_cursorIndexOfTierName)) {
                                _tmpTierName = null
                            } else {
                                _tmpTierName = getText(_cursorIndexOfTierName)
                            }
                            val _tmpIsAlreadyShownInPopup: Boolean?
                            val _tmp_8: Int?
                            if (isNull(_cursorIndexOfIsAlreadyShownInPopup)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = getLong(_cursorIndexOfIsAlreadyShownInPopup).toInt()
                            }
                            // A NULL column stays null rather than reading as false.
                            _tmpIsAlreadyShownInPopup = _tmp_8?.let { it != 0 }
                            val _tmpShowingInPopupTime: Long?
                            if (isNull(_cursorIndexOfShowingInPopupTime)) {
                                _tmpShowingInPopupTime = null
                            } else {
                                _tmpShowingInPopupTime = getLong(_cursorIndexOfShowingInPopupTime)
                            }
                            val _tmpCasinoPage: Int?
                            if (isNull(_cursorIndexOfCasinoPageId)) {
                                _tmpCasinoPage = null
                            } else {
                                _tmpCasinoPage = getLong(_cursorIndexOfCasinoPageId).toInt()
                            }
                            val _tmpSlug: String?
                            if (isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null
                            } else {
                                _tmpSlug = getText(_cursorIndexOfSlug)
                            }
                            val _tmpMissionName: String?
                            if (isNull(_cursorIndexOfMissionName)) {
                                _tmpMissionName = null
                            } else {
                                _tmpMissionName = getText(_cursorIndexOfMissionName)
                            }
                            val _tmpTypeUITab: String
                            _tmpTypeUITab = getText(_cursorIndexOfTypeUITab)
                            val _tmp_9: String?
                            if (isNull(_cursorIndexOfFreeSpinGames)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = getText(_cursorIndexOfFreeSpinGames)
                            }
                            // A NULL free-spin column aborts the read; an empty list must be
                            // stored as convertible text instead.
                            val _tmpFreeSpinGames = TypeConverters2.toFreeSpinGameList(_tmp_9) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI>', but it was NULL.")
                            val _tmpMinTotalPrice: Double?
                            if (isNull(_cursorIndexOfMinTotalPrice)) {
                                _tmpMinTotalPrice = null
                            } else {
                                _tmpMinTotalPrice = getDouble(_cursorIndexOfMinTotalPrice)
                            }
                            val _tmpMaxTotalPrice: Double?
                            if (isNull(_cursorIndexOfMaxTotalPrice)) {
                                _tmpMaxTotalPrice = null
                            } else {
                                _tmpMaxTotalPrice = getDouble(_cursorIndexOfMaxTotalPrice)
                            }
                            _item_1 = NotificationModel(_tmpId,
                                _tmpCasinoPromotionId,
                                _tmpBulkId,
                                _tmpAccountId,
                                _tmpAcceptDeadline,
                                _tmpExpireDeadline,
                                _tmpHeadline,
                                _tmpBody,
                                _tmpSentTime,
                                _tmpAmount,
                                _tmpCurrency,
                                _tmpCompanyId,
                                _tmpCompanyIds,
                                _tmpMarketId,
                                _tmpMarketIds,
                                _tmpBetshopId,
                                _tmpBetshopIds,
                                _tmpTime,
                                _tmpMinPricePerItemFrom,
                                _tmpMinPricePerItemTo,
                                _tmpMinNumberOfWinnerItemsFrom,
                                _tmpMinNumberOfWinnerItemsTo,
                                _tmpMaxPayoutFrom,
                                _tmpMaxPayoutTo,
                                _tmpPayinFrom,
                                _tmpPayinTo,
                                _tmpNumberOfCombinationsFrom,
                                _tmpNumberOfCombinationsTo,
                                _tmpStatus,
                                _tmpCancelTime,
                                _tmpPending,
                                _tmpAttachment,
                                _tmpDefinitionId,
                                _tmpName,
                                _tmpActive,
                                _tmpHidden,
                                _tmpType,
                                _tmpMissionId,
                                _tmpTier,
                                _tmpPoints,
                                _tmpMissionType,
                                _tmpTierName,
                                _tmpIsAlreadyShownInPopup,
                                _tmpShowingInPopupTime,
                                _tmpCasinoPage,
                                _tmpSlug,
                                _tmpMissionName,
                                _tmpTypeUITab,
                                _tmpFreeSpinGames,
                                _tmpMinTotalPrice,
                                _tmpMaxTotalPrice)
                            _result.add(_item_1)
                        }
                        _result as List<NotificationModel>
                    } finally {
                        close()
                    }
                }
            }
            6 -> loadEvents(p1)
            // Runs a caller-supplied raw query; its binding function binds the arguments and the
            // DAO maps each row.
            5 -> {
                val stmt = primary as String
                val query = secondary as RoomRawQuery
                val eventDao = tertiary as EventDaoImpl
                val connection = p1 as SQLiteConnection
                connection.prepare(stmt).run {
                    try {
                        query.getBindingFunction().invoke(this)
                        val _result = mutableListOf<Any?>()
                        while (step()) {
                            val _item: Any?
                            _item = eventDao.readRow(this)
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        close()
                    }
                }
            }
            // Maps each row to a CasinoGameModel; the Int ids are bound as longs from index 1.
            4 -> {
                val stmt = primary as String
                val list = secondary as List<Int>
                val coordinator = tertiary as SyncCoordinator
                val connection = p1 as SQLiteConnection
                connection.prepare(stmt).run {
                    try {
                        var _argIndex = 1
                        for (_item in list) {
                            bindLong(_argIndex, _item.toLong())
                            _argIndex++
                        }
                        val _cursorIndexOfId = CursorUtil.getColumnIndex(this, "id")
                        val _cursorIndexOfName = CursorUtil.getColumnIndex(this, "name")
                        val _cursorIndexOfSlugUrl = CursorUtil.getColumnIndex(this, "slugUrl")
                        val _cursorIndexOfImages = CursorUtil.getColumnIndex(this, "images")
                        val _cursorIndexOfFavourite = CursorUtil.getColumnIndex(this, "favourite")
                        val _cursorIndexOfMinBet = CursorUtil.getColumnIndex(this, "minBet")
                        val _cursorIndexOfMaxBet = CursorUtil.getColumnIndex(this, "maxBet")
                        val _cursorIndexOfLines = CursorUtil.getColumnIndex(this, "lines")
                        val _cursorIndexOfCasinoProviderName = CursorUtil.getColumnIndex(this, "casinoProviderName")
                        val _cursorIndexOfCasinoProviderId = CursorUtil.getColumnIndex(this, "casinoProviderId")
                        val _cursorIndexOfFunMode = CursorUtil.getColumnIndex(this, "funMode")
                        val _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(this, "displayOrder")
                        val _cursorIndexOfRtp = CursorUtil.getColumnIndex(this, "rtp")
                        val _cursorIndexOfIsRecentlyPlayed = CursorUtil.getColumnIndex(this, "isRecentlyPlayed")
                        val _cursorIndexOfUrl = CursorUtil.getColumnIndex(this, "url")
                        val _cursorIndexOfSectionId = CursorUtil.getColumnIndex(this, "sectionId")
                        val _cursorIndexOfSearchTerm = CursorUtil.getColumnIndex(this, "searchTerm")
                        val _cursorIndexOfIsIncludedInPromotion = CursorUtil.getColumnIndex(this, "isIncludedInPromotion")
                        val _cursorIndexOfCasinoCategoriesIds = CursorUtil.getColumnIndex(this, "casinoCategoriesIds")
                        val _result = mutableListOf<CasinoGameModel>()
                        while (step()) {
                            val _item_1: CasinoGameModel
                            val _tmpId: Int
                            _tmpId = getLong(_cursorIndexOfId).toInt()
                            val _tmpName: String?
                            if (isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = getText(_cursorIndexOfName)
                            }
                            val _tmpSlugUrl: String?
                            if (isNull(_cursorIndexOfSlugUrl)) {
                                _tmpSlugUrl = null
                            } else {
                                _tmpSlugUrl = getText(_cursorIndexOfSlugUrl)
                            }
                            val _tmp: String?
                            _tmp = getText(_cursorIndexOfImages)
                            val _tmp_1: TypeConverters2 = coordinator.converters
                            // Unlike most list columns here, a null image list is passed on
                            // without throwing.
                            val _tmpImages = TypeConverters2.toImageList(_tmp)
                            val _tmpFavourite: Boolean?
                            val _tmp_2: Int?
                            if (isNull(_cursorIndexOfFavourite)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = getLong(_cursorIndexOfFavourite).toInt()
                            }
                            _tmpFavourite = _tmp_2?.let { it != 0 }
                            val _tmpMinBet: Double?
                            if (isNull(_cursorIndexOfMinBet)) {
                                _tmpMinBet = null
                            } else {
                                _tmpMinBet = getDouble(_cursorIndexOfMinBet)
                            }
                            val _tmpMaxBet: Double?
                            if (isNull(_cursorIndexOfMaxBet)) {
                                _tmpMaxBet = null
                            } else {
                                _tmpMaxBet = getDouble(_cursorIndexOfMaxBet)
                            }
                            val _tmpLines: Int?
                            if (isNull(_cursorIndexOfLines)) {
                                _tmpLines = null
                            } else {
                                _tmpLines = getLong(_cursorIndexOfLines).toInt()
                            }
                            val _tmpCasinoProviderName: String?
                            if (isNull(_cursorIndexOfCasinoProviderName)) {
                                _tmpCasinoProviderName = null
                            } else {
                                _tmpCasinoProviderName = getText(_cursorIndexOfCasinoProviderName)
                            }
                            val _tmpCasinoProviderId: Int
                            _tmpCasinoProviderId = getLong(_cursorIndexOfCasinoProviderId).toInt()
                            val _tmpFunMode: Boolean?
                            val _tmp_3: Int?
                            if (isNull(_cursorIndexOfFunMode)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = getLong(_cursorIndexOfFunMode).toInt()
                            }
                            _tmpFunMode = _tmp_3?.let { it != 0 }
                            val _tmpDisplayOrder: Int?
                            if (isNull(_cursorIndexOfDisplayOrder)) {
                                _tmpDisplayOrder = null
                            } else {
                                _tmpDisplayOrder = getLong(_cursorIndexOfDisplayOrder).toInt()
                            }
                            val _tmpRtp: Double?
                            if (isNull(_cursorIndexOfRtp)) {
                                _tmpRtp = null
                            } else {
                                _tmpRtp = getDouble(_cursorIndexOfRtp)
                            }
                            val _tmpIsRecentlyPlayed: Boolean
                            val _tmp_4: Int
                            _tmp_4 = getLong(_cursorIndexOfIsRecentlyPlayed).toInt()
                            _tmpIsRecentlyPlayed = (_tmp_4 != 0)
                            val _tmpUrl: String?
                            if (isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null
                            } else {
                                _tmpUrl = getText(_cursorIndexOfUrl)
                            }
                            val _tmpSectionId: Int
                            _tmpSectionId = getLong(_cursorIndexOfSectionId).toInt()
                            val _tmpSearchTerm: String
                            _tmpSearchTerm = getText(_cursorIndexOfSearchTerm)
                            val _tmpIsIncludedInPromotion: Boolean?
                            val _tmp_5: Int?
                            if (isNull(_cursorIndexOfIsIncludedInPromotion)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = getLong(_cursorIndexOfIsIncludedInPromotion).toInt()
                            }
                            _tmpIsIncludedInPromotion = _tmp_5?.let { it != 0 }
                            val _tmpCasinoCategoriesIds: List<Int>?
                            val _tmp_6: String?
                            if (isNull(_cursorIndexOfCasinoCategoriesIds)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = getText(_cursorIndexOfCasinoCategoriesIds)
                            }
                            // Category ids may be null; no non-null check is applied.
                            _tmpCasinoCategoriesIds = TypeConverters2.toIntList(_tmp_6)
                            _item_1 = CasinoGameModel(_tmpId,
                                _tmpName,
                                _tmpSlugUrl,
                                _tmpImages,
                                _tmpFavourite,
                                _tmpMinBet,
                                _tmpMaxBet,
                                _tmpLines,
                                _tmpCasinoProviderName,
                                _tmpCasinoProviderId,
                                _tmpFunMode,
                                _tmpDisplayOrder,
                                _tmpRtp,
                                _tmpIsRecentlyPlayed,
                                _tmpUrl,
                                _tmpSectionId,
                                _tmpSearchTerm,
                                _tmpIsIncludedInPromotion,
                                _tmpCasinoCategoriesIds)
                            _result.add(_item_1)
                        }
                        _result as List<CasinoGameModel>
                    } finally {
                        close()
                    }
                }
            }
            3 -> {
                val holder = primary as MatcherHolder
                val key = secondary
                val registration = tertiary as ProviderRegistration
                val effectScope = p1 as DisposableEffectScope
                val registrations = holder.registrations
                // Registering the same key twice throws IllegalArgumentException instead of
                // replacing the first registration.
                if (registrations.contains(key)) {
                    val message = Strings.surround(key, "Key ", " was used multiple times ")
                    throw IllegalArgumentException(message.toString())
                }
                // Any saved value for the key is dropped once its provider is registered.
                holder.savedValues.remove(key)
                registrations.set(key, registration)
                // Returned as the disposer that unregisters this key when the effect leaves.
                ScopedEntry(holder, key, registration, 0)
            }
            2 -> {
                val data = primary as LiveData<Any?>
                val owner = secondary as LifecycleOwner
                val state = tertiary as MutableState
                val effectScope = p1 as DisposableEffectScope
                // The observer writes each emitted value into the state.
                val observer = LiveDataObserver(state, 1)
                data.observe(owner, observer)
                // Returned as the disposer so the observer is removed when the effect leaves.
                ListenerDisposer(3, data, observer)
            }
            1 -> Navigator.b(
                primary as Navigator<*>,
                secondary as NavOptions?,
                tertiary as Navigator.Extras?,
                p1 as NavBackStackEntry
            )
            0 -> Transformations.a(
                primary as Function1<Any?, Any?>,
                secondary as Ref.ObjectRef<Any?>,
                tertiary as MediatorLiveData<Any?>,
                p1
            )
            else -> {
                val widget = secondary as StreetWidget
                val callback = tertiary as SelectionCallback
                val function = primary as Function1<Any?, Any?>?
                val model = p1 as GeoPredictionModel
                val defaultState = StreetWidget.DEFAULT_STATE
                // Hides the suggestions and keyboard and notifies the callback before the field
                // text changes.
                widget.setPredictionsVisible(false)
                widget.hideKeyboard()
                callback.invoke()
                val structuredFormatting: StructuredFormatting? = model.structuredFormatting
                // A missing structured text falls back to an empty string, clearing the field.
                val mainText = structuredFormatting?.main_text ?: ""
                widget.setText(mainText)
                if (function != null) {
                    // A missing place id is sent as an empty string; the selection event is
                    // skipped only when no handler is set.
                    function.invoke(StreetSelected(model.placeId ?: ""))
                }
                unit
            }
        }
    }
}
