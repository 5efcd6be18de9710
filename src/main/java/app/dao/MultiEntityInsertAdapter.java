/*
 * Provides a single Room insert adapter that serves many tables. The int entityType fixed at
 * construction selects both the SQL text that createQuery returns and the branch of bind that
 * copies one entity's fields into that statement's numbered placeholders. Room prepares the
 * statement from createQuery and then calls bind for each entity it inserts, so each entityType's
 * column list and its bind branch must agree in count and order. Types 0 to 4 write androidx.work
 * model rows and 5 to 28 write app models. Any other value falls to the league_outright query and
 * LeagueOutrightModel binding. Nested objects are flattened into extra columns, lists become JSON
 * text through TypeConverters2 or Gson, and absent optional values become SQL NULL.
 */
package app.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkTag;

import be.evvaria.meridianbet.core.api.dto.response.casino.Image;
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.AnalyticsModel;
import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import be.evvaria.meridianbet.core.room.model.BankConfigItemModel;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;
import be.evvaria.meridianbet.core.room.model.BraraTroSelectionRoom;
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom;
import be.evvaria.meridianbet.core.room.model.CasinoBannerModel;
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.CasinoGameModel;
import be.evvaria.meridianbet.core.room.model.CasinoPageModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel;
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel;
import be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef;
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel;
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel;
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.GameGroupModel;
import be.evvaria.meridianbet.core.room.model.GameModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoGamesSection;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;
import be.evvaria.meridianbet.core.room.model.LeagueModel;
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel;

import com.google.gson.Gson;

import java.util.List;

import converters.TypeConverters2;

/* Shared Room insert adapter; entityType selects the entity and its insert query. */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    /**
     * Selects the table and mapping for both createQuery and bind. Because it is final, one
     * adapter instance writes only one kind of row for its whole life. Values 0 to 28 each have
     * their own case in both switches, and every other value, negative ones included, reaches the
     * default league_outright mapping in both. For example, 24 yields the event_game_group_header
     * query and a bind that delegates to bindEventGameGroupHeader, while 40 quietly behaves like
     * 29.
     */
    public final int entityType;

    /**
     * Stores the selector with no range check. An out-of-range number therefore does not fail here
     * and instead maps to the league_outright default in both createQuery and bind. A mistyped
     * selector can then surface later as a ClassCastException when bind casts the entity.
     */
    public MultiEntityInsertAdapter(int entityType) {
        this.entityType = entityType;
    }

    public MultiEntityInsertAdapter(Object obj, int entityType) {
        this.entityType = entityType;
    }

    /**
     * Fills all 74 placeholders of the event_featured query used by entityType 21. After column 33
     * its order differs from the event binders. Here totalGoals through boostedOdds take 34 to 44,
     * and mainStreamId and mainStreamType come at 45 and 46, which follows the event_featured
     * column list. The event query instead puts the two stream columns at 34 and 35. Copying a
     * block between this method and bindEventModel without renumbering would store values in the
     * wrong columns, and SQLite would not object because the types are loose.
     */
    private final void bindEventFeatured(SQLiteStatement sQLiteStatement, final EventFeaturedModel eventFeaturedModel) {
        // The id and the sport, league and region numbers go through bindLong with no null branch.
        // Each getter must therefore yield a number, and no NULL is ever written to these four
        // columns by this method.
        sQLiteStatement.bindLong(1, eventFeaturedModel.getId());
        sQLiteStatement.bindLong(2, eventFeaturedModel.getSportId());
        sQLiteStatement.bindLong(3, eventFeaturedModel.getLeagueId());
        sQLiteStatement.bindLong(4, eventFeaturedModel.getRegionId());
        // This is the pattern for every optional string in the class: a null getter result binds
        // SQL NULL instead of calling bindText. The test is needed because a value is read once
        // into a local and then either bound as text or replaced by NULL, so the column never
        // holds an empty string in place of a missing one.
        String regionIconName = eventFeaturedModel.getRegionIconName();
        if (regionIconName == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindText(5, regionIconName);
        }
        // code, the three label columns, the teams and state use bindText directly with no null
        // branch. The model is expected to supply these as present values, unlike regionIconName
        // or periodDuration, which are optional.
        sQLiteStatement.bindText(6, eventFeaturedModel.getCode());
        sQLiteStatement.bindLong(7, eventFeaturedModel.getType());
        sQLiteStatement.bindText(8, eventFeaturedModel.getSportLabel());
        sQLiteStatement.bindText(9, eventFeaturedModel.getLeagueLabel());
        sQLiteStatement.bindText(10, eventFeaturedModel.getRegionLabel());
        String periodDuration = eventFeaturedModel.getPeriodDuration();
        if (periodDuration == null) {
            sQLiteStatement.bindNull(11);
        } else {
            sQLiteStatement.bindText(11, periodDuration);
        }
        sQLiteStatement.bindLong(12, eventFeaturedModel.getStartTime());
        sQLiteStatement.bindText(13, eventFeaturedModel.getHomeTeam());
        sQLiteStatement.bindText(14, eventFeaturedModel.getAwayTeam());
        sQLiteStatement.bindText(15, eventFeaturedModel.getState());
        sQLiteStatement.bindLong(16, eventFeaturedModel.getOrderBySportFilter());
        sQLiteStatement.bindLong(17, eventFeaturedModel.getSelectedIndex());
        // The whole groups list is stored as one JSON text column made by TypeConverters2.toJson.
        // The converter is called only for a non-null list. A null list, or a null result from the
        // converter, both end with NULL in column 18. The individual groups do not get rows of
        // their own.
        List<EventGroupModel> groups = eventFeaturedModel.getGroups();
        String strP = groups == null ? null : TypeConverters2.toJson(groups);
        if (strP == null) {
            sQLiteStatement.bindNull(18);
        } else {
            sQLiteStatement.bindText(18, strP);
        }
        sQLiteStatement.bindText(19, eventFeaturedModel.getOfferType());
        String statisticsURL = eventFeaturedModel.getStatisticsURL();
        if (statisticsURL == null) {
            sQLiteStatement.bindNull(20);
        } else {
            sQLiteStatement.bindText(20, statisticsURL);
        }
        // getFlags() is handed to TypeConverters2.fromFlags without a null check here. The column
        // gets NULL only if the converter returns null.
        String strListToJson = TypeConverters2.fromFlags(eventFeaturedModel.getFlags());
        if (strListToJson == null) {
            sQLiteStatement.bindNull(21);
        } else {
            sQLiteStatement.bindText(21, strListToJson);
        }
        // Booleans are stored as SQLite integers. For example, isTopLive() returning true writes 1
        // to isTopLive, and false writes 0. These primitive flags can never produce NULL.
        sQLiteStatement.bindLong(22, eventFeaturedModel.isTopLive() ? 1L : 0L);
        sQLiteStatement.bindLong(23, eventFeaturedModel.getSetEventOrder());
        sQLiteStatement.bindLong(24, eventFeaturedModel.isTopStandard() ? 1L : 0L);
        String matchTime = eventFeaturedModel.getMatchTime();
        if (matchTime == null) {
            sQLiteStatement.bindNull(25);
        } else {
            sQLiteStatement.bindText(25, matchTime);
        }
        String periodDescription = eventFeaturedModel.getPeriodDescription();
        if (periodDescription == null) {
            sQLiteStatement.bindNull(26);
        } else {
            sQLiteStatement.bindText(26, periodDescription);
        }
        sQLiteStatement.bindLong(27, eventFeaturedModel.getFavorite() ? 1L : 0L);
        // positions keeps the whole list as JSON in column 28. The one position the model marks as
        // selected is flattened separately into the position_* columns 72 to 74 at the end of this
        // method, so the same data can appear in both places.
        List<EventPosition> positions = eventFeaturedModel.getPositions();
        String strP2 = positions == null ? null : TypeConverters2.toJson(positions);
        if (strP2 == null) {
            sQLiteStatement.bindNull(28);
        } else {
            sQLiteStatement.bindText(28, strP2);
        }
        sQLiteStatement.bindText(29, eventFeaturedModel.getOutrightId());
        sQLiteStatement.bindLong(30, eventFeaturedModel.getConfiguredPositions() ? 1L : 0L);
        sQLiteStatement.bindLong(31, eventFeaturedModel.isOverlayVisible() ? 1L : 0L);
        sQLiteStatement.bindLong(32, eventFeaturedModel.getOrderStandard());
        // matchTrackerAvailable is passed to bindLong as it is, not through a ? 1L : 0L test. Its
        // getter yields a number, so the column takes whatever integer the model holds, not only 0
        // or 1.
        sQLiteStatement.bindLong(33, eventFeaturedModel.getMatchTrackerAvailable());
        sQLiteStatement.bindLong(34, eventFeaturedModel.getTotalGoals());
        sQLiteStatement.bindLong(35, eventFeaturedModel.getNumberOfVisibleSelections());
        sQLiteStatement.bindLong(36, eventFeaturedModel.getTopMatch() ? 1L : 0L);
        sQLiteStatement.bindLong(37, eventFeaturedModel.getTopLeagueIndex());
        sQLiteStatement.bindLong(38, eventFeaturedModel.getHasEarlyPayout() ? 1L : 0L);
        sQLiteStatement.bindLong(39, eventFeaturedModel.getAntepost() ? 1L : 0L);
        sQLiteStatement.bindLong(40, eventFeaturedModel.getOverrideOrderNumber());
        sQLiteStatement.bindLong(41, eventFeaturedModel.getFeaturedIndex());
        sQLiteStatement.bindLong(42, eventFeaturedModel.getBetBoosterLeague() ? 1L : 0L);
        sQLiteStatement.bindLong(43, eventFeaturedModel.getFromEarlyPayoutApi() ? 1L : 0L);
        sQLiteStatement.bindLong(44, eventFeaturedModel.getBoostedOdds() ? 1L : 0L);
        String mainStreamId = eventFeaturedModel.getMainStreamId();
        if (mainStreamId == null) {
            sQLiteStatement.bindNull(45);
        } else {
            sQLiteStatement.bindText(45, mainStreamId);
        }
        String mainStreamType = eventFeaturedModel.getMainStreamType();
        if (mainStreamType == null) {
            sQLiteStatement.bindNull(46);
        } else {
            sQLiteStatement.bindText(46, mainStreamType);
        }
        // Here outrightEvent is read as a plain boolean and always writes 0 or 1. bindEventModel
        // reads the same-named field as a nullable Boolean and can write NULL to its column.
        sQLiteStatement.bindLong(47, eventFeaturedModel.getOutrightEvent() ? 1L : 0L);
        // lSportId is a nullable Long. Null binds NULL; otherwise its value is written unchanged,
        // so 7L stores 7.
        Long lSportId = eventFeaturedModel.getLSportId();
        if (lSportId == null) {
            sQLiteStatement.bindNull(48);
        } else {
            sQLiteStatement.bindLong(48, lSportId.longValue());
        }
        // selectedGroup is embedded as the group_* columns 49 to 54. When it is present, name is
        // written as text, overUnder and handicap are each NULL or a double, isSelected becomes 0
        // or 1, and the selections become text. When it is absent, all six columns receive an
        // explicit NULL. This matters when one prepared statement is reused for several entities,
        // because SQLite keeps earlier bindings after a reset. Without the explicit NULLs, the
        // previous entity's group values could be stored again.
        EventGroupModel selectedGroup = eventFeaturedModel.getSelectedGroup();
        if (selectedGroup != null) {
            sQLiteStatement.bindText(49, selectedGroup.getName());
            Double overUnder = selectedGroup.getOverUnder();
            if (overUnder == null) {
                sQLiteStatement.bindNull(50);
            } else {
                sQLiteStatement.bindDouble(50, overUnder.doubleValue());
            }
            Double handicap = selectedGroup.getHandicap();
            if (handicap == null) {
                sQLiteStatement.bindNull(51);
            } else {
                sQLiteStatement.bindDouble(51, handicap.doubleValue());
            }
            sQLiteStatement.bindLong(52, selectedGroup.isSelected() ? 1L : 0L);
            // getSelections() is handed straight to TypeConverters2.fromSelectionList.
            // group_selections receives NULL only when that converter returns null.
            String strSelectionsToJson = TypeConverters2.fromSelectionList(selectedGroup.getSelections());
            if (strSelectionsToJson == null) {
                sQLiteStatement.bindNull(53);
            } else {
                sQLiteStatement.bindText(53, strSelectionsToJson);
            }
            sQLiteStatement.bindLong(54, selectedGroup.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
        } else {
            sQLiteStatement.bindNull(49);
            sQLiteStatement.bindNull(50);
            sQLiteStatement.bindNull(51);
            sQLiteStatement.bindNull(52);
            sQLiteStatement.bindNull(53);
            sQLiteStatement.bindNull(54);
        }
        // singleMarket uses the same six-field layout as selectedGroup, shifted to the market_*
        // columns 55 to 60. For example, its handicap lands in column 57, while selectedGroup's
        // handicap lands in 51. An absent singleMarket again binds NULL to all six columns.
        EventGroupModel singleMarket = eventFeaturedModel.getSingleMarket();
        if (singleMarket != null) {
            sQLiteStatement.bindText(55, singleMarket.getName());
            Double overUnder2 = singleMarket.getOverUnder();
            if (overUnder2 == null) {
                sQLiteStatement.bindNull(56);
            } else {
                sQLiteStatement.bindDouble(56, overUnder2.doubleValue());
            }
            Double handicap2 = singleMarket.getHandicap();
            if (handicap2 == null) {
                sQLiteStatement.bindNull(57);
            } else {
                sQLiteStatement.bindDouble(57, handicap2.doubleValue());
            }
            sQLiteStatement.bindLong(58, singleMarket.isSelected() ? 1L : 0L);
            String strSelectionsToJson2 = TypeConverters2.fromSelectionList(singleMarket.getSelections());
            if (strSelectionsToJson2 == null) {
                sQLiteStatement.bindNull(59);
            } else {
                sQLiteStatement.bindText(59, strSelectionsToJson2);
            }
            sQLiteStatement.bindLong(60, singleMarket.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
        } else {
            sQLiteStatement.bindNull(55);
            sQLiteStatement.bindNull(56);
            sQLiteStatement.bindNull(57);
            sQLiteStatement.bindNull(58);
            sQLiteStatement.bindNull(59);
            sQLiteStatement.bindNull(60);
        }
        // lordeNia fills the bet_radar_* columns 61 to 65. An absent lordeNia gives NULL in all
        // five. A present one always writes its id, text fields and a 0 or 1 flag.
        EventLordeNiaModel lordeNia = eventFeaturedModel.getLordeNia();
        if (lordeNia != null) {
            sQLiteStatement.bindLong(61, lordeNia.getLordeNiaId());
            sQLiteStatement.bindText(62, lordeNia.getLocale());
            sQLiteStatement.bindText(63, lordeNia.getType());
            sQLiteStatement.bindText(64, lordeNia.getName());
            sQLiteStatement.bindLong(65, lordeNia.isUnifiedOutright() ? 1L : 0L);
        } else {
            sQLiteStatement.bindNull(61);
            sQLiteStatement.bindNull(62);
            sQLiteStatement.bindNull(63);
            sQLiteStatement.bindNull(64);
            sQLiteStatement.bindNull(65);
        }
        // results is flattened into the result_* columns 66 to 71. Score, red cards, yellow cards
        // and corners are stored as JSON text from TypeConverters2.toJson, and each one becomes
        // NULL when that converter returns null.
        EventResultModel results = eventFeaturedModel.getResults();
        if (results != null) {
            String jsonString = TypeConverters2.toJson(results.getScore());
            if (jsonString == null) {
                sQLiteStatement.bindNull(66);
            } else {
                sQLiteStatement.bindText(66, jsonString);
            }
            // periodScores is a list of lists of integers. It is converted only when non-null, so
            // a null list writes NULL to column 67. The score, card and corner values above are
            // passed to TypeConverters2.toJson without that outer test.
            List<List<Integer>> periodScores = results.getPeriodScores();
            String strP3 = periodScores == null ? null : TypeConverters2.toJson(periodScores);
            if (strP3 == null) {
                sQLiteStatement.bindNull(67);
            } else {
                sQLiteStatement.bindText(67, strP3);
            }
            String jsonString2 = TypeConverters2.toJson(results.getRedCards());
            if (jsonString2 == null) {
                sQLiteStatement.bindNull(68);
            } else {
                sQLiteStatement.bindText(68, jsonString2);
            }
            String jsonString3 = TypeConverters2.toJson(results.getYellowCards());
            if (jsonString3 == null) {
                sQLiteStatement.bindNull(69);
            } else {
                sQLiteStatement.bindText(69, jsonString3);
            }
            String jsonString4 = TypeConverters2.toJson(results.getCorners());
            if (jsonString4 == null) {
                sQLiteStatement.bindNull(70);
            } else {
                sQLiteStatement.bindText(70, jsonString4);
            }
            // servingIndex is a nullable Integer written through bindLong after intValue(). A
            // value of 1 stores 1, and null stores NULL, so a missing index stays distinguishable
            // from index 0.
            Integer servingIndex = results.getServingIndex();
            if (servingIndex == null) {
                sQLiteStatement.bindNull(71);
            } else {
                sQLiteStatement.bindLong(71, servingIndex.intValue());
            }
        } else {
            sQLiteStatement.bindNull(66);
            sQLiteStatement.bindNull(67);
            sQLiteStatement.bindNull(68);
            sQLiteStatement.bindNull(69);
            sQLiteStatement.bindNull(70);
            sQLiteStatement.bindNull(71);
        }
        // selectedPosition fills position_* columns 72 to 74. The null test comes first here,
        // unlike the other embedded objects, but the rule is the same: absent means NULL in all
        // three columns. Its selectionsName list is turned into text by TypeConverters2.fromFlags,
        // the same converter used for the flags column.
        EventPosition selectedPosition = eventFeaturedModel.getSelectedPosition();
        if (selectedPosition == null) {
            sQLiteStatement.bindNull(72);
            sQLiteStatement.bindNull(73);
            sQLiteStatement.bindNull(74);
        } else {
            sQLiteStatement.bindText(72, selectedPosition.getName());
            String strListToJson2 = TypeConverters2.fromFlags(selectedPosition.getSelectionsName());
            if (strListToJson2 == null) {
                sQLiteStatement.bindNull(73);
            } else {
                sQLiteStatement.bindText(73, strListToJson2);
            }
            sQLiteStatement.bindLong(74, selectedPosition.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
        }
    }

    /**
     * Binds the 11 columns of home_casino_category for entityType 25, in the order of that query.
     * Every field goes through bindText or bindLong with no null branch, so each getter has to
     * supply a value. The id here is bound as text, unlike the numeric ids of most other tables in
     * this class.
     */
    private final void bindHomeCasinoCategory(SQLiteStatement sQLiteStatement, final HomeCasinoCategoryModel homeCasinoCategoryModel) {
        sQLiteStatement.bindText(1, homeCasinoCategoryModel.getId());
        sQLiteStatement.bindText(2, homeCasinoCategoryModel.getCasinoNavigationItemType());
        sQLiteStatement.bindText(3, homeCasinoCategoryModel.getName());
        sQLiteStatement.bindText(4, homeCasinoCategoryModel.getUrl());
        sQLiteStatement.bindText(5, homeCasinoCategoryModel.getImage());
        sQLiteStatement.bindText(6, homeCasinoCategoryModel.getSlugUrl());
        sQLiteStatement.bindLong(7, homeCasinoCategoryModel.getCasinoPageId());
        sQLiteStatement.bindLong(8, homeCasinoCategoryModel.getCasinoGameId());
        sQLiteStatement.bindLong(9, homeCasinoCategoryModel.getDisplayOrder());
        sQLiteStatement.bindLong(10, homeCasinoCategoryModel.getParentCasinoPageId());
        sQLiteStatement.bindLong(11, homeCasinoCategoryModel.getParentType());
    }

    /**
     * Fills the ten initial_configuration_2 placeholders for entityType 27. Four flags become 0 or
     * 1: three through the inline ternary form and newsletterAllChannel through an if/else with
     * the same effect. The verification method at column 5 is bound with no null branch. The
     * threshold, the level name and the base URL are optional and become NULL when absent.
     */
    private final void bindInitialConfiguration(SQLiteStatement sQLiteStatement, final InitialConfigurationModel2 initialConfigurationModel2) {
        sQLiteStatement.bindLong(1, initialConfigurationModel2.getId());
        sQLiteStatement.bindLong(2, initialConfigurationModel2.isFixedPromoSliderDisabled() ? 1L : 0L);
        sQLiteStatement.bindLong(3, initialConfigurationModel2.isFixedJackpotSliderDisabled() ? 1L : 0L);
        sQLiteStatement.bindLong(4, initialConfigurationModel2.getOpenModalOnDepositButton() ? 1L : 0L);
        sQLiteStatement.bindText(5, initialConfigurationModel2.getSumsubVerificationMethod());
        // The threshold is a nullable Integer. Null writes NULL rather than 0, so a missing
        // setting stays distinct from a zero threshold. A value such as 80 is bound as the long
        // 80.
        Integer sumsubPersonalDataVerificationThresholdTrust = initialConfigurationModel2.getSumsubPersonalDataVerificationThresholdTrust();
        if (sumsubPersonalDataVerificationThresholdTrust == null) {
            sQLiteStatement.bindNull(6);
        } else {
            sQLiteStatement.bindLong(6, sumsubPersonalDataVerificationThresholdTrust.intValue());
        }
        sQLiteStatement.bindLong(7, initialConfigurationModel2.getSumsubFaceRecognitionOnDeposit() ? 1L : 0L);
        String sumsubDepositLevelName = initialConfigurationModel2.getSumsubDepositLevelName();
        if (sumsubDepositLevelName == null) {
            sQLiteStatement.bindNull(8);
        } else {
            sQLiteStatement.bindText(8, sumsubDepositLevelName);
        }
        // Writes 1 for true and 0 for false, the same result the ternary form gives elsewhere in
        // this class.
        if (initialConfigurationModel2.getNewsletterAllChannel()) {
            sQLiteStatement.bindLong(9, 1L);
        } else {
            sQLiteStatement.bindLong(9, 0L);
        }
        String goldenRaceBaseUrl = initialConfigurationModel2.getGoldenRaceBaseUrl();
        if (goldenRaceBaseUrl == null) {
            sQLiteStatement.bindNull(10);
        } else {
            sQLiteStatement.bindText(10, goldenRaceBaseUrl);
        }
    }

    /**
     * Binds the 11 league columns for entityType 28. No column here can receive NULL: the numbers
     * go through bindLong and the four flags, isLoading included, become 0 or 1. For example, a
     * league with isOutright() true and isBetbooster() false writes 1 to isOutright and 0 to
     * isBetbooster.
     */
    private final void bindLeague(SQLiteStatement sQLiteStatement, final LeagueModel leagueModel) {
        sQLiteStatement.bindLong(1, leagueModel.getId());
        sQLiteStatement.bindText(2, leagueModel.getName());
        sQLiteStatement.bindLong(3, leagueModel.getEventCount());
        sQLiteStatement.bindLong(4, leagueModel.getRegionId());
        sQLiteStatement.bindLong(5, leagueModel.getSportId());
        sQLiteStatement.bindLong(6, leagueModel.getOrderNumber());
        if (leagueModel.isLoading()) {
            sQLiteStatement.bindLong(7, 1L);
        } else {
            sQLiteStatement.bindLong(7, 0L);
        }
        sQLiteStatement.bindLong(8, leagueModel.getOutrightOrder());
        sQLiteStatement.bindLong(9, leagueModel.isOutright() ? 1L : 0L);
        sQLiteStatement.bindLong(10, leagueModel.getFavoriteLeague() ? 1L : 0L);
        sQLiteStatement.bindLong(11, leagueModel.isBetbooster() ? 1L : 0L);
    }

    /**
     * Binds the 74 placeholders of the event table and is called for entityType 19, the INSERT OR
     * REPLACE query. Case 18 in bind repeats these same steps inline for the INSERT OR IGNORE
     * query on the same table. A change to the event columns therefore has to be made in this
     * method, in case 18 and in both event query strings to keep all four in step.
     */
    private final void bindEventModel(SQLiteStatement sQLiteStatement, final EventModel eventModel) {
        sQLiteStatement.bindLong(1, eventModel.getId());
        sQLiteStatement.bindLong(2, eventModel.getSportId());
        sQLiteStatement.bindLong(3, eventModel.getLeagueId());
        sQLiteStatement.bindLong(4, eventModel.getRegionId());
        String regionIconName = eventModel.getRegionIconName();
        if (regionIconName == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindText(5, regionIconName);
        }
        sQLiteStatement.bindText(6, eventModel.getCode());
        sQLiteStatement.bindLong(7, eventModel.getType());
        sQLiteStatement.bindText(8, eventModel.getSportLabel());
        sQLiteStatement.bindText(9, eventModel.getLeagueLabel());
        sQLiteStatement.bindText(10, eventModel.getRegionLabel());
        String periodDuration = eventModel.getPeriodDuration();
        if (periodDuration == null) {
            sQLiteStatement.bindNull(11);
        } else {
            sQLiteStatement.bindText(11, periodDuration);
        }
        sQLiteStatement.bindLong(12, eventModel.getStartTime());
        sQLiteStatement.bindText(13, eventModel.getHomeTeam());
        sQLiteStatement.bindText(14, eventModel.getAwayTeam());
        sQLiteStatement.bindText(15, eventModel.getState());
        sQLiteStatement.bindLong(16, eventModel.getOrderBySportFilter());
        sQLiteStatement.bindLong(17, eventModel.getSelectedIndex());
        List<EventGroupModel> groups = eventModel.getGroups();
        String strP = groups == null ? null : TypeConverters2.toJson(groups);
        if (strP == null) {
            sQLiteStatement.bindNull(18);
        } else {
            sQLiteStatement.bindText(18, strP);
        }
        sQLiteStatement.bindText(19, eventModel.getOfferType());
        String statisticsURL = eventModel.getStatisticsURL();
        if (statisticsURL == null) {
            sQLiteStatement.bindNull(20);
        } else {
            sQLiteStatement.bindText(20, statisticsURL);
        }
        String strListToJson = TypeConverters2.fromFlags(eventModel.getFlags());
        if (strListToJson == null) {
            sQLiteStatement.bindNull(21);
        } else {
            sQLiteStatement.bindText(21, strListToJson);
        }
        sQLiteStatement.bindLong(22, eventModel.isTopLive() ? 1L : 0L);
        sQLiteStatement.bindLong(23, eventModel.getSetEventOrder());
        sQLiteStatement.bindLong(24, eventModel.isTopStandard() ? 1L : 0L);
        String matchTime = eventModel.getMatchTime();
        if (matchTime == null) {
            sQLiteStatement.bindNull(25);
        } else {
            sQLiteStatement.bindText(25, matchTime);
        }
        String periodDescription = eventModel.getPeriodDescription();
        if (periodDescription == null) {
            sQLiteStatement.bindNull(26);
        } else {
            sQLiteStatement.bindText(26, periodDescription);
        }
        sQLiteStatement.bindLong(27, eventModel.getFavorite() ? 1L : 0L);
        List<EventPosition> positions = eventModel.getPositions();
        String strP2 = positions == null ? null : TypeConverters2.toJson(positions);
        if (strP2 == null) {
            sQLiteStatement.bindNull(28);
        } else {
            sQLiteStatement.bindText(28, strP2);
        }
        sQLiteStatement.bindText(29, eventModel.getOutrightId());
        sQLiteStatement.bindLong(30, eventModel.getConfiguredPositions() ? 1L : 0L);
        sQLiteStatement.bindLong(31, eventModel.isOverlayVisible() ? 1L : 0L);
        sQLiteStatement.bindLong(32, eventModel.getOrderStandard());
        sQLiteStatement.bindLong(33, eventModel.getMatchTrackerAvailable());
        // In the event column list, the stream id and type come right after matchTrackerAvailable
        // at 34 and 35, which moves totalGoals to 36. bindEventFeatured places the same two fields
        // at 45 and 46 because its table orders them differently.
        String mainStreamId = eventModel.getMainStreamId();
        if (mainStreamId == null) {
            sQLiteStatement.bindNull(34);
        } else {
            sQLiteStatement.bindText(34, mainStreamId);
        }
        String mainStreamType = eventModel.getMainStreamType();
        if (mainStreamType == null) {
            sQLiteStatement.bindNull(35);
        } else {
            sQLiteStatement.bindText(35, mainStreamType);
        }
        sQLiteStatement.bindLong(36, eventModel.getTotalGoals());
        sQLiteStatement.bindLong(37, eventModel.getNumberOfVisibleSelections());
        sQLiteStatement.bindLong(38, eventModel.getTopMatch() ? 1L : 0L);
        sQLiteStatement.bindLong(39, eventModel.getTopLeagueIndex());
        sQLiteStatement.bindLong(40, eventModel.getHasEarlyPayout() ? 1L : 0L);
        sQLiteStatement.bindLong(41, eventModel.getAntepost() ? 1L : 0L);
        sQLiteStatement.bindLong(42, eventModel.getOverrideOrderNumber());
        sQLiteStatement.bindLong(43, eventModel.getFeaturedIndex());
        sQLiteStatement.bindLong(44, eventModel.getBetBoosterLeague() ? 1L : 0L);
        sQLiteStatement.bindLong(45, eventModel.getFromEarlyPayoutApi() ? 1L : 0L);
        sQLiteStatement.bindLong(46, eventModel.getBoostedOdds() ? 1L : 0L);
        // outrightEvent is a nullable Boolean here. It is first mapped to an Integer 1 or 0, or
        // left null, and a null then binds NULL. So Boolean.TRUE writes 1, Boolean.FALSE writes 0,
        // and null writes NULL.
        Boolean outrightEvent = eventModel.getOutrightEvent();
        Integer numValueOf = outrightEvent != null ? Integer.valueOf(outrightEvent.booleanValue() ? 1 : 0) : null;
        if (numValueOf == null) {
            sQLiteStatement.bindNull(47);
        } else {
            sQLiteStatement.bindLong(47, numValueOf.intValue());
        }
        Long lSportId = eventModel.getLSportId();
        if (lSportId == null) {
            sQLiteStatement.bindNull(48);
        } else {
            sQLiteStatement.bindLong(48, lSportId.longValue());
        }
        // The embedded-object rules here are the same as in bindEventFeatured: an absent
        // selectedGroup, singleMarket, lordeNia, results or selectedPosition writes NULL to every
        // one of its columns.
        EventGroupModel selectedGroup = eventModel.getSelectedGroup();
        if (selectedGroup != null) {
            sQLiteStatement.bindText(49, selectedGroup.getName());
            Double overUnder = selectedGroup.getOverUnder();
            if (overUnder == null) {
                sQLiteStatement.bindNull(50);
            } else {
                sQLiteStatement.bindDouble(50, overUnder.doubleValue());
            }
            Double handicap = selectedGroup.getHandicap();
            if (handicap == null) {
                sQLiteStatement.bindNull(51);
            } else {
                sQLiteStatement.bindDouble(51, handicap.doubleValue());
            }
            sQLiteStatement.bindLong(52, selectedGroup.isSelected() ? 1L : 0L);
            String strSelectionsToJson = TypeConverters2.fromSelectionList(selectedGroup.getSelections());
            if (strSelectionsToJson == null) {
                sQLiteStatement.bindNull(53);
            } else {
                sQLiteStatement.bindText(53, strSelectionsToJson);
            }
            sQLiteStatement.bindLong(54, selectedGroup.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
        } else {
            sQLiteStatement.bindNull(49);
            sQLiteStatement.bindNull(50);
            sQLiteStatement.bindNull(51);
            sQLiteStatement.bindNull(52);
            sQLiteStatement.bindNull(53);
            sQLiteStatement.bindNull(54);
        }
        EventGroupModel singleMarket = eventModel.getSingleMarket();
        if (singleMarket != null) {
            sQLiteStatement.bindText(55, singleMarket.getName());
            Double overUnder2 = singleMarket.getOverUnder();
            if (overUnder2 == null) {
                sQLiteStatement.bindNull(56);
            } else {
                sQLiteStatement.bindDouble(56, overUnder2.doubleValue());
            }
            Double handicap2 = singleMarket.getHandicap();
            if (handicap2 == null) {
                sQLiteStatement.bindNull(57);
            } else {
                sQLiteStatement.bindDouble(57, handicap2.doubleValue());
            }
            sQLiteStatement.bindLong(58, singleMarket.isSelected() ? 1L : 0L);
            String strSelectionsToJson2 = TypeConverters2.fromSelectionList(singleMarket.getSelections());
            if (strSelectionsToJson2 == null) {
                sQLiteStatement.bindNull(59);
            } else {
                sQLiteStatement.bindText(59, strSelectionsToJson2);
            }
            sQLiteStatement.bindLong(60, singleMarket.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
        } else {
            sQLiteStatement.bindNull(55);
            sQLiteStatement.bindNull(56);
            sQLiteStatement.bindNull(57);
            sQLiteStatement.bindNull(58);
            sQLiteStatement.bindNull(59);
            sQLiteStatement.bindNull(60);
        }
        EventLordeNiaModel lordeNia = eventModel.getLordeNia();
        if (lordeNia != null) {
            sQLiteStatement.bindLong(61, lordeNia.getLordeNiaId());
            sQLiteStatement.bindText(62, lordeNia.getLocale());
            sQLiteStatement.bindText(63, lordeNia.getType());
            sQLiteStatement.bindText(64, lordeNia.getName());
            sQLiteStatement.bindLong(65, lordeNia.isUnifiedOutright() ? 1L : 0L);
        } else {
            sQLiteStatement.bindNull(61);
            sQLiteStatement.bindNull(62);
            sQLiteStatement.bindNull(63);
            sQLiteStatement.bindNull(64);
            sQLiteStatement.bindNull(65);
        }
        EventResultModel results = eventModel.getResults();
        if (results != null) {
            String jsonString = TypeConverters2.toJson(results.getScore());
            if (jsonString == null) {
                sQLiteStatement.bindNull(66);
            } else {
                sQLiteStatement.bindText(66, jsonString);
            }
            List<List<Integer>> periodScores = results.getPeriodScores();
            String strP3 = periodScores == null ? null : TypeConverters2.toJson(periodScores);
            if (strP3 == null) {
                sQLiteStatement.bindNull(67);
            } else {
                sQLiteStatement.bindText(67, strP3);
            }
            String jsonString2 = TypeConverters2.toJson(results.getRedCards());
            if (jsonString2 == null) {
                sQLiteStatement.bindNull(68);
            } else {
                sQLiteStatement.bindText(68, jsonString2);
            }
            String jsonString3 = TypeConverters2.toJson(results.getYellowCards());
            if (jsonString3 == null) {
                sQLiteStatement.bindNull(69);
            } else {
                sQLiteStatement.bindText(69, jsonString3);
            }
            String jsonString4 = TypeConverters2.toJson(results.getCorners());
            if (jsonString4 == null) {
                sQLiteStatement.bindNull(70);
            } else {
                sQLiteStatement.bindText(70, jsonString4);
            }
            Integer servingIndex = results.getServingIndex();
            if (servingIndex == null) {
                sQLiteStatement.bindNull(71);
            } else {
                sQLiteStatement.bindLong(71, servingIndex.intValue());
            }
        } else {
            sQLiteStatement.bindNull(66);
            sQLiteStatement.bindNull(67);
            sQLiteStatement.bindNull(68);
            sQLiteStatement.bindNull(69);
            sQLiteStatement.bindNull(70);
            sQLiteStatement.bindNull(71);
        }
        EventPosition selectedPosition = eventModel.getSelectedPosition();
        if (selectedPosition == null) {
            sQLiteStatement.bindNull(72);
            sQLiteStatement.bindNull(73);
            sQLiteStatement.bindNull(74);
        } else {
            sQLiteStatement.bindText(72, selectedPosition.getName());
            String strListToJson2 = TypeConverters2.fromFlags(selectedPosition.getSelectionsName());
            if (strListToJson2 == null) {
                sQLiteStatement.bindNull(73);
            } else {
                sQLiteStatement.bindText(73, strListToJson2);
            }
            sQLiteStatement.bindLong(74, selectedPosition.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
        }
    }

    /**
     * Binds the six home_casino_sections columns for entityType 26. The section's games are not
     * written to a table of their own: the whole list is serialized by TypeConverters2.toJson into
     * the games column, and a null list gives NULL. The section type and game limit follow the
     * games column, matching the query order.
     */
    private final void bindHomeCasinoGamesSection(SQLiteStatement sQLiteStatement, final HomeCasinoGamesSection homeCasinoGamesSection) {
        sQLiteStatement.bindLong(1, homeCasinoGamesSection.getSectionId());
        sQLiteStatement.bindLong(2, homeCasinoGamesSection.getSectionDisplayOrder());
        sQLiteStatement.bindText(3, homeCasinoGamesSection.getSectionName());
        List<HomeCasinoGameModel> games = homeCasinoGamesSection.getGames();
        String strP = games == null ? null : TypeConverters2.toJson(games);
        if (strP == null) {
            sQLiteStatement.bindNull(4);
        } else {
            sQLiteStatement.bindText(4, strP);
        }
        sQLiteStatement.bindText(5, homeCasinoGamesSection.getCasinoPageSectionType());
        sQLiteStatement.bindLong(6, homeCasinoGamesSection.getGameLimit());
    }

    /**
     * Binds the five event_game_group_header columns for entityType 24. templatesIds, a list of
     * Long, is stored as JSON text, or as NULL when the list is null. isNew becomes 0 or 1, and
     * displayOrder is last at column 5.
     */
    private final void bindEventGameGroupHeader(SQLiteStatement sQLiteStatement, final EventGameGroupHeaderModel eventGameGroupHeaderModel) {
        sQLiteStatement.bindLong(1, eventGameGroupHeaderModel.getEventId());
        sQLiteStatement.bindText(2, eventGameGroupHeaderModel.getGroupName());
        List<Long> templatesIds = eventGameGroupHeaderModel.getTemplatesIds();
        String strP = templatesIds == null ? null : TypeConverters2.toJson(templatesIds);
        if (strP == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindText(3, strP);
        }
        sQLiteStatement.bindLong(4, eventGameGroupHeaderModel.isNew() ? 1L : 0L);
        sQLiteStatement.bindLong(5, eventGameGroupHeaderModel.getDisplayOrder());
    }

    /**
     * Returns the fixed SQL text for entityType. Each string names its columns in the exact order
     * in which the matching bind branch numbers its placeholders, so the number of ? marks has to
     * equal the highest index that branch binds. Conflict handling varies by case. INSERT OR
     * IGNORE keeps an existing row that clashes on a unique or primary key and drops the new one.
     * INSERT OR REPLACE deletes the clashing row and inserts the new one. For example, entityType
     * 3 returns the WorkName query with two columns and two placeholders.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // Each case returns at once, so there is no fall-through. An entityType without its own
        // case reaches default and gets the league_outright query.
        switch (this.entityType) {
            case 0:
                // Dependency, WorkName and WorkTag use INSERT OR IGNORE. Inserting a row whose key
                // already exists leaves the stored row unchanged, and the insert does not raise a
                // constraint error.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                // Preference and SystemIdInfo use INSERT OR REPLACE. Writing a row that clashes
                // with a stored key removes the old row first, so writing the same key twice
                // leaves only the second long_value.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `account_navigation_item` (`id`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`internalUrl`,`externalUrl`,`flags`,`orderItem`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // nullif(?, 0) turns a bound id of 0 into NULL before it is stored. If id is an
                // integer primary key, SQLite then picks a fresh id for that row. Any other id,
                // for example 42, is stored as given and, through REPLACE, overwrites a row
                // already holding 42.
                return "INSERT OR REPLACE INTO `analytics_cache` (`id`,`username`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `bank_account` (`bankAccountNumber`,`bankAccountId`,`bankId`,`bankAccountName`,`iban`,`primary`,`verified`,`orderIndex`,`verificationStatus`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `bank_configuration` (`id`,`maxNumberOfBankAccounts`,`enableDeletionOfSavedBankAccounts`,`listOfBanks`,`requestDocumentVerification`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `banners` (`id`,`language`,`image`,`order`,`eventGroup`,`eventLink`) VALUES (?,?,?,?,?,?)";
            case 10:
                // The 25 column names here line up one to one with the indexes bound in case 10 of
                // bind, ending with flags at 25. Adding a column means adding both a name and a ?
                // and a new bind at the next index.
                return "INSERT OR REPLACE INTO `casino_bottom_navigation_item` (`itemId`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`sportId`,`regionId`,`regionIconName`,`leagueId`,`categoryId`,`categoryOrder`,`categoryTitle`,`categoryDisplay`,`itemOrder`,`isVisible`,`internalUrl`,`externalUrl`,`pageId`,`gameId`,`casinoPageId`,`index`,`isSelected`,`isPreselected`,`flags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `casino_games` (`id`,`name`,`slugUrl`,`images`,`favourite`,`minBet`,`maxBet`,`lines`,`casinoProviderName`,`casinoProviderId`,`funMode`,`displayOrder`,`rtp`,`isRecentlyPlayed`,`url`,`sectionId`,`searchTerm`,`isIncludedInPromotion`,`casinoCategoriesIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `casino_navigation` (`casinoPageId`,`casinoNavigationItemType`,`name`,`url`,`casinoGameId`,`image`,`displayOrder`,`index`,`isSelected`,`internalUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Cases 13 and 14 share the same 15-column layout but write to different tables
                // and bind from different model classes. Changing one list does not change the
                // other.
                return "INSERT OR REPLACE INTO `casino_promotion_report` (`playerPromotionId`,`accountId`,`promotionStatus`,`promotionState`,`promotionId`,`promotionName`,`participationStartedTime`,`participationUntilTime`,`rolloverCount`,`participationPercentageProgress`,`participationReleasedFunds`,`bonusAmount`,`currency`,`playerInvestedAmount`,`isExpanded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `casino_promotion_progress_report` (`playerPromotionId`,`accountId`,`promotionStatus`,`promotionState`,`promotionId`,`promotionName`,`participationStartedTime`,`participationUntilTime`,`rolloverCount`,`participationPercentageProgress`,`participationReleasedFunds`,`bonusAmount`,`currency`,`playerInvestedAmount`,`isExpanded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `casino_providers` (`providerId`,`providerName`,`slugUrl`,`pageId`,`isSelected`) VALUES (?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `casino_sections` (`sectionId`,`sectionName`,`casinoPageSectionType`,`casinoPageSectionLayoutType`,`numberOfGames`,`displayOrder`,`pageId`,`isCasinoSearchContent`,`gameLimit`,`sectionPicture`,`logo`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `casino_sections_games` (`sectionId`,`id`) VALUES (?,?)";
            case 18:
                // Cases 18 and 19 write the same 74 columns into the event table. Case 18 skips an
                // event whose key already exists and keeps the stored row, while case 19
                // overwrites it. Both list mainStreamId and mainStreamType at positions 34 and 35.
                return "INSERT OR IGNORE INTO `event` (`id`,`sportId`,`leagueId`,`regionId`,`regionIconName`,`code`,`type`,`sportLabel`,`leagueLabel`,`regionLabel`,`periodDuration`,`startTime`,`homeTeam`,`awayTeam`,`state`,`orderBySportFilter`,`selectedIndex`,`groups`,`offerType`,`statisticsURL`,`flags`,`isTopLive`,`setEventOrder`,`isTopStandard`,`matchTime`,`periodDescription`,`favorite`,`positions`,`outrightId`,`configuredPositions`,`isOverlayVisible`,`orderStandard`,`matchTrackerAvailable`,`mainStreamId`,`mainStreamType`,`totalGoals`,`numberOfVisibleSelections`,`topMatch`,`topLeagueIndex`,`hasEarlyPayout`,`antepost`,`overrideOrderNumber`,`featuredIndex`,`betBoosterLeague`,`fromEarlyPayoutApi`,`boostedOdds`,`outrightEvent`,`lSportId`,`group_name`,`group_overUnder`,`group_handicap`,`group_isSelected`,`group_selections`,`group_containsTemplateWithVariableMarketName`,`market_name`,`market_overUnder`,`market_handicap`,`market_isSelected`,`market_selections`,`market_containsTemplateWithVariableMarketName`,`bet_radar_lordeNiaId`,`bet_radar_locale`,`bet_radar_type`,`bet_radar_name`,`bet_radar_isUnifiedOutright`,`result_score`,`result_periodScores`,`result_redCards`,`result_yellowCards`,`result_corners`,`result_servingIndex`,`position_name`,`position_selectionsName`,`position_containsTemplateWithVariableMarketName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `event` (`id`,`sportId`,`leagueId`,`regionId`,`regionIconName`,`code`,`type`,`sportLabel`,`leagueLabel`,`regionLabel`,`periodDuration`,`startTime`,`homeTeam`,`awayTeam`,`state`,`orderBySportFilter`,`selectedIndex`,`groups`,`offerType`,`statisticsURL`,`flags`,`isTopLive`,`setEventOrder`,`isTopStandard`,`matchTime`,`periodDescription`,`favorite`,`positions`,`outrightId`,`configuredPositions`,`isOverlayVisible`,`orderStandard`,`matchTrackerAvailable`,`mainStreamId`,`mainStreamType`,`totalGoals`,`numberOfVisibleSelections`,`topMatch`,`topLeagueIndex`,`hasEarlyPayout`,`antepost`,`overrideOrderNumber`,`featuredIndex`,`betBoosterLeague`,`fromEarlyPayoutApi`,`boostedOdds`,`outrightEvent`,`lSportId`,`group_name`,`group_overUnder`,`group_handicap`,`group_isSelected`,`group_selections`,`group_containsTemplateWithVariableMarketName`,`market_name`,`market_overUnder`,`market_handicap`,`market_isSelected`,`market_selections`,`market_containsTemplateWithVariableMarketName`,`bet_radar_lordeNiaId`,`bet_radar_locale`,`bet_radar_type`,`bet_radar_name`,`bet_radar_isUnifiedOutright`,`result_score`,`result_periodScores`,`result_redCards`,`result_yellowCards`,`result_corners`,`result_servingIndex`,`position_name`,`position_selectionsName`,`position_containsTemplateWithVariableMarketName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `bet_boost_single_event` (`marketId`,`eventId`,`sportId`,`sportName`,`leagueId`,`leagueName`,`regionId`,`regionName`,`startTime`,`rivals`,`betBooster`,`marketState`,`selections`,`startPrice`,`boostPrice`,`boosterType`,`boosterTypeInt`,`superBoostedMarket`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                // event_featured has the same 74 column names as event but a different order from
                // totalGoals onward, with the stream columns moved after boostedOdds.
                // bindEventFeatured follows this order, not the event one.
                return "INSERT OR REPLACE INTO `event_featured` (`id`,`sportId`,`leagueId`,`regionId`,`regionIconName`,`code`,`type`,`sportLabel`,`leagueLabel`,`regionLabel`,`periodDuration`,`startTime`,`homeTeam`,`awayTeam`,`state`,`orderBySportFilter`,`selectedIndex`,`groups`,`offerType`,`statisticsURL`,`flags`,`isTopLive`,`setEventOrder`,`isTopStandard`,`matchTime`,`periodDescription`,`favorite`,`positions`,`outrightId`,`configuredPositions`,`isOverlayVisible`,`orderStandard`,`matchTrackerAvailable`,`totalGoals`,`numberOfVisibleSelections`,`topMatch`,`topLeagueIndex`,`hasEarlyPayout`,`antepost`,`overrideOrderNumber`,`featuredIndex`,`betBoosterLeague`,`fromEarlyPayoutApi`,`boostedOdds`,`mainStreamId`,`mainStreamType`,`outrightEvent`,`lSportId`,`group_name`,`group_overUnder`,`group_handicap`,`group_isSelected`,`group_selections`,`group_containsTemplateWithVariableMarketName`,`market_name`,`market_overUnder`,`market_handicap`,`market_isSelected`,`market_selections`,`market_containsTemplateWithVariableMarketName`,`bet_radar_lordeNiaId`,`bet_radar_locale`,`bet_radar_type`,`bet_radar_name`,`bet_radar_isUnifiedOutright`,`result_score`,`result_periodScores`,`result_redCards`,`result_yellowCards`,`result_corners`,`result_servingIndex`,`position_name`,`position_selectionsName`,`position_containsTemplateWithVariableMarketName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                // The game query has 21 columns, ending with boostedOdds. Case 22 in bind writes
                // them in this order.
                return "INSERT OR REPLACE INTO `game` (`gameId`,`hasOverUnderHandicap`,`overUnderHandicapValue`,`overUnderHandicapName`,`active`,`gameName`,`selections`,`selectionsSize`,`templateId`,`orderNumber`,`eventId`,`outrightId`,`marketGroupName`,`marketType`,`parentGroup`,`favourite`,`pellaDex`,`hasEarlyPayout`,`gameSelectionSearchTag`,`sportId`,`boostedOdds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `game_group` (`id`,`key`,`sportId`,`groupName`,`templateIds`,`displayOrder`) VALUES (?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `event_game_group_header` (`eventId`,`groupName`,`templatesIds`,`isNew`,`displayOrder`) VALUES (?,?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `home_casino_category` (`id`,`casinoNavigationItemType`,`name`,`url`,`image`,`slugUrl`,`casinoPageId`,`casinoGameId`,`displayOrder`,`parentCasinoPageId`,`parentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `home_casino_sections` (`sectionId`,`sectionDisplayOrder`,`sectionName`,`games`,`casinoPageSectionType`,`gameLimit`) VALUES (?,?,?,?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `initial_configuration_2` (`id`,`isFixedPromoSliderDisabled`,`isFixedJackpotSliderDisabled`,`openModalOnDepositButton`,`sumsubVerificationMethod`,`sumsubPersonalDataVerificationThresholdTrust`,`sumsubFaceRecognitionOnDeposit`,`sumsubDepositLevelName`,`newsletterAllChannel`,`goldenRaceBaseUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `league` (`id`,`name`,`eventCount`,`regionId`,`sportId`,`orderNumber`,`isLoading`,`outrightOrder`,`isOutright`,`favoriteLeague`,`isBetbooster`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            // Reached for 29 and for every other value that has no case of its own, negative
            // values included. The bind default branch handles the same values with
            // LeagueOutrightModel.
            default:
                return "INSERT OR REPLACE INTO `league_outright` (`leagueId`,`leagueName`,`regionId`,`orderNumber`,`favoriteLeague`,`sportId`) VALUES (?,?,?,?,?,?)";
        }
    }

    /**
     * Copies one entity's fields into the statement prepared from createQuery. obj is cast to the
     * model class that belongs to entityType, so an object of another class throws
     * ClassCastException before any field is read. Placeholder indexes start at 1, as in SQLite.
     * The long mappings for cases 19 and 21 to 28 are handed to the private helpers above, and the
     * others are written inline in their case.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
        // Every case ends in a return, including both arms of the final if in several cases, so
        // exactly one branch runs per call.
        switch (this.entityType) {
            case 0: {
                // The androidx.work rows in cases 0 to 4 bind their ids and values directly with
                // no null branches. Dependency writes its work spec id and its prerequisite id as
                // two text values.
                Dependency dependency = (Dependency) obj;
                sQLiteStatement.bindText(1, dependency.getWorkSpecId());
                sQLiteStatement.bindText(2, dependency.getPrerequisiteId());
                return;
            }
            case 1: {
                Preference preference = (Preference) obj;
                sQLiteStatement.bindText(1, preference.getKey());
                sQLiteStatement.bindLong(2, preference.getValue());
                return;
            }
            case 2: {
                SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
                // SystemIdInfo reads workSpecId and systemId as fields and generation through a
                // getter. They are bound in query order: work_spec_id, generation, system_id.
                sQLiteStatement.bindText(1, systemIdInfo.workSpecId);
                sQLiteStatement.bindLong(2, systemIdInfo.getGeneration());
                sQLiteStatement.bindLong(3, systemIdInfo.systemId);
                return;
            }
            case 3: {
                WorkName workName = (WorkName) obj;
                sQLiteStatement.bindText(1, workName.getName());
                sQLiteStatement.bindText(2, workName.getWorkSpecId());
                return;
            }
            case 4: {
                WorkTag workTag = (WorkTag) obj;
                sQLiteStatement.bindText(1, workTag.getTag());
                sQLiteStatement.bindText(2, workTag.getWorkSpecId());
                return;
            }
            case 5: {
                // Case 5 writes ten columns. internalUrl and externalUrl may each be null and then
                // bind NULL. flags is turned into text by TypeConverters2.fromFlags without a null
                // test before the call, and orderItem comes last at index 10.
                final AccountNavigationItemModel accountNavigationItemModel = (AccountNavigationItemModel) obj;
                sQLiteStatement.bindText(1, accountNavigationItemModel.getId());
                sQLiteStatement.bindText(2, accountNavigationItemModel.getCaption());
                sQLiteStatement.bindText(3, accountNavigationItemModel.getImageSvg());
                sQLiteStatement.bindText(4, accountNavigationItemModel.getImagePdf());
                sQLiteStatement.bindLong(5, accountNavigationItemModel.isTab() ? 1L : 0L);
                sQLiteStatement.bindText(6, accountNavigationItemModel.getType());
                String internalUrl = accountNavigationItemModel.getInternalUrl();
                if (internalUrl == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, internalUrl);
                }
                String externalUrl = accountNavigationItemModel.getExternalUrl();
                if (externalUrl == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindText(8, externalUrl);
                }
                String strListToJson = TypeConverters2.fromFlags(accountNavigationItemModel.getFlags());
                if (strListToJson == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindText(9, strListToJson);
                }
                sQLiteStatement.bindLong(10, accountNavigationItemModel.getOrderItem());
                return;
            }
            case 6: {
                final AnalyticsModel analyticsModel = (AnalyticsModel) obj;
                // For example, an AnalyticsModel with id 0 and timestamp 1000 binds 0, the
                // username and 1000. The case 6 query then stores NULL in place of the 0.
                sQLiteStatement.bindLong(1, analyticsModel.getId());
                sQLiteStatement.bindText(2, analyticsModel.getUsername());
                sQLiteStatement.bindLong(3, analyticsModel.getTimestamp());
                return;
            }
            case 7: {
                final BankAccountModel bankAccountModel = (BankAccountModel) obj;
                // The account number is column 1 and is bound as text with no null branch. The
                // name, iban and verificationStatus are optional and become NULL when absent,
                // while primary and verified become 0 or 1.
                sQLiteStatement.bindText(1, bankAccountModel.getBankAccountNumber());
                sQLiteStatement.bindLong(2, bankAccountModel.getBankAccountId());
                sQLiteStatement.bindLong(3, bankAccountModel.getBankId());
                String bankAccountName = bankAccountModel.getBankAccountName();
                if (bankAccountName == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, bankAccountName);
                }
                String iban = bankAccountModel.getIban();
                if (iban == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, iban);
                }
                sQLiteStatement.bindLong(6, bankAccountModel.getPrimary() ? 1L : 0L);
                sQLiteStatement.bindLong(7, bankAccountModel.getVerified() ? 1L : 0L);
                sQLiteStatement.bindLong(8, bankAccountModel.getOrderIndex());
                String verificationStatus = bankAccountModel.getVerificationStatus();
                if (verificationStatus == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindText(9, verificationStatus);
                }
                return;
            }
            case 8: {
                BankConfigurationModel bankConfigurationModel = (BankConfigurationModel) obj;
                sQLiteStatement.bindLong(1, bankConfigurationModel.getId());
                sQLiteStatement.bindLong(2, bankConfigurationModel.getMaxNumberOfBankAccounts());
                // Nullable Boolean settings use a three-way mapping: null to NULL, true to 1,
                // false to 0. The value is boxed into an Integer first, so one null test covers
                // the missing case. For example, enableDeletionOfSavedBankAccounts set to false
                // writes 0, not NULL.
                Boolean enableDeletionOfSavedBankAccounts = bankConfigurationModel.getEnableDeletionOfSavedBankAccounts();
                Integer numValueOf = enableDeletionOfSavedBankAccounts != null ? Integer.valueOf(enableDeletionOfSavedBankAccounts.booleanValue() ? 1 : 0) : null;
                if (numValueOf == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindLong(3, numValueOf.intValue());
                }
                // The list of banks is stored as JSON text in one column rather than as separate
                // rows. A null list, or a null converter result, gives NULL in listOfBanks.
                List<BankConfigItemModel> listOfBanks = bankConfigurationModel.getListOfBanks();
                String strP = listOfBanks == null ? null : TypeConverters2.toJson(listOfBanks);
                if (strP == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, strP);
                }
                Boolean requestDocumentVerification = bankConfigurationModel.getRequestDocumentVerification();
                Integer numValueOf2 = requestDocumentVerification != null ? Integer.valueOf(requestDocumentVerification.booleanValue() ? 1 : 0) : null;
                if (numValueOf2 == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindLong(5, numValueOf2.intValue());
                    return;
                }
            }
            case 9: {
                CasinoBannerModel casinoBannerModel = (CasinoBannerModel) obj;
                // A banner's id, language and order are always bound. image, eventGroup and
                // eventLink are optional text and become NULL when missing.
                sQLiteStatement.bindLong(1, casinoBannerModel.getId());
                sQLiteStatement.bindText(2, casinoBannerModel.getLanguage());
                String image = casinoBannerModel.getImage();
                if (image == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, image);
                }
                sQLiteStatement.bindLong(4, casinoBannerModel.getOrder());
                String eventGroup = casinoBannerModel.getEventGroup();
                if (eventGroup == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, eventGroup);
                }
                String eventLink = casinoBannerModel.getEventLink();
                if (eventLink == null) {
                    sQLiteStatement.bindNull(6);
                    return;
                } else {
                    sQLiteStatement.bindText(6, eventLink);
                    return;
                }
            }
            case 10: {
                // Case 10 binds 25 columns in query order. Most text fields, regionIconName and
                // the category fields included, go through bindText with no null branch.
                // internalUrl, externalUrl, gameId and casinoPageId are optional, and the two ids
                // are nullable Integers bound as longs.
                CasinoBottomNavigationItemModel casinoBottomNavigationItemModel = (CasinoBottomNavigationItemModel) obj;
                sQLiteStatement.bindText(1, casinoBottomNavigationItemModel.getItemId());
                sQLiteStatement.bindText(2, casinoBottomNavigationItemModel.getCaption());
                sQLiteStatement.bindText(3, casinoBottomNavigationItemModel.getImageSvg());
                sQLiteStatement.bindText(4, casinoBottomNavigationItemModel.getImagePdf());
                sQLiteStatement.bindLong(5, casinoBottomNavigationItemModel.isTab() ? 1L : 0L);
                sQLiteStatement.bindText(6, casinoBottomNavigationItemModel.getType());
                sQLiteStatement.bindLong(7, casinoBottomNavigationItemModel.getSportId());
                sQLiteStatement.bindLong(8, casinoBottomNavigationItemModel.getRegionId());
                sQLiteStatement.bindText(9, casinoBottomNavigationItemModel.getRegionIconName());
                sQLiteStatement.bindLong(10, casinoBottomNavigationItemModel.getLeagueId());
                sQLiteStatement.bindText(11, casinoBottomNavigationItemModel.getCategoryId());
                sQLiteStatement.bindLong(12, casinoBottomNavigationItemModel.getCategoryOrder());
                sQLiteStatement.bindText(13, casinoBottomNavigationItemModel.getCategoryTitle());
                sQLiteStatement.bindText(14, casinoBottomNavigationItemModel.getCategoryDisplay());
                sQLiteStatement.bindLong(15, casinoBottomNavigationItemModel.getItemOrder());
                sQLiteStatement.bindLong(16, casinoBottomNavigationItemModel.isVisible() ? 1L : 0L);
                String internalUrl = casinoBottomNavigationItemModel.getInternalUrl();
                if (internalUrl == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindText(17, internalUrl);
                }
                String externalUrl = casinoBottomNavigationItemModel.getExternalUrl();
                if (externalUrl == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindText(18, externalUrl);
                }
                sQLiteStatement.bindLong(19, casinoBottomNavigationItemModel.getPageId());
                // A null gameId writes NULL instead of 0, which keeps an item without a game apart
                // from one whose game id is 0. casinoPageId below follows the same rule.
                Integer gameId = casinoBottomNavigationItemModel.getGameId();
                if (gameId == null) {
                    sQLiteStatement.bindNull(20);
                } else {
                    sQLiteStatement.bindLong(20, gameId.intValue());
                }
                Integer casinoPageId = casinoBottomNavigationItemModel.getCasinoPageId();
                if (casinoPageId == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindLong(21, casinoPageId.intValue());
                }
                sQLiteStatement.bindLong(22, casinoBottomNavigationItemModel.getIndex());
                sQLiteStatement.bindLong(23, casinoBottomNavigationItemModel.isSelected() ? 1L : 0L);
                sQLiteStatement.bindLong(24, casinoBottomNavigationItemModel.isPreselected() ? 1L : 0L);
                String strListToJson = TypeConverters2.fromFlags(casinoBottomNavigationItemModel.getFlags());
                if (strListToJson == null) {
                    sQLiteStatement.bindNull(25);
                } else {
                    sQLiteStatement.bindText(25, strListToJson);
                }
                return;
            }
            case 11: {
                CasinoGameModel casinoGameModel = (CasinoGameModel) obj;
                // Case 11 fills 19 casino_games columns. Only id, casinoProviderId,
                // isRecentlyPlayed, sectionId and searchTerm are bound without a null path. The
                // name, slug, provider name and url are optional strings, and the numeric and
                // Boolean extras are boxed values that may be NULL.
                sQLiteStatement.bindLong(1, casinoGameModel.getId());
                String name = casinoGameModel.getName();
                if (name == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, name);
                }
                String slugUrl = casinoGameModel.getSlugUrl();
                if (slugUrl == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, slugUrl);
                }
                // The images are serialized with a new Gson instance, not with TypeConverters2,
                // and with no null test. Gson turns a null list into the text null, so this step
                // never binds SQL NULL to the images column.
                List<Image> images = casinoGameModel.getImages();
                sQLiteStatement.bindText(4, new Gson().toJson(images));
                Boolean favourite = casinoGameModel.getFavourite();
                Integer numValueOf = favourite != null ? Integer.valueOf(favourite.booleanValue() ? 1 : 0) : null;
                if (numValueOf == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindLong(5, numValueOf.intValue());
                }
                // minBet, maxBet and rtp are nullable Doubles bound with bindDouble. lines and
                // displayOrder are nullable Integers bound as longs. A null in any of them writes
                // NULL, so a bet limit of 0.0 stays distinct from no limit.
                Double minBet = casinoGameModel.getMinBet();
                if (minBet == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindDouble(6, minBet.doubleValue());
                }
                Double maxBet = casinoGameModel.getMaxBet();
                if (maxBet == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindDouble(7, maxBet.doubleValue());
                }
                Integer lines = casinoGameModel.getLines();
                if (lines == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindLong(8, lines.intValue());
                }
                String casinoProviderName = casinoGameModel.getCasinoProviderName();
                if (casinoProviderName == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindText(9, casinoProviderName);
                }
                sQLiteStatement.bindLong(10, casinoGameModel.getCasinoProviderId());
                Boolean funMode = casinoGameModel.getFunMode();
                Integer numValueOf2 = funMode != null ? Integer.valueOf(funMode.booleanValue() ? 1 : 0) : null;
                if (numValueOf2 == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindLong(11, numValueOf2.intValue());
                }
                Integer displayOrder = casinoGameModel.getDisplayOrder();
                if (displayOrder == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindLong(12, displayOrder.intValue());
                }
                Double rtp = casinoGameModel.getRtp();
                if (rtp == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindDouble(13, rtp.doubleValue());
                }
                sQLiteStatement.bindLong(14, casinoGameModel.isRecentlyPlayed() ? 1L : 0L);
                String url = casinoGameModel.getUrl();
                if (url == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindText(15, url);
                }
                sQLiteStatement.bindLong(16, casinoGameModel.getSectionId());
                sQLiteStatement.bindText(17, casinoGameModel.getSearchTerm());
                // isIncludedInPromotion returns a nullable Boolean and uses the same null, 1 or 0
                // mapping as favourite and funMode above.
                Boolean includedInPromotion = casinoGameModel.isIncludedInPromotion();
                Integer numValueOf3 = includedInPromotion != null ? Integer.valueOf(includedInPromotion.booleanValue() ? 1 : 0) : null;
                if (numValueOf3 == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindLong(18, numValueOf3.intValue());
                }
                // The category ids are stored as JSON text from TypeConverters2.toJson. Only a
                // non-null list is converted, and a null list gives NULL.
                List<Integer> casinoCategoriesIds = casinoGameModel.getCasinoCategoriesIds();
                String jsonString = casinoCategoriesIds == null ? null : TypeConverters2.toJson(casinoCategoriesIds);
                if (jsonString == null) {
                    sQLiteStatement.bindNull(19);
                } else {
                    sQLiteStatement.bindText(19, jsonString);
                }
                return;
            }
            case 12: {
                CasinoPageModel casinoPageModel = (CasinoPageModel) obj;
                // casinoPageId is column 1 here. url and image are optional, while internalUrl at
                // column 10 is bound with no null branch, unlike the optional internalUrl in cases
                // 5 and 10.
                sQLiteStatement.bindLong(1, casinoPageModel.getCasinoPageId());
                sQLiteStatement.bindText(2, casinoPageModel.getCasinoNavigationItemType());
                sQLiteStatement.bindText(3, casinoPageModel.getName());
                String url = casinoPageModel.getUrl();
                if (url == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, url);
                }
                sQLiteStatement.bindLong(5, casinoPageModel.getCasinoGameId());
                String image = casinoPageModel.getImage();
                if (image == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, image);
                }
                sQLiteStatement.bindLong(7, casinoPageModel.getDisplayOrder());
                sQLiteStatement.bindLong(8, casinoPageModel.getIndex());
                sQLiteStatement.bindLong(9, casinoPageModel.isSelected() ? 1L : 0L);
                sQLiteStatement.bindText(10, casinoPageModel.getInternalUrl());
                return;
            }
            case 13: {
                // Case 13 binds progress values as follows: the percentage, released funds and
                // bonus amount go through bindDouble directly, so each getter supplies a number.
                // currency is a nested object written as Gson JSON text. Only a null currency
                // gives NULL, because Gson is not called for it.
                CasinoPromotionProgressModel casinoPromotionProgressModel = (CasinoPromotionProgressModel) obj;
                sQLiteStatement.bindText(1, casinoPromotionProgressModel.getPlayerPromotionId());
                sQLiteStatement.bindLong(2, casinoPromotionProgressModel.getAccountId());
                sQLiteStatement.bindText(3, casinoPromotionProgressModel.getPromotionStatus());
                sQLiteStatement.bindText(4, casinoPromotionProgressModel.getPromotionState());
                sQLiteStatement.bindLong(5, casinoPromotionProgressModel.getPromotionId());
                sQLiteStatement.bindText(6, casinoPromotionProgressModel.getPromotionName());
                sQLiteStatement.bindLong(7, casinoPromotionProgressModel.getParticipationStartedTime());
                sQLiteStatement.bindLong(8, casinoPromotionProgressModel.getParticipationUntilTime());
                sQLiteStatement.bindLong(9, casinoPromotionProgressModel.getRolloverCount());
                sQLiteStatement.bindDouble(10, casinoPromotionProgressModel.getParticipationPercentageProgress());
                sQLiteStatement.bindDouble(11, casinoPromotionProgressModel.getParticipationReleasedFunds());
                sQLiteStatement.bindDouble(12, casinoPromotionProgressModel.getBonusAmount());
                CurrencyModel currency = casinoPromotionProgressModel.getCurrency();
                String strJson = currency == null ? null : new Gson().toJson(currency);
                if (strJson == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, strJson);
                }
                sQLiteStatement.bindDouble(14, casinoPromotionProgressModel.getPlayerInvestedAmount());
                sQLiteStatement.bindLong(15, casinoPromotionProgressModel.isExpanded() ? 1L : 0L);
                return;
            }
            case 14: {
                CasinoPromotionProgressReportModel casinoPromotionProgressReportModel = (CasinoPromotionProgressReportModel) obj;
                sQLiteStatement.bindText(1, casinoPromotionProgressReportModel.getPlayerPromotionId());
                sQLiteStatement.bindLong(2, casinoPromotionProgressReportModel.getAccountId());
                sQLiteStatement.bindText(3, casinoPromotionProgressReportModel.getPromotionStatus());
                sQLiteStatement.bindText(4, casinoPromotionProgressReportModel.getPromotionState());
                sQLiteStatement.bindLong(5, casinoPromotionProgressReportModel.getPromotionId());
                sQLiteStatement.bindText(6, casinoPromotionProgressReportModel.getPromotionName());
                sQLiteStatement.bindLong(7, casinoPromotionProgressReportModel.getParticipationStartedTime());
                sQLiteStatement.bindLong(8, casinoPromotionProgressReportModel.getParticipationUntilTime());
                sQLiteStatement.bindLong(9, casinoPromotionProgressReportModel.getRolloverCount());
                sQLiteStatement.bindDouble(10, casinoPromotionProgressReportModel.getParticipationPercentageProgress());
                // In case 14, participationReleasedFunds is a nullable Double and may bind NULL.
                // This is the one column where case 14 binds differently from case 13, which
                // always writes a number there.
                Double participationReleasedFunds = casinoPromotionProgressReportModel.getParticipationReleasedFunds();
                if (participationReleasedFunds == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindDouble(11, participationReleasedFunds.doubleValue());
                }
                sQLiteStatement.bindDouble(12, casinoPromotionProgressReportModel.getBonusAmount());
                CurrencyModel currency = casinoPromotionProgressReportModel.getCurrency();
                String strJson = currency == null ? null : new Gson().toJson(currency);
                if (strJson == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, strJson);
                }
                sQLiteStatement.bindDouble(14, casinoPromotionProgressReportModel.getPlayerInvestedAmount());
                sQLiteStatement.bindLong(15, casinoPromotionProgressReportModel.isExpanded() ? 1L : 0L);
                return;
            }
            case 15: {
                // Case 15 binds five columns, none of them nullable in this code. isSelected
                // becomes 0 or 1.
                CasinoProvidersModel casinoProvidersModel = (CasinoProvidersModel) obj;
                sQLiteStatement.bindLong(1, casinoProvidersModel.getProviderId());
                sQLiteStatement.bindText(2, casinoProvidersModel.getProviderName());
                sQLiteStatement.bindText(3, casinoProvidersModel.getSlugUrl());
                sQLiteStatement.bindLong(4, casinoProvidersModel.getPageId());
                sQLiteStatement.bindLong(5, casinoProvidersModel.isSelected() ? 1L : 0L);
                return;
            }
            case 16: {
                // For a casino section, sectionName, sectionPicture and logo are optional text.
                // The section type and layout type are bound with no null branch, and
                // isCasinoSearchContent is a nullable Boolean stored as NULL, 0 or 1.
                CasinoSectionModel casinoSectionModel = (CasinoSectionModel) obj;
                sQLiteStatement.bindLong(1, casinoSectionModel.getSectionId());
                String sectionName = casinoSectionModel.getSectionName();
                if (sectionName == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, sectionName);
                }
                sQLiteStatement.bindText(3, casinoSectionModel.getCasinoPageSectionType());
                sQLiteStatement.bindText(4, casinoSectionModel.getCasinoPageSectionLayoutType());
                sQLiteStatement.bindLong(5, casinoSectionModel.getNumberOfGames());
                sQLiteStatement.bindLong(6, casinoSectionModel.getDisplayOrder());
                sQLiteStatement.bindLong(7, casinoSectionModel.getPageId());
                Boolean isCasinoSearchContent = casinoSectionModel.isCasinoSearchContent();
                Integer numValueOf2 = isCasinoSearchContent != null ? Integer.valueOf(isCasinoSearchContent.booleanValue() ? 1 : 0) : null;
                if (numValueOf2 == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindLong(8, numValueOf2.intValue());
                }
                sQLiteStatement.bindLong(9, casinoSectionModel.getGameLimit());
                String sectionPicture = casinoSectionModel.getSectionPicture();
                if (sectionPicture == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindText(10, sectionPicture);
                }
                String logo = casinoSectionModel.getLogo();
                if (logo == null) {
                    sQLiteStatement.bindNull(11);
                    return;
                } else {
                    sQLiteStatement.bindText(11, logo);
                    return;
                }
            }
            case 17: {
                // Case 17 writes one link row that pairs a section id with a game id. Under INSERT
                // OR REPLACE, writing the same pair again raises no conflict error.
                CasinoSectionGamesCrossRef casinoSectionGamesCrossRef = (CasinoSectionGamesCrossRef) obj;
                sQLiteStatement.bindLong(1, casinoSectionGamesCrossRef.getSectionId());
                sQLiteStatement.bindLong(2, casinoSectionGamesCrossRef.getId());
                return;
            }
            case 18: {
                // This branch maps the same 74 columns as bindEventModel, written out inline for
                // the INSERT OR IGNORE event query. Its steps and indexes match that method one
                // for one, including the stream columns at 34 and 35 and the nullable
                // outrightEvent at 47.
                EventModel eventModel = (EventModel) obj;
                sQLiteStatement.bindLong(1, eventModel.getId());
                sQLiteStatement.bindLong(2, eventModel.getSportId());
                sQLiteStatement.bindLong(3, eventModel.getLeagueId());
                sQLiteStatement.bindLong(4, eventModel.getRegionId());
                String regionIconName = eventModel.getRegionIconName();
                if (regionIconName == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, regionIconName);
                }
                sQLiteStatement.bindText(6, eventModel.getCode());
                sQLiteStatement.bindLong(7, eventModel.getType());
                sQLiteStatement.bindText(8, eventModel.getSportLabel());
                sQLiteStatement.bindText(9, eventModel.getLeagueLabel());
                sQLiteStatement.bindText(10, eventModel.getRegionLabel());
                String periodDuration = eventModel.getPeriodDuration();
                if (periodDuration == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindText(11, periodDuration);
                }
                sQLiteStatement.bindLong(12, eventModel.getStartTime());
                sQLiteStatement.bindText(13, eventModel.getHomeTeam());
                sQLiteStatement.bindText(14, eventModel.getAwayTeam());
                sQLiteStatement.bindText(15, eventModel.getState());
                sQLiteStatement.bindLong(16, eventModel.getOrderBySportFilter());
                sQLiteStatement.bindLong(17, eventModel.getSelectedIndex());
                List<EventGroupModel> groups = eventModel.getGroups();
                String strP2 = groups == null ? null : TypeConverters2.toJson(groups);
                if (strP2 == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindText(18, strP2);
                }
                sQLiteStatement.bindText(19, eventModel.getOfferType());
                String statisticsURL = eventModel.getStatisticsURL();
                if (statisticsURL == null) {
                    sQLiteStatement.bindNull(20);
                } else {
                    sQLiteStatement.bindText(20, statisticsURL);
                }
                String strListToJson2 = TypeConverters2.fromFlags(eventModel.getFlags());
                if (strListToJson2 == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindText(21, strListToJson2);
                }
                sQLiteStatement.bindLong(22, eventModel.isTopLive() ? 1L : 0L);
                sQLiteStatement.bindLong(23, eventModel.getSetEventOrder());
                sQLiteStatement.bindLong(24, eventModel.isTopStandard() ? 1L : 0L);
                String matchTime = eventModel.getMatchTime();
                if (matchTime == null) {
                    sQLiteStatement.bindNull(25);
                } else {
                    sQLiteStatement.bindText(25, matchTime);
                }
                String periodDescription = eventModel.getPeriodDescription();
                if (periodDescription == null) {
                    sQLiteStatement.bindNull(26);
                } else {
                    sQLiteStatement.bindText(26, periodDescription);
                }
                sQLiteStatement.bindLong(27, eventModel.getFavorite() ? 1L : 0L);
                List<EventPosition> positions = eventModel.getPositions();
                String strP3 = positions == null ? null : TypeConverters2.toJson(positions);
                if (strP3 == null) {
                    sQLiteStatement.bindNull(28);
                } else {
                    sQLiteStatement.bindText(28, strP3);
                }
                sQLiteStatement.bindText(29, eventModel.getOutrightId());
                sQLiteStatement.bindLong(30, eventModel.getConfiguredPositions() ? 1L : 0L);
                sQLiteStatement.bindLong(31, eventModel.isOverlayVisible() ? 1L : 0L);
                sQLiteStatement.bindLong(32, eventModel.getOrderStandard());
                sQLiteStatement.bindLong(33, eventModel.getMatchTrackerAvailable());
                String mainStreamId = eventModel.getMainStreamId();
                if (mainStreamId == null) {
                    sQLiteStatement.bindNull(34);
                } else {
                    sQLiteStatement.bindText(34, mainStreamId);
                }
                String mainStreamType = eventModel.getMainStreamType();
                if (mainStreamType == null) {
                    sQLiteStatement.bindNull(35);
                } else {
                    sQLiteStatement.bindText(35, mainStreamType);
                }
                sQLiteStatement.bindLong(36, eventModel.getTotalGoals());
                sQLiteStatement.bindLong(37, eventModel.getNumberOfVisibleSelections());
                sQLiteStatement.bindLong(38, eventModel.getTopMatch() ? 1L : 0L);
                sQLiteStatement.bindLong(39, eventModel.getTopLeagueIndex());
                sQLiteStatement.bindLong(40, eventModel.getHasEarlyPayout() ? 1L : 0L);
                sQLiteStatement.bindLong(41, eventModel.getAntepost() ? 1L : 0L);
                sQLiteStatement.bindLong(42, eventModel.getOverrideOrderNumber());
                sQLiteStatement.bindLong(43, eventModel.getFeaturedIndex());
                sQLiteStatement.bindLong(44, eventModel.getBetBoosterLeague() ? 1L : 0L);
                sQLiteStatement.bindLong(45, eventModel.getFromEarlyPayoutApi() ? 1L : 0L);
                sQLiteStatement.bindLong(46, eventModel.getBoostedOdds() ? 1L : 0L);
                Boolean outrightEvent = eventModel.getOutrightEvent();
                Integer numValueOf3 = outrightEvent != null ? Integer.valueOf(outrightEvent.booleanValue() ? 1 : 0) : null;
                if (numValueOf3 == null) {
                    sQLiteStatement.bindNull(47);
                } else {
                    sQLiteStatement.bindLong(47, numValueOf3.intValue());
                }
                Long lSportId = eventModel.getLSportId();
                if (lSportId == null) {
                    sQLiteStatement.bindNull(48);
                } else {
                    sQLiteStatement.bindLong(48, lSportId.longValue());
                }
                EventGroupModel selectedGroup = eventModel.getSelectedGroup();
                if (selectedGroup != null) {
                    sQLiteStatement.bindText(49, selectedGroup.getName());
                    Double overUnder = selectedGroup.getOverUnder();
                    if (overUnder == null) {
                        sQLiteStatement.bindNull(50);
                    } else {
                        sQLiteStatement.bindDouble(50, overUnder.doubleValue());
                    }
                    Double handicap = selectedGroup.getHandicap();
                    if (handicap == null) {
                        sQLiteStatement.bindNull(51);
                    } else {
                        sQLiteStatement.bindDouble(51, handicap.doubleValue());
                    }
                    sQLiteStatement.bindLong(52, selectedGroup.isSelected() ? 1L : 0L);
                    String strSelectionsToJson = TypeConverters2.fromSelectionList(selectedGroup.getSelections());
                    if (strSelectionsToJson == null) {
                        sQLiteStatement.bindNull(53);
                    } else {
                        sQLiteStatement.bindText(53, strSelectionsToJson);
                    }
                    sQLiteStatement.bindLong(54, selectedGroup.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
                } else {
                    sQLiteStatement.bindNull(49);
                    sQLiteStatement.bindNull(50);
                    sQLiteStatement.bindNull(51);
                    sQLiteStatement.bindNull(52);
                    sQLiteStatement.bindNull(53);
                    sQLiteStatement.bindNull(54);
                }
                EventGroupModel singleMarket = eventModel.getSingleMarket();
                if (singleMarket != null) {
                    sQLiteStatement.bindText(55, singleMarket.getName());
                    Double overUnder2 = singleMarket.getOverUnder();
                    if (overUnder2 == null) {
                        sQLiteStatement.bindNull(56);
                    } else {
                        sQLiteStatement.bindDouble(56, overUnder2.doubleValue());
                    }
                    Double handicap2 = singleMarket.getHandicap();
                    if (handicap2 == null) {
                        sQLiteStatement.bindNull(57);
                    } else {
                        sQLiteStatement.bindDouble(57, handicap2.doubleValue());
                    }
                    sQLiteStatement.bindLong(58, singleMarket.isSelected() ? 1L : 0L);
                    String strSelectionsToJson2 = TypeConverters2.fromSelectionList(singleMarket.getSelections());
                    if (strSelectionsToJson2 == null) {
                        sQLiteStatement.bindNull(59);
                    } else {
                        sQLiteStatement.bindText(59, strSelectionsToJson2);
                    }
                    sQLiteStatement.bindLong(60, singleMarket.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
                } else {
                    sQLiteStatement.bindNull(55);
                    sQLiteStatement.bindNull(56);
                    sQLiteStatement.bindNull(57);
                    sQLiteStatement.bindNull(58);
                    sQLiteStatement.bindNull(59);
                    sQLiteStatement.bindNull(60);
                }
                EventLordeNiaModel lordeNia = eventModel.getLordeNia();
                if (lordeNia != null) {
                    sQLiteStatement.bindLong(61, lordeNia.getLordeNiaId());
                    sQLiteStatement.bindText(62, lordeNia.getLocale());
                    sQLiteStatement.bindText(63, lordeNia.getType());
                    sQLiteStatement.bindText(64, lordeNia.getName());
                    sQLiteStatement.bindLong(65, lordeNia.isUnifiedOutright() ? 1L : 0L);
                } else {
                    sQLiteStatement.bindNull(61);
                    sQLiteStatement.bindNull(62);
                    sQLiteStatement.bindNull(63);
                    sQLiteStatement.bindNull(64);
                    sQLiteStatement.bindNull(65);
                }
                EventResultModel results = eventModel.getResults();
                if (results != null) {
                    String jsonString = TypeConverters2.toJson(results.getScore());
                    if (jsonString == null) {
                        sQLiteStatement.bindNull(66);
                    } else {
                        sQLiteStatement.bindText(66, jsonString);
                    }
                    List<List<Integer>> periodScores = results.getPeriodScores();
                    String strP4 = periodScores == null ? null : TypeConverters2.toJson(periodScores);
                    if (strP4 == null) {
                        sQLiteStatement.bindNull(67);
                    } else {
                        sQLiteStatement.bindText(67, strP4);
                    }
                    String jsonString2 = TypeConverters2.toJson(results.getRedCards());
                    if (jsonString2 == null) {
                        sQLiteStatement.bindNull(68);
                    } else {
                        sQLiteStatement.bindText(68, jsonString2);
                    }
                    String jsonString3 = TypeConverters2.toJson(results.getYellowCards());
                    if (jsonString3 == null) {
                        sQLiteStatement.bindNull(69);
                    } else {
                        sQLiteStatement.bindText(69, jsonString3);
                    }
                    String jsonString4 = TypeConverters2.toJson(results.getCorners());
                    if (jsonString4 == null) {
                        sQLiteStatement.bindNull(70);
                    } else {
                        sQLiteStatement.bindText(70, jsonString4);
                    }
                    Integer servingIndex = results.getServingIndex();
                    if (servingIndex == null) {
                        sQLiteStatement.bindNull(71);
                    } else {
                        sQLiteStatement.bindLong(71, servingIndex.intValue());
                    }
                } else {
                    sQLiteStatement.bindNull(66);
                    sQLiteStatement.bindNull(67);
                    sQLiteStatement.bindNull(68);
                    sQLiteStatement.bindNull(69);
                    sQLiteStatement.bindNull(70);
                    sQLiteStatement.bindNull(71);
                }
                EventPosition selectedPosition = eventModel.getSelectedPosition();
                // This is the last write in case 18. Both paths return once column 74 is bound, so
                // no later case code can run.
                if (selectedPosition == null) {
                    sQLiteStatement.bindNull(72);
                    sQLiteStatement.bindNull(73);
                    sQLiteStatement.bindNull(74);
                    return;
                } else {
                    sQLiteStatement.bindText(72, selectedPosition.getName());
                    String strListToJson3 = TypeConverters2.fromFlags(selectedPosition.getSelectionsName());
                    if (strListToJson3 == null) {
                        sQLiteStatement.bindNull(73);
                    } else {
                        sQLiteStatement.bindText(73, strListToJson3);
                    }
                    sQLiteStatement.bindLong(74, selectedPosition.getContainsTemplateWithVariableMarketName() ? 1L : 0L);
                    return;
                }
            }
            // Case 19 delegates to bindEventModel, whose indexes match the case 19 REPLACE query.
            case 19:
                bindEventModel(sQLiteStatement, (EventModel) obj);
                return;
            case 20: {
                // Case 20 fills the 18 bet_boost_single_event columns. Only marketId, eventId and
                // boosterTypeInt are bound without a null path. The other ids, names, start time
                // and prices are boxed values or strings that become NULL when missing.
                BraraTroSingleEventRoom braraTroSingleEventRoom = (BraraTroSingleEventRoom) obj;
                sQLiteStatement.bindLong(1, braraTroSingleEventRoom.getMarketId());
                sQLiteStatement.bindLong(2, braraTroSingleEventRoom.getEventId());
                Long sportId = braraTroSingleEventRoom.getSportId();
                if (sportId == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindLong(3, sportId.longValue());
                }
                String sportName = braraTroSingleEventRoom.getSportName();
                if (sportName == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, sportName);
                }
                Integer leagueId = braraTroSingleEventRoom.getLeagueId();
                if (leagueId == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindLong(5, leagueId.intValue());
                }
                String leagueName = braraTroSingleEventRoom.getLeagueName();
                if (leagueName == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, leagueName);
                }
                Integer regionId = braraTroSingleEventRoom.getRegionId();
                if (regionId == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindLong(7, regionId.intValue());
                }
                String regionName = braraTroSingleEventRoom.getRegionName();
                if (regionName == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindText(8, regionName);
                }
                Long startTime = braraTroSingleEventRoom.getStartTime();
                if (startTime == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindLong(9, startTime.longValue());
                }
                // rivals is a list that TypeConverters2.fromFlags turns into text, the same
                // converter used for flags columns elsewhere. It is called with no null test, and
                // column 10 gets NULL only when the converter returns null.
                String strListToJson4 = TypeConverters2.fromFlags(braraTroSingleEventRoom.getRivals());
                if (strListToJson4 == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindText(10, strListToJson4);
                }
                Boolean betBooster = braraTroSingleEventRoom.getBetBooster();
                Integer numValueOf4 = betBooster != null ? Integer.valueOf(betBooster.booleanValue() ? 1 : 0) : null;
                if (numValueOf4 == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindLong(11, numValueOf4.intValue());
                }
                String marketState = braraTroSingleEventRoom.getMarketState();
                if (marketState == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindText(12, marketState);
                }
                // The selections list is stored as JSON in column 13. It is converted only when
                // non-null, otherwise NULL is bound.
                List<BraraTroSelectionRoom> selections = braraTroSingleEventRoom.getSelections();
                String strP5 = selections == null ? null : TypeConverters2.toJson(selections);
                if (strP5 == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, strP5);
                }
                Double startPrice = braraTroSingleEventRoom.getStartPrice();
                if (startPrice == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindDouble(14, startPrice.doubleValue());
                }
                Double boostPrice = braraTroSingleEventRoom.getBoostPrice();
                if (boostPrice == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindDouble(15, boostPrice.doubleValue());
                }
                String boosterType = braraTroSingleEventRoom.getBoosterType();
                if (boosterType == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindText(16, boosterType);
                }
                sQLiteStatement.bindLong(17, braraTroSingleEventRoom.getBoosterTypeInt());
                // superBoostedMarket maps its nullable Boolean straight into bindLong rather than
                // through an Integer, with the same outcome as the boxed form: null to NULL, true
                // to 1, false to 0.
                Boolean superBoostedMarket = braraTroSingleEventRoom.getSuperBoostedMarket();
                if (superBoostedMarket == null) {
                    sQLiteStatement.bindNull(18);
                    return;
                } else {
                    sQLiteStatement.bindLong(18, superBoostedMarket.booleanValue() ? 1L : 0L);
                    return;
                }
            }
            // Case 21 delegates to bindEventFeatured, whose column order follows the
            // event_featured query, not the event one.
            case 21:
                bindEventFeatured(sQLiteStatement, (EventFeaturedModel) obj);
                return;
            case 22: {
                // Case 22 binds 21 game columns. The selections list goes through
                // TypeConverters2.fromSelectionList like the group selections of events. favourite
                // and boostedOdds are nullable Booleans stored as NULL, 0 or 1, while
                // hasOverUnderHandicap, active, pellaDex and hasEarlyPayout are plain flags that
                // always write 0 or 1.
                GameModel gameModel = (GameModel) obj;
                sQLiteStatement.bindLong(1, gameModel.getGameId());
                sQLiteStatement.bindLong(2, gameModel.getHasOverUnderHandicap() ? 1L : 0L);
                Double overUnderHandicapValue = gameModel.getOverUnderHandicapValue();
                if (overUnderHandicapValue == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindDouble(3, overUnderHandicapValue.doubleValue());
                }
                // overUnderHandicapName, gameName, outrightId, marketType and
                // gameSelectionSearchTag are bound with no null branch, while marketGroupName and
                // parentGroup are optional.
                sQLiteStatement.bindText(4, gameModel.getOverUnderHandicapName());
                sQLiteStatement.bindLong(5, gameModel.getActive() ? 1L : 0L);
                sQLiteStatement.bindText(6, gameModel.getGameName());
                String strSelectionsToJson3 = TypeConverters2.fromSelectionList(gameModel.getSelections());
                if (strSelectionsToJson3 == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, strSelectionsToJson3);
                }
                sQLiteStatement.bindLong(8, gameModel.getSelectionsSize());
                sQLiteStatement.bindLong(9, gameModel.getTemplateId());
                sQLiteStatement.bindLong(10, gameModel.getOrderNumber());
                sQLiteStatement.bindLong(11, gameModel.getEventId());
                sQLiteStatement.bindText(12, gameModel.getOutrightId());
                String marketGroupName = gameModel.getMarketGroupName();
                if (marketGroupName == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, marketGroupName);
                }
                sQLiteStatement.bindText(14, gameModel.getMarketType());
                String parentGroup = gameModel.getParentGroup();
                if (parentGroup == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindText(15, parentGroup);
                }
                Boolean favourite = gameModel.getFavourite();
                Integer numValueOf5 = favourite != null ? Integer.valueOf(favourite.booleanValue() ? 1 : 0) : null;
                if (numValueOf5 == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindLong(16, numValueOf5.intValue());
                }
                sQLiteStatement.bindLong(17, gameModel.getPellaDex() ? 1L : 0L);
                sQLiteStatement.bindLong(18, gameModel.getHasEarlyPayout() ? 1L : 0L);
                sQLiteStatement.bindText(19, gameModel.getGameSelectionSearchTag());
                sQLiteStatement.bindLong(20, gameModel.getSportId());
                Boolean boostedOdds = gameModel.getBoostedOdds();
                Integer numValueOf6 = boostedOdds != null ? Integer.valueOf(boostedOdds.booleanValue() ? 1 : 0) : null;
                if (numValueOf6 == null) {
                    sQLiteStatement.bindNull(21);
                    return;
                } else {
                    sQLiteStatement.bindLong(21, numValueOf6.intValue());
                    return;
                }
            }
            case 23: {
                // For a game group, id and key are both text and are bound with no null branch.
                // templateIds, a list of Long, becomes JSON text, or NULL when the list is null,
                // and displayOrder closes the six columns.
                GameGroupModel gameGroupModel = (GameGroupModel) obj;
                sQLiteStatement.bindText(1, gameGroupModel.getId());
                sQLiteStatement.bindText(2, gameGroupModel.getKey());
                sQLiteStatement.bindLong(3, gameGroupModel.getSportId());
                sQLiteStatement.bindText(4, gameGroupModel.getGroupName());
                List<Long> templateIds = gameGroupModel.getTemplateIds();
                String strP6 = templateIds == null ? null : TypeConverters2.toJson(templateIds);
                if (strP6 == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, strP6);
                }
                sQLiteStatement.bindLong(6, gameGroupModel.getDisplayOrder());
                return;
            }
            // Cases 24 to 28 hand the cast entity to the private helpers defined above. Each
            // helper binds the columns of the query that createQuery returns for the same number.
            case 24:
                bindEventGameGroupHeader(sQLiteStatement, (EventGameGroupHeaderModel) obj);
                return;
            case 25:
                bindHomeCasinoCategory(sQLiteStatement, (HomeCasinoCategoryModel) obj);
                return;
            case 26:
                bindHomeCasinoGamesSection(sQLiteStatement, (HomeCasinoGamesSection) obj);
                return;
            case 27:
                bindInitialConfiguration(sQLiteStatement, (InitialConfigurationModel2) obj);
                return;
            case 28:
                bindLeague(sQLiteStatement, (LeagueModel) obj);
                return;
            // This branch handles 29 and every other entityType without its own case, mirroring
            // createQuery's default. The cast throws ClassCastException for any object that is not
            // a LeagueOutrightModel. All six columns are bound without null branches, and
            // favoriteLeague becomes 0 or 1.
            default: {
                LeagueOutrightModel leagueOutrightModel = (LeagueOutrightModel) obj;
                sQLiteStatement.bindLong(1, leagueOutrightModel.getLeagueId());
                sQLiteStatement.bindText(2, leagueOutrightModel.getLeagueName());
                sQLiteStatement.bindLong(3, leagueOutrightModel.getRegionId());
                sQLiteStatement.bindLong(4, leagueOutrightModel.getOrderNumber());
                sQLiteStatement.bindLong(5, leagueOutrightModel.getFavoriteLeague() ? 1L : 0L);
                sQLiteStatement.bindLong(6, leagueOutrightModel.getSportId());
                return;
            }
        }
    }
}
