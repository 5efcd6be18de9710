/*
 * Binds Room entities to three fixed SQL statements, chosen by an integer kind. Kind 0 updates an
 * `event` row from an EventHeaderModel, kind 1 deletes a `sport` row by id, and any other kind
 * updates a `sport` row from a SportModel. Room's EntityDeleteOrUpdateAdapter takes the SQL from
 * createQuery and calls bind once per entity, so both switches must agree on the kind and on every
 * placeholder position. Nullable values are written as SQL NULL, and the embedded lordeNia and
 * result objects are flattened into one column each.
 */
package app.database2;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import converters.TypeConverters2;

import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel;
import be.evvaria.meridianbet.core.room.model.EventHeaderModel;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.SportModel;

import java.util.List;

public final class EventSportUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Fixed at construction. It selects both the SQL text and the bind layout, so 0, 1 and every
     * other value each pair exactly one query with one binding branch.
     */
    public final int kind;

    public EventSportUpdateAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The DAO argument is not kept; this constructor always builds the kind-0 event updater.
     */
    public EventSportUpdateAdapter(EventDaoImpl dao) {
        this.kind = 0;
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // 32 placeholders: the 31 SET columns in this exact order, then the row's id for
                // the WHERE clause, which is why bind writes the id again at index 32. UPDATE OR
                // ABORT makes a constraint conflict fail the statement instead of replacing rows.
                return "UPDATE OR ABORT `event` SET `id` = ?,`sportId` = ?,`leagueId` = ?,`regionId` = ?,`code` = ?,`type` = ?,`sportLabel` = ?,`leagueLabel` = ?,`regionLabel` = ?,`periodDuration` = ?,`startTime` = ?,`homeTeam` = ?,`awayTeam` = ?,`orderBySportFilter` = ?,`offerType` = ?,`statisticsURL` = ?,`flags` = ?,`matchTime` = ?,`periodDescription` = ?,`favorite` = ?,`bet_radar_lordeNiaId` = ?,`bet_radar_locale` = ?,`bet_radar_type` = ?,`bet_radar_name` = ?,`bet_radar_isUnifiedOutright` = ?,`result_score` = ?,`result_periodScores` = ?,`result_redCards` = ?,`result_yellowCards` = ?,`result_corners` = ?,`result_servingIndex` = ? WHERE `id` = ?";
            case 1:
                return "DELETE FROM `sport` WHERE `id` = ?";
            default:
                // 12 placeholders: the 11 SET columns, then the id for the WHERE clause at index
                // 12.
                return "UPDATE OR ABORT `sport` SET `id` = ?,`name` = ?,`eventCount` = ?,`liveOrderIndex` = ?,`standardOrderIndex` = ?,`showStandardSport` = ?,`standardActive` = ?,`liveActive` = ?,`onlyOutrightLive` = ?,`onlyOutrightStandard` = ?,`totalEventCount` = ? WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(SQLiteStatement statement, Object arg) {
        // Indices start at 1 and must match the column order in createQuery for the same kind. The
        // cast throws ClassCastException if a caller passes an entity of the other type for the
        // kind.
        switch (this.kind) {
            case 0:
                EventHeaderModel event = (EventHeaderModel) arg;
                statement.bindLong(1, event.getId());
                statement.bindLong(2, event.getSportId());
                statement.bindLong(3, event.getLeagueId());
                statement.bindLong(4, event.getRegionId());
                statement.bindText(5, event.getCode());
                statement.bindLong(6, event.getType());
                statement.bindText(7, event.getSportLabel());
                statement.bindText(8, event.getLeagueLabel());
                statement.bindText(9, event.getRegionLabel());
                String periodDuration = event.getPeriodDuration();
                // periodDuration may be null and is stored as SQL NULL; the text fields bound
                // above are written directly without a null check.
                if (periodDuration == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, periodDuration);
                }
                statement.bindLong(11, event.getStartTime());
                statement.bindText(12, event.getHomeTeam());
                statement.bindText(13, event.getAwayTeam());
                statement.bindLong(14, event.getOrderBySportFilter());
                statement.bindText(15, event.getOfferType());
                String statisticsURL = event.getStatisticsURL();
                if (statisticsURL == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, statisticsURL);
                }
                // Flags are stored in the converter's text form, and a null result from the
                // converter is stored as SQL NULL.
                String json = TypeConverters2.fromFlags(event.getFlags());
                if (json == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, json);
                }
                String matchTime = event.getMatchTime();
                if (matchTime == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, matchTime);
                }
                String periodDescription = event.getPeriodDescription();
                if (periodDescription == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, periodDescription);
                }
                // Booleans are stored as integers: 1 for true, 0 for false.
                statement.bindLong(20, event.getFavorite() ? 1L : 0L);
                // The embedded lordeNia object fills the bet_radar_* columns 21 to 25. When it is
                // absent, all five are set to NULL, so the update clears any values the row held
                // before.
                EventLordeNiaModel lordeNia = event.getLordeNia();
                if (lordeNia != null) {
                    statement.bindLong(21, lordeNia.getLordeNiaId());
                    statement.bindText(22, lordeNia.getLocale());
                    statement.bindText(23, lordeNia.getType());
                    statement.bindText(24, lordeNia.getName());
                    statement.bindLong(25, lordeNia.isUnifiedOutright() ? 1L : 0L);
                } else {
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                }
                // The embedded results object maps to the result_* columns 26 to 31 in the same
                // way. When it is present, each list is converted to text; when it is absent, all
                // six columns are set to NULL.
                EventResultModel results = event.getResults();
                if (results != null) {
                    String scoreText = TypeConverters2.fromList(results.getScore());
                    if (scoreText == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindText(26, scoreText);
                    }
                    List<List<Integer>> periodScores = results.getPeriodScores();
                    // Only periodScores is checked for null before conversion. A null list and a
                    // null converter result both end as NULL at index 27.
                    String periodScoresText = periodScores != null ? TypeConverters2.fromNestedList(periodScores) : null;
                    if (periodScoresText == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindText(27, periodScoresText);
                    }
                    String redCardsText = TypeConverters2.fromList(results.getRedCards());
                    if (redCardsText == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindText(28, redCardsText);
                    }
                    String yellowCardsText = TypeConverters2.fromList(results.getYellowCards());
                    if (yellowCardsText == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindText(29, yellowCardsText);
                    }
                    String cornersText = TypeConverters2.fromList(results.getCorners());
                    if (cornersText == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindText(30, cornersText);
                    }
                    // servingIndex is a boxed Integer, so a null value is stored as NULL rather
                    // than being unboxed.
                    Integer servingIndex = results.getServingIndex();
                    if (servingIndex == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindLong(31, servingIndex.intValue());
                    }
                } else {
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                }
                // The same id as index 1, for the WHERE clause; the SET rewrites id with its
                // current value.
                statement.bindLong(32, event.getId());
                return;
            case 1:
                // The delete binds only the primary key, to its single placeholder.
                statement.bindLong(1, ((SportModel) arg).getId());
                return;
            default:
                SportModel sport = (SportModel) arg;
                statement.bindLong(1, sport.getId());
                statement.bindText(2, sport.getName());
                statement.bindLong(3, sport.getEventCount());
                statement.bindLong(4, sport.getLiveOrderIndex());
                statement.bindLong(5, sport.getStandardOrderIndex());
                // The five flags at indices 6 to 10 are stored as 1 or 0.
                statement.bindLong(6, sport.getShowStandardSport() ? 1L : 0L);
                statement.bindLong(7, sport.getStandardActive() ? 1L : 0L);
                statement.bindLong(8, sport.getLiveActive() ? 1L : 0L);
                statement.bindLong(9, sport.getOnlyOutrightLive() ? 1L : 0L);
                statement.bindLong(10, sport.getOnlyOutrightStandard() ? 1L : 0L);
                statement.bindLong(11, sport.getTotalEventCount());
                // Repeats the id for WHERE `id` = ?.
                statement.bindLong(12, sport.getId());
                return;
        }
    }
}
