// Roles left out of this R8-merged lambda: kinds 0-15, 24-28 and the old default (Compose granules, Room/WorkManager internals,
// widget and dialog callbacks, Ktor client and OkHttp engine internals) whose classes exist nowhere or are internal; the DB reads 16-23 stay.
package app.callbacks;

import androidx.room.util.SQLiteStatementUtil;


import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.api.dto.response.Image;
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


import app.database2.CasinoDao;
import app.database2.HomeBelnoNixDao;
import app.database2.NotificationDao;
import app.database2.PageRepository;
import app.database2.RegistrationRowDao;
import app.database2.SelectionDao;
import app.database2.SyncCoordinator;
import app.database2.PaymentDao;

import converters.TypeConverters2;


import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Each instance pairs one kind code with one target object and is used as a one-argument Kotlin
 * function. invoke switches on kind, casts target to the type that kind expects and casts arg to
 * an SQLiteConnection. For kinds 16 to 23 it then reads one table and returns its rows mapped to
 * model objects. A kind with no case throws IllegalArgumentException naming the kind. The
 * constructor accepts any int, so a wrong code only fails on the first call, not when the instance
 * is built.
 */
public final class MultiLambda implements Function1 {

    /**
     * Fixed at construction and never changed; it decides both the casts and the query in invoke.
     * The target passed with it must match: for example, kind 16 needs a NotificationDao, and any
     * other target makes invoke throw ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object because each kind casts it to a different type; the DB kinds only cast it
     * and read from it, or hand it to a static reader.
     */
    public final Object target;

    // The caller context is accepted but not kept.

    /**
     * Reads every row of virtual_games into JalsaNoModel objects; the statement is closed in
     * finally even when a column lookup or JSON parse throws.
     */
    private final Object readJalsaNo(Object arg) {
        TypeConverters2 converters = ((PaymentDao) this.target).converters;
        // The cast assumes arg is a connection; prepare runs before the try, so if it throws there
        // is no statement yet and nothing to close.
        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM virtual_games");
        try {
            // All column indexes are resolved once, before any row is stepped. A renamed or
            // dropped column throws here, ahead of any mapping, and the finally block still closes
            // the statement.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int slugUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slugUrl");
            int imagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images");
            int favouriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favourite");
            int minBetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minBet");
            int maxBetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxBet");
            int linesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lines");
            int casinoProviderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoProviderName");
            int casinoProviderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoProviderId");
            int funModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "funMode");
            int displayOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayOrder");
            int rtpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rtp");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int sectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionId");
            int casinoPageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoPageId");
            ArrayList arrayList = new ArrayList();
            // step turns false once the rows run out, so an empty table yields an empty ArrayList
            // rather than null.
            while (statement.step()) {
                // id, casinoProviderId, sectionId and casinoPageId are read without the isNull
                // test applied to their neighbours. The (int) cast keeps only the low 32 bits, so
                // a stored 4294967297 becomes 1.
                int id = (int) statement.getLong(idIndex);
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                String slugUrl = statement.isNull(slugUrlIndex) ? null : statement.getText(slugUrlIndex);
                // Unlike case 17, which passes its images column to TypeConverters2.toImageList,
                // this read builds a new Gson for every row and parses the text as an Image array.
                // "[]" gives an empty array and so an empty list, while malformed JSON makes
                // fromJson throw and aborts the whole read.
                String imagesJson = statement.getText(imagesIndex);
                Image[] imageArray = new Gson().fromJson(imagesJson, Image[].class);
                List images;
                // A missing image array is stored as an empty list.
                if (imageArray == null || (images = ArraysKt.toList(imageArray)) == null) {
                    images = CollectionsKt.emptyList();
                }
                // SQLite stores booleans as integers: any nonzero value such as 1, 2 or -1 maps to
                // TRUE and 0 maps to FALSE. A NULL column stays a null Boolean, so callers can
                // tell unset from false.
                Boolean favourite = statement.isNull(favouriteIndex) ? null : Boolean.valueOf(((int) statement.getLong(favouriteIndex)) != 0);
                Double minBet = statement.isNull(minBetIndex) ? null : Double.valueOf(statement.getDouble(minBetIndex));
                Double maxBet = statement.isNull(maxBetIndex) ? null : Double.valueOf(statement.getDouble(maxBetIndex));
                // lines and displayOrder use the same null test but are narrowed to Integer
                // through an int cast.
                Integer lines = statement.isNull(linesIndex) ? null : Integer.valueOf((int) statement.getLong(linesIndex));
                String casinoProviderName = statement.isNull(casinoProviderNameIndex) ? null : statement.getText(casinoProviderNameIndex);
                int casinoProviderId = (int) statement.getLong(casinoProviderIdIndex);
                Boolean funMode = statement.isNull(funModeIndex) ? null : Boolean.valueOf(((int) statement.getLong(funModeIndex)) != 0);
                Integer displayOrder = statement.isNull(displayOrderIndex) ? null : Integer.valueOf((int) statement.getLong(displayOrderIndex));
                Double rtp = statement.isNull(rtpIndex) ? null : Double.valueOf(statement.getDouble(rtpIndex));
                String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                int sectionId = (int) statement.getLong(sectionIdIndex);
                int casinoPageId = (int) statement.getLong(casinoPageIdIndex);
                // Arguments are positional. minBet and maxBet are both Double, so swapping them
                // would still compile and would silently exchange the values in every model.
                arrayList.add(new JalsaNoModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, casinoProviderName, casinoProviderId, funMode, displayOrder, rtp, url, sectionId, casinoPageId));
            }
            // The list is complete before the finally block runs, so closing the statement on the
            // way out does not affect what is returned.
            return arrayList;
        } finally {
            statement.close();
        }
    }

    // kind selects which callback body this instance runs.
    @Override
    public final Object invoke(Object arg) {
        // Copied into a local so the default branch can report the exact value; for example, new
        // MultiLambda(dao, 7).invoke(connection) throws with a message ending in "kind 7".
        int kind = this.kind;
        switch (kind) {
            // Rows are ordered by orderItem ascending, so list position follows that column. Rows
            // with equal orderItem values have no order fixed by the query.
            case 16: {
                TypeConverters2 converters = ((NotificationDao) this.target).converters;
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM account_navigation_item order by orderItem");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int captionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caption");
                    int imageSvgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageSvg");
                    int imagePdfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imagePdf");
                    int isTabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTab");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int internalUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "internalUrl");
                    int externalUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "externalUrl");
                    int flagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flags");
                    int orderItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderItem");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // id, caption, imageSvg, imagePdf and type are read without an isNull
                        // test; only internalUrl and externalUrl are treated as nullable.
                        String id = statement.getText(idIndex);
                        String caption = statement.getText(captionIndex);
                        String imageSvg = statement.getText(imageSvgIndex);
                        String imagePdf = statement.getText(imagePdfIndex);
                        // isTab is a primitive boolean: a stored 1 or any other nonzero integer
                        // gives true, and 0 gives false.
                        boolean isTab = ((int) statement.getLong(isTabIndex)) != 0;
                        String type = statement.getText(typeIndex);
                        String internalUrl = statement.isNull(internalUrlIndex) ? null : statement.getText(internalUrlIndex);
                        String externalUrl = statement.isNull(externalUrlIndex) ? null : statement.getText(externalUrlIndex);
                        // flags is stored as text and turned into a list by
                        // TypeConverters2.toStringList. If that yields null, IllegalStateException
                        // is thrown. That ends the whole read, not just this row, and the
                        // statement is still closed by the finally block.
                        List<String> flags = TypeConverters2.toStringList(statement.isNull(flagsIndex) ? null : statement.getText(flagsIndex));
                        if (flags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        // orderItem is read inline and narrowed to int as the last constructor
                        // argument.
                        arrayList.add(new AccountNavigationItemModel(id, caption, imageSvg, imagePdf, isTab, type, internalUrl, externalUrl, flags, (int) statement.getLong(orderItemIndex)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // casino_games is read with no ORDER BY, so row order is whatever SQLite returns and
            // callers must not depend on it.
            case 17: {
                TypeConverters2 tracker = ((SyncCoordinator) this.target).tracker;
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM casino_games");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int slugUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slugUrl");
                    int imagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images");
                    int favouriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favourite");
                    int minBetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minBet");
                    int maxBetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxBet");
                    int linesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lines");
                    int casinoProviderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoProviderName");
                    int casinoProviderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoProviderId");
                    int funModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "funMode");
                    int displayOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayOrder");
                    int rtpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rtp");
                    int isRecentlyPlayedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRecentlyPlayed");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int sectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionId");
                    int searchTermIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "searchTerm");
                    int isIncludedInPromotionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isIncludedInPromotion");
                    int casinoCategoriesIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoCategoriesIds");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                        String slugUrl = statement.isNull(slugUrlIndex) ? null : statement.getText(slugUrlIndex);
                        // images is read without an isNull test and decoded by the static
                        // TypeConverters2.toImageList, not by the Gson path readJalsaNo uses for a
                        // column of the same name.
                        List images = TypeConverters2.toImageList(statement.getText(imagesIndex));
                        Boolean favourite = statement.isNull(favouriteIndex) ? null : Boolean.valueOf(((int) statement.getLong(favouriteIndex)) != 0);
                        Double minBet = statement.isNull(minBetIndex) ? null : Double.valueOf(statement.getDouble(minBetIndex));
                        Double maxBet = statement.isNull(maxBetIndex) ? null : Double.valueOf(statement.getDouble(maxBetIndex));
                        Integer lines = statement.isNull(linesIndex) ? null : Integer.valueOf((int) statement.getLong(linesIndex));
                        String casinoProviderName = statement.isNull(casinoProviderNameIndex) ? null : statement.getText(casinoProviderNameIndex);
                        int casinoProviderId = (int) statement.getLong(casinoProviderIdIndex);
                        Boolean funMode = statement.isNull(funModeIndex) ? null : Boolean.valueOf(((int) statement.getLong(funModeIndex)) != 0);
                        Integer displayOrder = statement.isNull(displayOrderIndex) ? null : Integer.valueOf((int) statement.getLong(displayOrderIndex));
                        Double rtp = statement.isNull(rtpIndex) ? null : Double.valueOf(statement.getDouble(rtpIndex));
                        // isRecentlyPlayed is primitive: nonzero means true. searchTerm below is
                        // likewise read without a null test.
                        boolean isRecentlyPlayed = ((int) statement.getLong(isRecentlyPlayedIndex)) != 0;
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        int sectionId = (int) statement.getLong(sectionIdIndex);
                        String searchTerm = statement.getText(searchTermIndex);
                        Boolean isIncludedInPromotion = statement.isNull(isIncludedInPromotionIndex) ? null : Boolean.valueOf(((int) statement.getLong(isIncludedInPromotionIndex)) != 0);
                        // casinoCategoriesIds is the only converted list in this case with no
                        // non-null check. Whatever toIntList returns goes straight into the model.
                        arrayList.add(new CasinoGameModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, casinoProviderName, casinoProviderId, funMode, displayOrder, rtp, isRecentlyPlayed, url, sectionId, searchTerm, isIncludedInPromotion, TypeConverters2.toIntList(statement.isNull(casinoCategoriesIdsIndex) ? null : statement.getText(casinoCategoriesIdsIndex))));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Sections are ordered by sectionDisplayOrder ascending. Each row's games column holds
            // a JSON array of HomeCasinoGameModel and is parsed with a new Gson per row.
            case 18: {
                TypeConverters2 mutex = ((PageRepository) this.target).getMutex();
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * from home_casino_sections order by sectionDisplayOrder");
                try {
                    int sectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionId");
                    int sectionDisplayOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionDisplayOrder");
                    int sectionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionName");
                    int gamesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "games");
                    int casinoPageSectionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoPageSectionType");
                    int gameLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameLimit");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        int sectionId = (int) statement.getLong(sectionIdIndex);
                        int sectionDisplayOrder = (int) statement.getLong(sectionDisplayOrderIndex);
                        String sectionName = statement.getText(sectionNameIndex);
                        String gamesJson = statement.isNull(gamesIndex) ? null : statement.getText(gamesIndex);
                        // A NULL games column gives a null list and trips the check below, failing
                        // the whole read. A stored "[]" instead gives an empty list and passes.
                        List games = gamesJson == null ? null : ArraysKt.toList(new Gson().fromJson(gamesJson, HomeCasinoGameModel[].class));
                        if (games == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel>', but it was NULL.");
                        }
                        // casinoPageSectionType is read as text without a null test, and gameLimit
                        // is narrowed from long to int.
                        arrayList.add(new HomeCasinoGamesSection(sectionId, sectionDisplayOrder, sectionName, games, statement.getText(casinoPageSectionTypeIndex), (int) statement.getLong(gameLimitIndex)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Builds no statement here: the cast target and the connection go to
            // HomeBelnoNixDao.readRows, and whatever that returns is returned unchanged.
            case 19:
                return HomeBelnoNixDao.readRows((HomeBelnoNixDao) this.target, (SQLiteConnection) arg);
            // Returns a single LimitConfigurationModel or null, not a list. Only the first step is
            // taken, so only the first matching row is ever read.
            case 20: {
                TypeConverters2 converters = ((RegistrationRowDao) this.target).converters;
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM limit_configuration where id = 1");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int balanceLimitsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "balanceLimits");
                    int timeoutLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeoutLimit");
                    int selfExclusionLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selfExclusionLimit");
                    int sessionTimerLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionTimerLimit");
                    int availabilityPeriodLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "availabilityPeriodLimit");
                    int pauseLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pauseLimit");
                    int timeoutDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeoutDurationConfiguration");
                    int selfExclusionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selfExclusionDurationConfiguration");
                    int pauseDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pauseDurationConfiguration");
                    // When no row with id 1 exists the result is null, so callers of kind 20 must
                    // handle null, unlike the list kinds, which give an empty list.
                    if (!statement.step()) {
                        return null;
                    }
                    int id = (int) statement.getLong(idIndex);
                    String balanceLimitsJson = statement.isNull(balanceLimitsIndex) ? null : statement.getText(balanceLimitsIndex);
                    // balanceLimits is a JSON array of BalanceLimitsModel, parsed with a fresh
                    // Gson. A NULL column leads to the exception below.
                    List balanceLimits = balanceLimitsJson == null ? null : ArraysKt.toList(new Gson().fromJson(balanceLimitsJson, BalanceLimitsModel[].class));
                    if (balanceLimits == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BalanceLimitsModel>', but it was NULL.");
                    }
                    // Five on/off limits stored as integers; for example, a stored 1 gives true
                    // and 0 gives false.
                    boolean timeoutLimit = ((int) statement.getLong(timeoutLimitIndex)) != 0;
                    boolean selfExclusionLimit = ((int) statement.getLong(selfExclusionLimitIndex)) != 0;
                    boolean sessionTimerLimit = ((int) statement.getLong(sessionTimerLimitIndex)) != 0;
                    boolean availabilityPeriodLimit = ((int) statement.getLong(availabilityPeriodLimitIndex)) != 0;
                    boolean pauseLimit = ((int) statement.getLong(pauseLimitIndex)) != 0;
                    // The timeout and self-exclusion durations go through
                    // TypeConverters2.toDurationConfigurations. The pause durations further down
                    // are parsed with Gson into PauseDurationConfigurationModel, so the two column
                    // formats are decoded by different code.
                    List timeoutDurations = TypeConverters2.toDurationConfigurations(statement.isNull(timeoutDurationIndex) ? null : statement.getText(timeoutDurationIndex));
                    if (timeoutDurations == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                    }
                    List selfExclusionDurations = TypeConverters2.toDurationConfigurations(statement.isNull(selfExclusionDurationIndex) ? null : statement.getText(selfExclusionDurationIndex));
                    if (selfExclusionDurations == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                    }
                    String pauseDurationsJson = statement.isNull(pauseDurationIndex) ? null : statement.getText(pauseDurationIndex);
                    List pauseDurations = pauseDurationsJson == null ? null : ArraysKt.toList(new Gson().fromJson(pauseDurationsJson, PauseDurationConfigurationModel[].class));
                    // All four lists must be non-null. Any missing one throws
                    // IllegalStateException, and because this happens inside the try, the
                    // statement is still closed.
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
                // Newest draws come first because of ORDER BY startTime desc. startTime is kept as
                // a full long, while bigBonus and smallBonus are narrowed to int.
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM lucky_six_results order by startTime desc");
                try {
                    int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
                    int drawIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drawId");
                    int numbersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numbers");
                    int bigBonusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bigBonus");
                    int smallBonusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "smallBonus");
                    int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String eventId = statement.getText(eventIdIndex);
                        String drawId = statement.getText(drawIdIndex);
                        String numbersText = statement.isNull(numbersIndex) ? null : statement.getText(numbersIndex);
                        // numbers is text converted by toStringList. A null result throws inside
                        // the loop, so the rows already collected are dropped along with the
                        // failing one.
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
                // Delegates to readJalsaNo, which casts target to PaymentDao; a target of any
                // other type fails there with ClassCastException.
                return readJalsaNo(arg);
            case 23: {
                TypeConverters2 converters = ((CasinoDao) this.target).converters;
                // Results come newest first. eventId is read as a long here, whereas case 21 reads
                // its eventId as text.
                SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM virtual_racing_results ORDER BY startTime desc");
                try {
                    int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
                    int drawIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drawId");
                    int offerSubtypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offerSubtype");
                    int raceOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "raceOrder");
                    int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long eventId = statement.getLong(eventIdIndex);
                        String drawId = statement.getText(drawIdIndex);
                        String offerSubtype = statement.getText(offerSubtypeIndex);
                        String raceOrderText = statement.isNull(raceOrderIndex) ? null : statement.getText(raceOrderIndex);
                        // raceOrder is text converted by toStringList. As in case 21, a null
                        // result throws and ends the read, and the finally block closes the
                        // statement.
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
            default:
                // Reached by every kind below 16 or above 23, since only 16 to 23 have cases here.
                throw new IllegalArgumentException("MultiLambda: no body for kind " + kind);
        }
    }

    /**
     * Parameters come as target then kind, the reverse of the field order. Nothing checks that the
     * two fit each other, so a mismatch only shows up when invoke casts.
     */
    public MultiLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
