package app.callbacks;

import android.widget.Button;

import androidx.camera.core.o_2;
import androidx.room.CoroutinesRoom;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;
import be.evvaria.meridianbet.core.api.dto.response.Image;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel;
import be.evvaria.meridianbet.core.room.model.CasinoGameModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoGamesSection;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel;
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel;
import be.evvaria.meridianbet.core.room.model.JalsaNoModel;
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.ExpandedBottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget;

import app.dao.RawQueryCallable;
import app.dao.WorkDaoSource;
import app.dao.WorkInfoMappers;
import app.dao.WorkInfoRecord;
import app.dao.WorkSpecDaoImpl;
import app.dao.WorkSpecLookup;
import app.dao.WorkSpecLookupImpl;
import app.dao.WorkSpecQueryCallable;

import app.database2.CasinoDao;
import app.database2.HomeBelnoNixDao;
import app.database2.NotificationDao;
import app.database2.PageRepository;
import app.database2.RegistrationRowDao;
import app.database2.SelectionDao;
import app.database2.SyncCoordinator;
import app.database2.JalsaNoDao;

import app.common.UnitValue;
import app.login.FingerprintScanDialog;
import app.ui.casino.AccountFragment;
import app.ui.casino.SheetAction;
import app.solrolix.SolroLixBallsFragment;
import app.result.ResultState;
import app.result.StateHandler;
import app.result.SuccessState;
import app.coroutines.CoroutineCallerContext;
import app.coroutines.ResultContinuation;
import app.click.EmptyClickAction;
import app.matching.MatcherHolder;
import app.matching.ValueMatcher;
import app.eventselection.UiEvent;
import app.eventselection.WidgetEventFirst;
import app.eventselection.WidgetEventSecond;
import app.modifier.Modifier2;
import app.ui.compose.Granules;
import app.websocket.WebSocketSession;
import app.ui.tasks.SelectedTabState;
import data.sqlite.SupportDatabase;
import data.query.SimpleSqlQuery;
import data.converters.TypeConverters2;
import data.util.CoroutineHelper;
import data.util.StatementUtils;
import coroutine.flow.QueryConverter;

import jalvedor.ticket2.OpenAction;
import jalvedor.ticket2.OpenEvent;
import jalvedor.ticket2.OnOpenEvent;
import jalvedor.ticket2.TicketViewHolder;

import com.google.gson.Gson;

import de.zalvenex.mobile.io.ktor.client.HttpClient;
import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.HttpClientKt;
import de.zalvenex.mobile.io.ktor.client.engine.HttpClientEngine;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngine;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpClientPlugin;
import de.zalvenex.mobile.io.ktor.websocket.PingPongKt;
import de.zalvenex.mobile.okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 that dispatches on kind to many unrelated callback bodies; target's runtime type
 * must match what the chosen case casts it to, or invoke throws ClassCastException.
 */
public final class MultiLambda implements Function1 {

    /**
     * Fixed at construction; values 0 to 28 pick a named case and any other value falls to the
     * ticket open handler in the default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback; its expected type depends entirely on kind.
     */
    public final Object target;

    // The caller context is accepted but not kept.
    public MultiLambda(ResultContinuation target, CoroutineCallerContext context) {
        // This constructor always builds the case 11 variant, which completes the continuation
        // with null.
        this.kind = 11;
        this.target = target;
    }

    /**
     * Reads every row of virtual_games into JalsaNoModel objects; the statement is closed in
     * finally even when a column lookup or JSON parse throws.
     */
    private final Object readJalsaNo(Object arg) {
        TypeConverters2 converters = ((JalsaNoDao) this.target).converters;
        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM virtual_games");
        try {
            // Column indexes are resolved once before stepping, so a renamed or missing column
            // fails fast instead of on each row.
            int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
            int nameIndex = StatementUtils.columnIndexOrThrow(statement, "name");
            int slugUrlIndex = StatementUtils.columnIndexOrThrow(statement, "slugUrl");
            int imagesIndex = StatementUtils.columnIndexOrThrow(statement, "images");
            int favouriteIndex = StatementUtils.columnIndexOrThrow(statement, "favourite");
            int minBetIndex = StatementUtils.columnIndexOrThrow(statement, "minBet");
            int maxBetIndex = StatementUtils.columnIndexOrThrow(statement, "maxBet");
            int linesIndex = StatementUtils.columnIndexOrThrow(statement, "lines");
            int casinoProviderNameIndex = StatementUtils.columnIndexOrThrow(statement, "casinoProviderName");
            int casinoProviderIdIndex = StatementUtils.columnIndexOrThrow(statement, "casinoProviderId");
            int funModeIndex = StatementUtils.columnIndexOrThrow(statement, "funMode");
            int displayOrderIndex = StatementUtils.columnIndexOrThrow(statement, "displayOrder");
            int rtpIndex = StatementUtils.columnIndexOrThrow(statement, "rtp");
            int urlIndex = StatementUtils.columnIndexOrThrow(statement, "url");
            int sectionIdIndex = StatementUtils.columnIndexOrThrow(statement, "sectionId");
            int casinoPageIdIndex = StatementUtils.columnIndexOrThrow(statement, "casinoPageId");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // id is read as a long and narrowed to int, so stored values above the int range
                // wrap.
                int id = (int) statement.getLong(idIndex);
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                String slugUrl = statement.isNull(slugUrlIndex) ? null : statement.getText(slugUrlIndex);
                // images is read without a null check, unlike the nullable columns around it.
                String imagesJson = statement.getText(imagesIndex);
                // A fresh Gson instance parses the stored JSON array for every row.
                Image[] imageArray = (Image[]) new Gson().d(Image[].class, imagesJson);
                List images;
                // A missing image array is stored as an empty list.
                if (imageArray == null || (images = ArraysKt.toList(imageArray)) == null) {
                    images = CollectionsKt.emptyList();
                }
                // Booleans are stored as integers; any non-zero value reads as true, and SQL NULL
                // stays null rather than false.
                Boolean favourite = statement.isNull(favouriteIndex) ? null : Boolean.valueOf(((int) statement.getLong(favouriteIndex)) != 0);
                Double minBet = statement.isNull(minBetIndex) ? null : Double.valueOf(statement.getDouble(minBetIndex));
                Double maxBet = statement.isNull(maxBetIndex) ? null : Double.valueOf(statement.getDouble(maxBetIndex));
                Integer lines = statement.isNull(linesIndex) ? null : Integer.valueOf((int) statement.getLong(linesIndex));
                String casinoProviderName = statement.isNull(casinoProviderNameIndex) ? null : statement.getText(casinoProviderNameIndex);
                // casinoProviderId, sectionId and casinoPageId are read without a null check, so a
                // NULL there reads as 0.
                int casinoProviderId = (int) statement.getLong(casinoProviderIdIndex);
                Boolean funMode = statement.isNull(funModeIndex) ? null : Boolean.valueOf(((int) statement.getLong(funModeIndex)) != 0);
                Integer displayOrder = statement.isNull(displayOrderIndex) ? null : Integer.valueOf((int) statement.getLong(displayOrderIndex));
                Double rtp = statement.isNull(rtpIndex) ? null : Double.valueOf(statement.getDouble(rtpIndex));
                String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                int sectionId = (int) statement.getLong(sectionIdIndex);
                int casinoPageId = (int) statement.getLong(casinoPageIdIndex);
                // Rows are added in the order SQLite returns them, since the query has no ORDER
                // BY.
                arrayList.add(new JalsaNoModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, casinoProviderName, casinoProviderId, funMode, displayOrder, rtp, url, sectionId, casinoPageId));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    // kind selects which callback body this instance runs.
    @Override
    public final Object invoke(Object arg) {
        // Copied into a local so the switch reads it once.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // Returns whatever applyState returns rather than the unit value.
                return Granules.applyState((Modifier2) arg, (SelectedTabState) this.target);
            case 1:
                ((FingerprintScanDialog) this.target).dismiss();
                return unit;
            case 2: {
                // A widget with no listener set ignores the event.
                Function1 menuListener = ((BottomBarWidget) this.target).listener;
                if (menuListener != null) {
                    menuListener.invoke((MenuEvent) arg);
                }
                return unit;
            }
            case 3: {
                ExpandedBottomBarWidget expandedWidget = (ExpandedBottomBarWidget) this.target;
                UiEvent uiEvent = (UiEvent) arg;
                // Each event is rebuilt with the same fields before being passed on, so the
                // listener never receives the original instance.
                if (uiEvent instanceof WidgetEventFirst) {
                    Function1 expandedListener = expandedWidget.listener;
                    if (expandedListener != null) {
                        WidgetEventFirst firstEvent = (WidgetEventFirst) uiEvent;
                        expandedListener.invoke(new WidgetEventFirst(firstEvent.first, firstEvent.second));
                    }
                } else {
                    // Only the two known event types are accepted; anything else throws.
                    if (!(uiEvent instanceof WidgetEventSecond)) {
                        throw new androidx.fragment.app.g0(0);
                    }
                    Function1 expandedListener = expandedWidget.listener;
                    if (expandedListener != null) {
                        WidgetEventSecond secondEvent = (WidgetEventSecond) uiEvent;
                        expandedListener.invoke(new WidgetEventSecond(secondEvent.first, secondEvent.second, secondEvent.third));
                    }
                }
                return unit;
            }
            case 4:
                // Calls through a null receiver cast; the call works only if the method is static.
                return ((CoroutinesRoom.Companion) null).a((Callable) this.target, (SQLiteConnection) arg);
            case 5:
                return RoomConnectionManager.a((RoomConnectionManager) this.target, (SupportDatabase) arg);
            case 6:
                return RoomDatabase.c((RoomDatabase) this.target, (DatabaseConfiguration) arg);
            case 7:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.target, (SQLiteStatement) arg);
            case 8:
                ((EmptyClickAction) this.target).invoke();
                return unit;
            case 9: {
                AccountFragment accountFragment = (AccountFragment) this.target;
                ResultState resultState = ((StateHandler) arg).state;
                // hasAccount is true only for a success state carrying non-null data; any other
                // state clears it, and the UI is refreshed in both branches.
                if (resultState instanceof SuccessState) {
                    accountFragment.hasAccount = (MyAccountUI) ((SuccessState) resultState).data != null;
                    accountFragment.refreshUi();
                } else {
                    accountFragment.hasAccount = false;
                    accountFragment.refreshUi();
                }
                return unit;
            }
            case 10: {
                Function1 casinoListener = ((HomeCasinoWidget) this.target).listener;
                if (casinoListener != null) {
                    casinoListener.invoke((SheetAction) arg);
                }
                return unit;
            }
            case 11:
                ((ResultContinuation) this.target).complete(null);
                return unit;
            case 12: {
                SolroLixBallsFragment solroLixBallsFragment = (SolroLixBallsFragment) this.target;
                // The Integer is unboxed in the comparison below, so a null argument throws there.
                solroLixBallsFragment.selectedIndex = (Integer) arg;
                ((Button) solroLixBallsFragment.binding.button).setEnabled(solroLixBallsFragment.selectedIndex != -1);
                return unit;
            }
            case 13: {
                ValueMatcher matcher = ((MatcherHolder) this.target).matcher;
                // With no matcher set every value matches.
                return matcher != null ? matcher.matches(arg) : true;
            }
            case 14: {
                UUID uuid = (UUID) this.target;
                WorkSpecLookup workSpecLookup = ((WorkDatabase) arg).k();
                // The work id is looked up by its string form.
                String id = uuid.toString();
                WorkSpecLookupImpl lookupImpl = (WorkSpecLookupImpl) workSpecLookup;
                // The blocking database call returns null when no work spec exists, and that null
                // is passed on instead of a WorkInfo.
                WorkInfoRecord record = (WorkInfoRecord) CoroutineHelper.performBlocking(lookupImpl.database, true, true, new WorkSpecQueryCallable(id, lookupImpl, 5));
                return record != null ? record.toWorkInfo() : null;
            }
            case 15: {
                WorkQuery workQuery = (WorkQuery) this.target;
                WorkDatabase workDatabase = (WorkDatabase) arg;
                o_2 mapper = WorkInfoMappers.MAPPER;
                WorkDaoSource workDaoSource = workDatabase.g();
                // The WorkQuery is turned into raw SQL first, then copied into a RoomRawQuery
                // whose SQL text is handed to the callable.
                SimpleSqlQuery rawQuery = QueryConverter.toRawQuery(workQuery);
                WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workDaoSource;
                RoomRawQuery roomRawQuery = RoomSQLiteQuery.Companion.copyFrom(rawQuery).toRoomRawQuery();
                String sql = roomRawQuery.getSql();
                // The mapper turns the raw records into the returned list.
                return (List) mapper.apply((List) CoroutineHelper.performBlocking(workSpecDaoImpl.database, true, false, new RawQueryCallable(sql, roomRawQuery, workSpecDaoImpl, 0)));
            }
            case 16: {
                TypeConverters2 converters = ((NotificationDao) this.target).converters;
                // Rows come back sorted by orderItem, so callers get them in menu order.
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM account_navigation_item order by orderItem");
                try {
                    int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                    int captionIndex = StatementUtils.columnIndexOrThrow(statement, "caption");
                    int imageSvgIndex = StatementUtils.columnIndexOrThrow(statement, "imageSvg");
                    int imagePdfIndex = StatementUtils.columnIndexOrThrow(statement, "imagePdf");
                    int isTabIndex = StatementUtils.columnIndexOrThrow(statement, "isTab");
                    int typeIndex = StatementUtils.columnIndexOrThrow(statement, "type");
                    int internalUrlIndex = StatementUtils.columnIndexOrThrow(statement, "internalUrl");
                    int externalUrlIndex = StatementUtils.columnIndexOrThrow(statement, "externalUrl");
                    int flagsIndex = StatementUtils.columnIndexOrThrow(statement, "flags");
                    int orderItemIndex = StatementUtils.columnIndexOrThrow(statement, "orderItem");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String caption = statement.getText(captionIndex);
                        String imageSvg = statement.getText(imageSvgIndex);
                        String imagePdf = statement.getText(imagePdfIndex);
                        boolean isTab = ((int) statement.getLong(isTabIndex)) != 0;
                        String type = statement.getText(typeIndex);
                        String internalUrl = statement.isNull(internalUrlIndex) ? null : statement.getText(internalUrlIndex);
                        String externalUrl = statement.isNull(externalUrlIndex) ? null : statement.getText(externalUrlIndex);
                        // A NULL flags column is handed to the converter; if the converter yields
                        // null the row is rejected with an exception.
                        List<String> flags = TypeConverters2.toStringList(statement.isNull(flagsIndex) ? null : statement.getText(flagsIndex));
                        if (flags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        arrayList.add(new AccountNavigationItemModel(id, caption, imageSvg, imagePdf, isTab, type, internalUrl, externalUrl, flags, (int) statement.getLong(orderItemIndex)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                TypeConverters2 tracker = ((SyncCoordinator) this.target).tracker;
                // No ORDER BY, so list order follows storage order.
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM casino_games");
                try {
                    int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                    int nameIndex = StatementUtils.columnIndexOrThrow(statement, "name");
                    int slugUrlIndex = StatementUtils.columnIndexOrThrow(statement, "slugUrl");
                    int imagesIndex = StatementUtils.columnIndexOrThrow(statement, "images");
                    int favouriteIndex = StatementUtils.columnIndexOrThrow(statement, "favourite");
                    int minBetIndex = StatementUtils.columnIndexOrThrow(statement, "minBet");
                    int maxBetIndex = StatementUtils.columnIndexOrThrow(statement, "maxBet");
                    int linesIndex = StatementUtils.columnIndexOrThrow(statement, "lines");
                    int casinoProviderNameIndex = StatementUtils.columnIndexOrThrow(statement, "casinoProviderName");
                    int casinoProviderIdIndex = StatementUtils.columnIndexOrThrow(statement, "casinoProviderId");
                    int funModeIndex = StatementUtils.columnIndexOrThrow(statement, "funMode");
                    int displayOrderIndex = StatementUtils.columnIndexOrThrow(statement, "displayOrder");
                    int rtpIndex = StatementUtils.columnIndexOrThrow(statement, "rtp");
                    int isRecentlyPlayedIndex = StatementUtils.columnIndexOrThrow(statement, "isRecentlyPlayed");
                    int urlIndex = StatementUtils.columnIndexOrThrow(statement, "url");
                    int sectionIdIndex = StatementUtils.columnIndexOrThrow(statement, "sectionId");
                    int searchTermIndex = StatementUtils.columnIndexOrThrow(statement, "searchTerm");
                    int isIncludedInPromotionIndex = StatementUtils.columnIndexOrThrow(statement, "isIncludedInPromotion");
                    int casinoCategoriesIdsIndex = StatementUtils.columnIndexOrThrow(statement, "casinoCategoriesIds");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                        String slugUrl = statement.isNull(slugUrlIndex) ? null : statement.getText(slugUrlIndex);
                        // The images column is converted without a null check, unlike games in
                        // home_casino_sections.
                        List<Image> images = TypeConverters2.toImageList(statement.getText(imagesIndex));
                        Boolean favourite = statement.isNull(favouriteIndex) ? null : Boolean.valueOf(((int) statement.getLong(favouriteIndex)) != 0);
                        Double minBet = statement.isNull(minBetIndex) ? null : Double.valueOf(statement.getDouble(minBetIndex));
                        Double maxBet = statement.isNull(maxBetIndex) ? null : Double.valueOf(statement.getDouble(maxBetIndex));
                        Integer lines = statement.isNull(linesIndex) ? null : Integer.valueOf((int) statement.getLong(linesIndex));
                        String casinoProviderName = statement.isNull(casinoProviderNameIndex) ? null : statement.getText(casinoProviderNameIndex);
                        int casinoProviderId = (int) statement.getLong(casinoProviderIdIndex);
                        Boolean funMode = statement.isNull(funModeIndex) ? null : Boolean.valueOf(((int) statement.getLong(funModeIndex)) != 0);
                        Integer displayOrder = statement.isNull(displayOrderIndex) ? null : Integer.valueOf((int) statement.getLong(displayOrderIndex));
                        Double rtp = statement.isNull(rtpIndex) ? null : Double.valueOf(statement.getDouble(rtpIndex));
                        // isRecentlyPlayed is non-nullable, so a NULL column reads as false.
                        boolean isRecentlyPlayed = ((int) statement.getLong(isRecentlyPlayedIndex)) != 0;
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        int sectionId = (int) statement.getLong(sectionIdIndex);
                        String searchTerm = statement.getText(searchTermIndex);
                        Boolean isIncludedInPromotion = statement.isNull(isIncludedInPromotionIndex) ? null : Boolean.valueOf(((int) statement.getLong(isIncludedInPromotionIndex)) != 0);
                        // Category ids may be NULL in the column; the converter receives null in
                        // that case.
                        arrayList.add(new CasinoGameModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, casinoProviderName, casinoProviderId, funMode, displayOrder, rtp, isRecentlyPlayed, url, sectionId, searchTerm, isIncludedInPromotion, TypeConverters2.toCategoryIds(statement.isNull(casinoCategoriesIdsIndex) ? null : statement.getText(casinoCategoriesIdsIndex))));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                TypeConverters2 mutex = ((PageRepository) this.target).mutex;
                // Sections are returned in display order.
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * from home_casino_sections order by sectionDisplayOrder");
                try {
                    int sectionIdIndex = StatementUtils.columnIndexOrThrow(statement, "sectionId");
                    int sectionDisplayOrderIndex = StatementUtils.columnIndexOrThrow(statement, "sectionDisplayOrder");
                    int sectionNameIndex = StatementUtils.columnIndexOrThrow(statement, "sectionName");
                    int gamesIndex = StatementUtils.columnIndexOrThrow(statement, "games");
                    int casinoPageSectionTypeIndex = StatementUtils.columnIndexOrThrow(statement, "casinoPageSectionType");
                    int gameLimitIndex = StatementUtils.columnIndexOrThrow(statement, "gameLimit");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        int sectionId = (int) statement.getLong(sectionIdIndex);
                        int sectionDisplayOrder = (int) statement.getLong(sectionDisplayOrderIndex);
                        String sectionName = statement.getText(sectionNameIndex);
                        String gamesJson = statement.isNull(gamesIndex) ? null : statement.getText(gamesIndex);
                        // games must be present: a NULL column or a JSON null both end in the
                        // exception below, which aborts the whole read.
                        List games = gamesJson == null ? null : ArraysKt.toList((HomeCasinoGameModel[]) new Gson().d(HomeCasinoGameModel[].class, gamesJson));
                        if (games == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel>', but it was NULL.");
                        }
                        arrayList.add(new HomeCasinoGamesSection(sectionId, sectionDisplayOrder, sectionName, games, statement.getText(casinoPageSectionTypeIndex), (int) statement.getLong(gameLimitIndex)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 19:
                return HomeBelnoNixDao.readRows((HomeBelnoNixDao) this.target, (SQLiteConnection) arg);
            case 20: {
                TypeConverters2 converters = ((RegistrationRowDao) this.target).converters;
                // Only the row with id 1 is read, so at most one configuration is returned.
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM limit_configuration where id = 1");
                try {
                    int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                    int balanceLimitsIndex = StatementUtils.columnIndexOrThrow(statement, "balanceLimits");
                    int timeoutLimitIndex = StatementUtils.columnIndexOrThrow(statement, "timeoutLimit");
                    int selfExclusionLimitIndex = StatementUtils.columnIndexOrThrow(statement, "selfExclusionLimit");
                    int sessionTimerLimitIndex = StatementUtils.columnIndexOrThrow(statement, "sessionTimerLimit");
                    int availabilityPeriodLimitIndex = StatementUtils.columnIndexOrThrow(statement, "availabilityPeriodLimit");
                    int pauseLimitIndex = StatementUtils.columnIndexOrThrow(statement, "pauseLimit");
                    int timeoutDurationIndex = StatementUtils.columnIndexOrThrow(statement, "timeoutDurationConfiguration");
                    int selfExclusionDurationIndex = StatementUtils.columnIndexOrThrow(statement, "selfExclusionDurationConfiguration");
                    int pauseDurationIndex = StatementUtils.columnIndexOrThrow(statement, "pauseDurationConfiguration");
                    // An empty table yields null instead of an exception.
                    if (!statement.step()) {
                        return null;
                    }
                    int id = (int) statement.getLong(idIndex);
                    String balanceLimitsJson = statement.isNull(balanceLimitsIndex) ? null : statement.getText(balanceLimitsIndex);
                    // Each JSON list column must decode to a non-null list; any null aborts with
                    // an IllegalStateException naming the expected type.
                    List balanceLimits = balanceLimitsJson == null ? null : ArraysKt.toList((BalanceLimitsModel[]) new Gson().d(BalanceLimitsModel[].class, balanceLimitsJson));
                    if (balanceLimits == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BalanceLimitsModel>', but it was NULL.");
                    }
                    boolean timeoutLimit = ((int) statement.getLong(timeoutLimitIndex)) != 0;
                    boolean selfExclusionLimit = ((int) statement.getLong(selfExclusionLimitIndex)) != 0;
                    boolean sessionTimerLimit = ((int) statement.getLong(sessionTimerLimitIndex)) != 0;
                    boolean availabilityPeriodLimit = ((int) statement.getLong(availabilityPeriodLimitIndex)) != 0;
                    boolean pauseLimit = ((int) statement.getLong(pauseLimitIndex)) != 0;
                    List timeoutDurations = TypeConverters2.toDurationConfigurations(statement.isNull(timeoutDurationIndex) ? null : statement.getText(timeoutDurationIndex));
                    if (timeoutDurations == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                    }
                    List selfExclusionDurations = TypeConverters2.toDurationConfigurations(statement.isNull(selfExclusionDurationIndex) ? null : statement.getText(selfExclusionDurationIndex));
                    if (selfExclusionDurations == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                    }
                    String pauseDurationsJson = statement.isNull(pauseDurationIndex) ? null : statement.getText(pauseDurationIndex);
                    List pauseDurations = pauseDurationsJson == null ? null : ArraysKt.toList((PauseDurationConfigurationModel[]) new Gson().d(PauseDurationConfigurationModel[].class, pauseDurationsJson));
                    // pauseDurations is the last required list; the model is built only once all
                    // lists are non-null.
                    if (pauseDurations != null) {
                        return new LimitConfigurationModel(id, balanceLimits, timeoutLimit, selfExclusionLimit, sessionTimerLimit, availabilityPeriodLimit, pauseLimit, timeoutDurations, selfExclusionDurations, pauseDurations);
                    }
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel>', but it was NULL.");
                } finally {
                    statement.close();
                }
            }
            case 21: {
                TypeConverters2 converter = ((SelectionDao) this.target).converter;
                // Newest draws first by startTime.
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM lucky_six_results order by startTime desc");
                try {
                    int eventIdIndex = StatementUtils.columnIndexOrThrow(statement, "eventId");
                    int drawIdIndex = StatementUtils.columnIndexOrThrow(statement, "drawId");
                    int numbersIndex = StatementUtils.columnIndexOrThrow(statement, "numbers");
                    int bigBonusIndex = StatementUtils.columnIndexOrThrow(statement, "bigBonus");
                    int smallBonusIndex = StatementUtils.columnIndexOrThrow(statement, "smallBonus");
                    int startTimeIndex = StatementUtils.columnIndexOrThrow(statement, "startTime");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String eventId = statement.getText(eventIdIndex);
                        String drawId = statement.getText(drawIdIndex);
                        String numbersText = statement.isNull(numbersIndex) ? null : statement.getText(numbersIndex);
                        // numbers must convert to a non-null list or the whole read fails, not
                        // just this row.
                        List<String> numbers = TypeConverters2.toStringList(numbersText);
                        if (numbers != null) {
                            arrayList.add(new SolroLixResultModel(eventId, drawId, numbers, (int) statement.getLong(bigBonusIndex), (int) statement.getLong(smallBonusIndex), statement.getLong(startTimeIndex)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 22:
                return readJalsaNo(arg);
            case 23: {
                TypeConverters2 converters = ((CasinoDao) this.target).converters;
                // Newest races first by startTime.
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM virtual_racing_results ORDER BY startTime desc");
                try {
                    int eventIdIndex = StatementUtils.columnIndexOrThrow(statement, "eventId");
                    int drawIdIndex = StatementUtils.columnIndexOrThrow(statement, "drawId");
                    int offerSubtypeIndex = StatementUtils.columnIndexOrThrow(statement, "offerSubtype");
                    int raceOrderIndex = StatementUtils.columnIndexOrThrow(statement, "raceOrder");
                    int startTimeIndex = StatementUtils.columnIndexOrThrow(statement, "startTime");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // eventId is kept as a long here, unlike the text event ids of
                        // lucky_six_results.
                        long eventId = statement.getLong(eventIdIndex);
                        String drawId = statement.getText(drawIdIndex);
                        String offerSubtype = statement.getText(offerSubtypeIndex);
                        String raceOrderText = statement.isNull(raceOrderIndex) ? null : statement.getText(raceOrderIndex);
                        List<String> raceOrder = TypeConverters2.toStringList(raceOrderText);
                        if (raceOrder != null) {
                            arrayList.add(new GalveBexResultsModel(eventId, drawId, offerSubtype, raceOrder, statement.getLong(startTimeIndex)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 24:
                return HttpClient.a((HttpClient) this.target, (Throwable) arg);
            case 25:
                return HttpClientConfig.b((HttpClientPlugin) this.target, (HttpClient) arg);
            case 26:
                return HttpClientKt.b((HttpClientEngine) this.target, (Throwable) arg);
            case 27:
                return OkHttpEngine.f((ResponseBody) this.target, (Throwable) arg);
            case 28:
                return PingPongKt.a((WebSocketSession) this.target, (Throwable) arg);
            default: {
                TicketViewHolder ticketViewHolder = (TicketViewHolder) this.target;
                // Only OnOpenEvent is forwarded; every other OpenAction is ignored but still
                // returns unit.
                OpenAction openAction = (OpenAction) arg;
                if (openAction instanceof OnOpenEvent) {
                    Function1 onOpen = ticketViewHolder.adapter.onOpen;
                    if (onOpen != null) {
                        onOpen.invoke(new OpenEvent(((OnOpenEvent) openAction).value));
                    }
                }
                return unit;
            }
        }
    }

    /**
     * General constructor; the caller must pair kind with a target of the matching type.
     */
    public MultiLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
