/*
 * Runs one of thirty fixed SQL branches against a SQLite connection and turns the outcome into a
 * plain value; the branch is picked by the integer given at construction. An instance carries only
 * that id and is later invoked with a connection. invoke casts its argument, dispatches on the id
 * and returns one of four things: Unit for plain deletes and updates, a boxed changed-row count
 * for some deletes, a nullable model for single-row reads, or a list for multi-row reads. Two
 * private helpers map the account row for two of the ids. Each branch that prepares a statement
 * closes it before leaving, whether it returns or throws.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;
import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.PaymentCountUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel;
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MissionPointsModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.room.model.SportModel;
import be.evvaria.meridianbet.core.room.model.SumSubDataModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.room.model.TranslationModel;

import converters.TypeConverters2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function object whose behaviour depends only on queryId. It keeps no connection,
 * statement or cache between calls, so one instance can be invoked many times, each call preparing
 * and closing its own statement. Because it implements the raw Function1 type, the argument and
 * the result are both plain Object: every caller must pass a SQLiteConnection and must cast the
 * result to whatever the chosen branch produces (Unit, Integer, a model or a List).
 */
public final class DatabaseQueryFunction implements Function1 {
    // Selects which query invoke runs.
    public final int queryId;

    /**
     * Stores the id that picks the branch. No range check is done here: ids 0 to 28 map to their
     * own case, and any other value, including negative numbers, selects the translation query in
     * the default branch when invoke runs.
     */
    public DatabaseQueryFunction(int queryId) {
        // The field is final, so an instance cannot be switched to another query after
        // construction; a different query needs a different instance.
        this.queryId = queryId;
    }

    /**
     * Casts the argument to SQLiteConnection inside each branch, so passing anything else fails
     * with a ClassCastException before any SQL runs. The call does not open or end a transaction
     * itself; any transaction around it belongs to the caller. Exceptions from preparing,
     * stepping, column lookup, JSON parsing or the explicit null checks propagate unchanged to the
     * caller after the statement has been closed.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every case ends in a return or a throw, so no case falls through into the next one. The
        // default branch therefore catches only ids that have no case label of their own.
        switch (this.queryId) {
            case 0:
                // The statement is prepared straight from the cast argument because nothing else
                // in this branch needs the connection. It deletes every row of the table and the
                // branch yields no value.
                SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare("DELETE FROM home_casino_sections");
                try {
                    // A single step runs a DELETE to completion; its boolean result is ignored
                    // because a data-changing statement produces no rows to read.
                    _stmt.step();
                    // Closing happens before the return so the prepared statement is released on
                    // the success path; the catch block below covers the failure path instead of a
                    // finally.
                    _stmt.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    _stmt.close();
                    throw th;
                }
            case 1:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // LIMIT 1 makes at most one row reach the loop-free read below; if the table holds
                // several rows, which one comes first is not fixed by this SQL because there is no
                // ORDER BY.
                String _sql = "SELECT * FROM initial_configuration_2 LIMIT 1";
                SQLiteStatement _stmt2 = _connection.prepare(_sql);
                try {
                    // Column positions are looked up by name once, before stepping, so the mapping
                    // below does not rely on the table's column order. A column missing from the
                    // result makes the lookup throw, and the finally block still closes the
                    // statement.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _columnIndexOfIsFixedPromoSliderDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isFixedPromoSliderDisabled");
                    int _columnIndexOfIsFixedJackpotSliderDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isFixedJackpotSliderDisabled");
                    int _columnIndexOfOpenModalOnDepositButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "openModalOnDepositButton");
                    int _columnIndexOfSumsubVerificationMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sumsubVerificationMethod");
                    int _columnIndexOfSumsubPersonalDataVerificationThresholdTrust = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sumsubPersonalDataVerificationThresholdTrust");
                    int _columnIndexOfSumsubFaceRecognitionOnDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sumsubFaceRecognitionOnDeposit");
                    int _columnIndexOfSumsubDepositLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sumsubDepositLevelName");
                    int _columnIndexOfNewsletterAllChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "newsletterAllChannel");
                    int _columnIndexOfGoldenRaceBaseUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "goldenRaceBaseUrl");
                    // Stays null when the table is empty, so callers must handle a null return
                    // rather than an exception for the no-configuration case.
                    InitialConfigurationModel2 _result = null;
                    // step returns true only when a row is available; one call is enough because
                    // LIMIT 1 allows at most one row.
                    if (_stmt2.step()) {
                        long _tmpId = _stmt2.getLong(_columnIndexOfId);
                        // Flags are stored as integers and read as long, cut to int, then compared
                        // with zero. For example 1 gives true and 0 gives false, but 4294967296
                        // becomes 0 after the int cast and so reads as false.
                        boolean _tmpIsFixedPromoSliderDisabled = ((int) _stmt2.getLong(_columnIndexOfIsFixedPromoSliderDisabled)) != 0;
                        boolean _tmpIsFixedJackpotSliderDisabled = ((int) _stmt2.getLong(_columnIndexOfIsFixedJackpotSliderDisabled)) != 0;
                        boolean _tmpOpenModalOnDepositButton = ((int) _stmt2.getLong(_columnIndexOfOpenModalOnDepositButton)) != 0;
                        // Read with no null check, unlike the three columns that follow; this
                        // column is treated as always holding text, while the next three accept
                        // NULL and map it to null.
                        String _tmpSumsubVerificationMethod = _stmt2.getText(_columnIndexOfSumsubVerificationMethod);
                        Integer _tmpSumsubPersonalDataVerificationThresholdTrust;
                        // A NULL column becomes a null Integer instead of 0, so callers can tell a
                        // missing threshold apart from a threshold of zero.
                        if (_stmt2.isNull(_columnIndexOfSumsubPersonalDataVerificationThresholdTrust)) {
                            _tmpSumsubPersonalDataVerificationThresholdTrust = null;
                        } else {
                            _tmpSumsubPersonalDataVerificationThresholdTrust = ((int) _stmt2.getLong(_columnIndexOfSumsubPersonalDataVerificationThresholdTrust));
                        }
                        boolean _tmpSumsubFaceRecognitionOnDeposit = ((int) _stmt2.getLong(_columnIndexOfSumsubFaceRecognitionOnDeposit)) != 0;
                        String _tmpSumsubDepositLevelName;
                        if (_stmt2.isNull(_columnIndexOfSumsubDepositLevelName)) {
                            _tmpSumsubDepositLevelName = null;
                        } else {
                            _tmpSumsubDepositLevelName = _stmt2.getText(_columnIndexOfSumsubDepositLevelName);
                        }
                        boolean _tmpNewsletterAllChannel = ((int) _stmt2.getLong(_columnIndexOfNewsletterAllChannel)) != 0;
                        String _tmpGoldenRaceBaseUrl;
                        if (_stmt2.isNull(_columnIndexOfGoldenRaceBaseUrl)) {
                            _tmpGoldenRaceBaseUrl = null;
                        } else {
                            _tmpGoldenRaceBaseUrl = _stmt2.getText(_columnIndexOfGoldenRaceBaseUrl);
                        }
                        // Arguments are passed by position, so their order here must match the
                        // model's constructor parameter order exactly; swapping two booleans would
                        // compile and silently mix up flags.
                        _result = new InitialConfigurationModel2(_tmpId, _tmpIsFixedPromoSliderDisabled, _tmpIsFixedJackpotSliderDisabled, _tmpOpenModalOnDepositButton, _tmpSumsubVerificationMethod, _tmpSumsubPersonalDataVerificationThresholdTrust, _tmpSumsubFaceRecognitionOnDeposit, _tmpSumsubDepositLevelName, _tmpNewsletterAllChannel, _tmpGoldenRaceBaseUrl);
                    }
                    return _result;
                } finally {
                    // The finally block closes the statement on both the return and any exception
                    // thrown while mapping, including a failed column lookup.
                    _stmt2.close();
                }
            case 2:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                // Unlike case 0, this delete reports how many rows it removed, so the connection
                // is kept in a local to query the count after stepping.
                String _sql2 = "DELETE FROM limit_availability_period";
                SQLiteStatement _stmt3 = _connection2.prepare(_sql2);
                try {
                    _stmt3.step();
                    // Read right after step and before the statement is closed or anything else
                    // runs on this connection, so the count belongs to this DELETE. An empty table
                    // gives 0.
                    int _result2 = SQLiteConnectionUtil.getTotalChangedRows(_connection2);
                    _stmt3.close();
                    // The int is autoboxed to Integer because invoke returns Object.
                    return _result2;
                } catch (Throwable th) {
                    _stmt3.close();
                    throw th;
                }
            case 3:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                // Rows come back sorted by orderIndex ascending, so the returned list follows that
                // order; rows with equal orderIndex have no fixed order between them.
                String _sql3 = "SELECT * from limit_availability_period order by orderIndex";
                SQLiteStatement _stmt4 = _connection3.prepare(_sql3);
                try {
                    int _columnIndexOfDayOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "dayOfWeek");
                    int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "orderIndex");
                    // Columns with the c_ prefix hold the fields of the current availability
                    // object flattened into the same row; the n_ prefixed columns below hold the
                    // next one in the same layout.
                    int _columnIndexOfRepeatsEveryWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "c_repeatsEveryWeek");
                    int _columnIndexOfAvailabilityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "c_availabilityType");
                    int _columnIndexOfActiveOnSpecificTimeStartTimeInMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "c_activeOnSpecificTimeStartTimeInMinutes");
                    int _columnIndexOfActiveOnSpecificTimeEndTimeInMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "c_activeOnSpecificTimeEndTimeInMinutes");
                    int _columnIndexOfCreatedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "c_createdTimestamp");
                    int _columnIndexOfStartTimeUTC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "c_startTimeUTC");
                    int _columnIndexOfRepeatsEveryWeek2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "n_repeatsEveryWeek");
                    int _columnIndexOfAvailabilityType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "n_availabilityType");
                    int _columnIndexOfActiveOnSpecificTimeStartTimeInMinutes2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "n_activeOnSpecificTimeStartTimeInMinutes");
                    int _columnIndexOfActiveOnSpecificTimeEndTimeInMinutes2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "n_activeOnSpecificTimeEndTimeInMinutes");
                    int _columnIndexOfCreatedTimestamp2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "n_createdTimestamp");
                    int _columnIndexOfStartTimeUTC2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "n_startTimeUTC");
                    // Starts empty, so an empty table yields an empty list, never null.
                    List<LimitAvailabilityPeriodModel> _result3 = new ArrayList<>();
                    while (_stmt4.step()) {
                        String _item_dayOfWeek = _stmt4.getText(_columnIndexOfDayOfWeek);
                        // The stored long is cut to int; values outside the int range wrap, for
                        // example 2147483648 becomes -2147483648.
                        int _tmpOrderIndex = (int) _stmt4.getLong(_columnIndexOfOrderIndex);
                        LimitAvailabilityPeriodDataModel _tmpCurrentAvailability;
                        // The nested current object is built when at least one of its six columns
                        // is non-NULL and is null only when all six are NULL. A row where only the
                        // created timestamp is set still produces an object, with the other fields
                        // read from their NULL columns.
                        if (!_stmt4.isNull(_columnIndexOfRepeatsEveryWeek) || !_stmt4.isNull(_columnIndexOfAvailabilityType) || !_stmt4.isNull(_columnIndexOfActiveOnSpecificTimeStartTimeInMinutes) || !_stmt4.isNull(_columnIndexOfActiveOnSpecificTimeEndTimeInMinutes) || !_stmt4.isNull(_columnIndexOfCreatedTimestamp) || !_stmt4.isNull(_columnIndexOfStartTimeUTC)) {
                            // This flag and the type text are read without a null check even
                            // though the object may exist because a different column was non-NULL.
                            boolean _tmpRepeatsEveryWeek = ((int) _stmt4.getLong(_columnIndexOfRepeatsEveryWeek)) != 0;
                            String _tmpAvailabilityType = _stmt4.getText(_columnIndexOfAvailabilityType);
                            // Each of the four long fields keeps NULL as null rather than 0, so a
                            // missing start time is distinguishable from midnight.
                            Long _tmpActiveOnSpecificTimeStartTimeInMinutes;
                            if (_stmt4.isNull(_columnIndexOfActiveOnSpecificTimeStartTimeInMinutes)) {
                                _tmpActiveOnSpecificTimeStartTimeInMinutes = null;
                            } else {
                                _tmpActiveOnSpecificTimeStartTimeInMinutes = _stmt4.getLong(_columnIndexOfActiveOnSpecificTimeStartTimeInMinutes);
                            }
                            Long _tmpActiveOnSpecificTimeEndTimeInMinutes;
                            if (_stmt4.isNull(_columnIndexOfActiveOnSpecificTimeEndTimeInMinutes)) {
                                _tmpActiveOnSpecificTimeEndTimeInMinutes = null;
                            } else {
                                _tmpActiveOnSpecificTimeEndTimeInMinutes = _stmt4.getLong(_columnIndexOfActiveOnSpecificTimeEndTimeInMinutes);
                            }
                            Long _tmpCreatedTimestamp;
                            if (_stmt4.isNull(_columnIndexOfCreatedTimestamp)) {
                                _tmpCreatedTimestamp = null;
                            } else {
                                _tmpCreatedTimestamp = _stmt4.getLong(_columnIndexOfCreatedTimestamp);
                            }
                            Long _tmpStartTimeUTC;
                            if (_stmt4.isNull(_columnIndexOfStartTimeUTC)) {
                                _tmpStartTimeUTC = null;
                            } else {
                                _tmpStartTimeUTC = _stmt4.getLong(_columnIndexOfStartTimeUTC);
                            }
                            // Built only inside the guarded branch, so a non-null current
                            // availability always reflects at least one stored value.
                            _tmpCurrentAvailability = new LimitAvailabilityPeriodDataModel(_tmpRepeatsEveryWeek, _tmpAvailabilityType, _tmpActiveOnSpecificTimeStartTimeInMinutes, _tmpActiveOnSpecificTimeEndTimeInMinutes, _tmpCreatedTimestamp, _tmpStartTimeUTC);
                        } else {
                            _tmpCurrentAvailability = null;
                        }
                        LimitAvailabilityPeriodDataModel _tmpNextAvailability;
                        // Same rule as the current object, applied to the six n_ columns: all NULL
                        // gives null, any one non-NULL builds the object.
                        if (!_stmt4.isNull(_columnIndexOfRepeatsEveryWeek2) || !_stmt4.isNull(_columnIndexOfAvailabilityType2) || !_stmt4.isNull(_columnIndexOfActiveOnSpecificTimeStartTimeInMinutes2) || !_stmt4.isNull(_columnIndexOfActiveOnSpecificTimeEndTimeInMinutes2) || !_stmt4.isNull(_columnIndexOfCreatedTimestamp2) || !_stmt4.isNull(_columnIndexOfStartTimeUTC2)) {
                            boolean _tmpRepeatsEveryWeek2 = ((int) _stmt4.getLong(_columnIndexOfRepeatsEveryWeek2)) != 0;
                            String _tmpAvailabilityType2 = _stmt4.getText(_columnIndexOfAvailabilityType2);
                            Long _tmpActiveOnSpecificTimeStartTimeInMinutes2;
                            if (_stmt4.isNull(_columnIndexOfActiveOnSpecificTimeStartTimeInMinutes2)) {
                                _tmpActiveOnSpecificTimeStartTimeInMinutes2 = null;
                            } else {
                                _tmpActiveOnSpecificTimeStartTimeInMinutes2 = _stmt4.getLong(_columnIndexOfActiveOnSpecificTimeStartTimeInMinutes2);
                            }
                            Long _tmpActiveOnSpecificTimeEndTimeInMinutes2;
                            if (_stmt4.isNull(_columnIndexOfActiveOnSpecificTimeEndTimeInMinutes2)) {
                                _tmpActiveOnSpecificTimeEndTimeInMinutes2 = null;
                            } else {
                                _tmpActiveOnSpecificTimeEndTimeInMinutes2 = _stmt4.getLong(_columnIndexOfActiveOnSpecificTimeEndTimeInMinutes2);
                            }
                            Long _tmpCreatedTimestamp2;
                            if (_stmt4.isNull(_columnIndexOfCreatedTimestamp2)) {
                                _tmpCreatedTimestamp2 = null;
                            } else {
                                _tmpCreatedTimestamp2 = _stmt4.getLong(_columnIndexOfCreatedTimestamp2);
                            }
                            Long _tmpStartTimeUTC2;
                            if (_stmt4.isNull(_columnIndexOfStartTimeUTC2)) {
                                _tmpStartTimeUTC2 = null;
                            } else {
                                _tmpStartTimeUTC2 = _stmt4.getLong(_columnIndexOfStartTimeUTC2);
                            }
                            _tmpNextAvailability = new LimitAvailabilityPeriodDataModel(_tmpRepeatsEveryWeek2, _tmpAvailabilityType2, _tmpActiveOnSpecificTimeStartTimeInMinutes2, _tmpActiveOnSpecificTimeEndTimeInMinutes2, _tmpCreatedTimestamp2, _tmpStartTimeUTC2);
                        } else {
                            _tmpNextAvailability = null;
                        }
                        // Each row becomes one model holding the day text, the two optional nested
                        // objects and the order index; rows are added in the SQL order.
                        _result3.add(new LimitAvailabilityPeriodModel(_item_dayOfWeek, _tmpCurrentAvailability, _tmpNextAvailability, _tmpOrderIndex));
                    }
                    // The returned list is the one filled in the loop; the finally block closes
                    // the statement after the return value is computed.
                    return _result3;
                } finally {
                    _stmt4.close();
                }
            case 4:
                // Deletes every row of the configuration table and returns Unit; unlike case 2 no
                // row count is reported.
                SQLiteStatement _stmt5 = ((SQLiteConnection) obj).prepare("DELETE FROM limit_configuration");
                try {
                    _stmt5.step();
                    _stmt5.close();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    _stmt5.close();
                    throw th2;
                }
            case 5:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                // Reads only the row with id 1, so rows with other ids are never returned; no
                // match gives a null result.
                String _sql4 = "SELECT * FROM limit_configuration where id = 1";
                SQLiteStatement _stmt6 = _connection4.prepare(_sql4);
                try {
                    int _columnIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "id");
                    int _columnIndexOfBalanceLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "balanceLimits");
                    int _columnIndexOfTimeoutLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "timeoutLimit");
                    int _columnIndexOfSelfExclusionLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "selfExclusionLimit");
                    int _columnIndexOfSessionTimerLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sessionTimerLimit");
                    int _columnIndexOfAvailabilityPeriodLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "availabilityPeriodLimit");
                    int _columnIndexOfPauseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "pauseLimit");
                    int _columnIndexOfTimeoutDurationConfiguration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "timeoutDurationConfiguration");
                    int _columnIndexOfSelfExclusionDurationConfiguration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "selfExclusionDurationConfiguration");
                    int _columnIndexOfPauseDurationConfiguration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "pauseDurationConfiguration");
                    LimitConfigurationModel _result4 = null;
                    // At most one row can match because the filter selects a single id value in
                    // the usual single-key table.
                    if (_stmt6.step()) {
                        int _tmpId3 = (int) _stmt6.getLong(_columnIndexOfId3);
                        List<BalanceLimitsModel> _tmpBalanceLimits;
                        // A NULL column is turned into a null string here so the check below can
                        // stop mapping before any other column is read.
                        String _tmp = _stmt6.isNull(_columnIndexOfBalanceLimits) ? null : _stmt6.getText(_columnIndexOfBalanceLimits);
                        if (_tmp == null) {
                            _tmpBalanceLimits = null;
                        } else {
                            // A new parser is created for each non-null JSON column. The text must
                            // be a JSON array; for example "[]" parses to an empty array and then
                            // an empty list, which passes the null check. Malformed JSON makes the
                            // parser throw, and the finally block still closes the statement.
                            com.google.gson.Gson _gson = new com.google.gson.Gson();
                            Object _fromJson = _gson.fromJson(_tmp, BalanceLimitsModel[].class);
                            // Turns the parsed array into a List so the model receives a list, not
                            // an array.
                            _tmpBalanceLimits = ArraysKt.toList((BalanceLimitsModel[]) _fromJson);
                        }
                        // A NULL balance-limits column leads straight to the IllegalStateException
                        // at the end of this chain, before the five flag columns are read.
                        if (_tmpBalanceLimits != null) {
                            // Five integer flags, each nonzero meaning true; for example 1 gives
                            // true and 0 gives false.
                            boolean _tmpTimeoutLimit = ((int) _stmt6.getLong(_columnIndexOfTimeoutLimit)) != 0;
                            boolean _tmpSelfExclusionLimit = ((int) _stmt6.getLong(_columnIndexOfSelfExclusionLimit)) != 0;
                            boolean _tmpSessionTimerLimit = ((int) _stmt6.getLong(_columnIndexOfSessionTimerLimit)) != 0;
                            boolean _tmpAvailabilityPeriodLimit = ((int) _stmt6.getLong(_columnIndexOfAvailabilityPeriodLimit)) != 0;
                            boolean _tmpPauseLimit = ((int) _stmt6.getLong(_columnIndexOfPauseLimit)) != 0;
                            String _tmp_1 = _stmt6.isNull(_columnIndexOfTimeoutDurationConfiguration) ? null : _stmt6.getText(_columnIndexOfTimeoutDurationConfiguration);
                            // The conversion of the timeout text is delegated to the shared
                            // converter class; a null result from it, for whatever input, triggers
                            // the IllegalStateException further down.
                            List _tmpTimeoutDurationConfiguration = TypeConverters2.toDurationConfigurations(_tmp_1);
                            // The required lists are checked in a fixed order: balance limits,
                            // timeout durations, self-exclusion durations, then pause durations.
                            // The first one that comes back null decides which exception message
                            // the caller sees.
                            if (_tmpTimeoutDurationConfiguration != null) {
                                String _tmp_2 = _stmt6.isNull(_columnIndexOfSelfExclusionDurationConfiguration) ? null : _stmt6.getText(_columnIndexOfSelfExclusionDurationConfiguration);
                                List _tmpSelfExclusionDurationConfiguration = TypeConverters2.toDurationConfigurations(_tmp_2);
                                if (_tmpSelfExclusionDurationConfiguration != null) {
                                    List<PauseDurationConfigurationModel> _tmpPauseDurationConfiguration;
                                    // Same JSON array handling as the balance limits, with its own
                                    // parser instance and element type.
                                    String _tmp_3 = _stmt6.isNull(_columnIndexOfPauseDurationConfiguration) ? null : _stmt6.getText(_columnIndexOfPauseDurationConfiguration);
                                    if (_tmp_3 == null) {
                                        _tmpPauseDurationConfiguration = null;
                                    } else {
                                        com.google.gson.Gson _gson_1 = new com.google.gson.Gson();
                                        Object _fromJson_1 = _gson_1.fromJson(_tmp_3, PauseDurationConfigurationModel[].class);
                                        _tmpPauseDurationConfiguration = ArraysKt.toList((PauseDurationConfigurationModel[]) _fromJson_1);
                                    }
                                    if (_tmpPauseDurationConfiguration != null) {
                                        // Reached only when all four list values are non-null, so
                                        // a returned configuration never carries a null list.
                                        _result4 = new LimitConfigurationModel(_tmpId3, _tmpBalanceLimits, _tmpTimeoutLimit, _tmpSelfExclusionLimit, _tmpSessionTimerLimit, _tmpAvailabilityPeriodLimit, _tmpPauseLimit, _tmpTimeoutDurationConfiguration, _tmpSelfExclusionDurationConfiguration, _tmpPauseDurationConfiguration);
                                    } else {
                                        // A null pause list aborts the whole read with this
                                        // exception rather than returning a partial model.
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                            }
                        } else {
                            // Thrown when the balance-limits column is NULL; the message names the
                            // list type that was expected.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BalanceLimitsModel>', but it was NULL.");
                        }
                    }
                    // Null only when no row with id 1 exists; every other outcome is either a full
                    // model or an exception.
                    return _result4;
                } finally {
                    _stmt6.close();
                }
            case 6:
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                // Reads one row with no filter and no ordering, so with several rows the chosen
                // one is not fixed by the SQL.
                String _sql5 = "SELECT * FROM mission_points LIMIT 1";
                SQLiteStatement _stmt7 = _connection5.prepare(_sql5);
                try {
                    int _columnIndexOfId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "id");
                    int _columnIndexOfTier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "tier");
                    int _columnIndexOfTierPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "tierPoints");
                    int _columnIndexOfMissionPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "missionPoints");
                    int _columnIndexOfFormatedMissionPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "formatedMissionPoints");
                    int _columnIndexOfFormatedTierPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "formatedTierPoints");
                    int _columnIndexOfCurrentTierImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "currentTierImageUrl");
                    int _columnIndexOfFromPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "fromPoints");
                    int _columnIndexOfToPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "toPoints");
                    int _columnIndexOfTierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "tierName");
                    // An empty table leaves this null and the branch returns null.
                    MissionPointsModel _result5 = null;
                    if (_stmt7.step()) {
                        int _tmpId4 = (int) _stmt7.getLong(_columnIndexOfId4);
                        String _tmpTier = _stmt7.getText(_columnIndexOfTier);
                        String _tmpTierPoints = _stmt7.getText(_columnIndexOfTierPoints);
                        String _tmpMissionPoints = _stmt7.getText(_columnIndexOfMissionPoints);
                        String _tmpFormatedMissionPoints = _stmt7.getText(_columnIndexOfFormatedMissionPoints);
                        String _tmpFormatedTierPoints = _stmt7.getText(_columnIndexOfFormatedTierPoints);
                        String _tmpCurrentTierImageUrl = _stmt7.getText(_columnIndexOfCurrentTierImageUrl);
                        // The point bounds are read as full longs with no narrowing, unlike the
                        // id, which is cut to int.
                        long _tmpFromPoints = _stmt7.getLong(_columnIndexOfFromPoints);
                        long _tmpToPoints = _stmt7.getLong(_columnIndexOfToPoints);
                        String _tmpTierName = _stmt7.getText(_columnIndexOfTierName);
                        _result5 = new MissionPointsModel(_tmpId4, _tmpTier, _tmpTierPoints, _tmpMissionPoints, _tmpFormatedMissionPoints, _tmpFormatedTierPoints, _tmpCurrentTierImageUrl, _tmpFromPoints, _tmpToPoints, _tmpTierName);
                    }
                    return _result5;
                } finally {
                    _stmt7.close();
                }
            case 7:
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                // Runs the same SQL and the same column mapping as case 6, so ids 6 and 7 give
                // equal results for the same table contents.
                String _sql6 = "SELECT * FROM mission_points LIMIT 1";
                SQLiteStatement _stmt8 = _connection6.prepare(_sql6);
                try {
                    int _columnIndexOfId5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "id");
                    int _columnIndexOfTier3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "tier");
                    int _columnIndexOfTierPoints2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "tierPoints");
                    int _columnIndexOfMissionPoints2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "missionPoints");
                    int _columnIndexOfFormatedMissionPoints2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "formatedMissionPoints");
                    int _columnIndexOfFormatedTierPoints2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "formatedTierPoints");
                    int _columnIndexOfCurrentTierImageUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "currentTierImageUrl");
                    int _columnIndexOfFromPoints2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "fromPoints");
                    int _columnIndexOfToPoints2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "toPoints");
                    int _columnIndexOfTierName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "tierName");
                    MissionPointsModel _result6 = null;
                    // Maps at most one row into a model, with the same column order and
                    // conversions as case 6.
                    if (_stmt8.step()) {
                        int _tmpId5 = (int) _stmt8.getLong(_columnIndexOfId5);
                        String _tmpTier2 = _stmt8.getText(_columnIndexOfTier3);
                        String _tmpTierPoints2 = _stmt8.getText(_columnIndexOfTierPoints2);
                        String _tmpMissionPoints2 = _stmt8.getText(_columnIndexOfMissionPoints2);
                        String _tmpFormatedMissionPoints2 = _stmt8.getText(_columnIndexOfFormatedMissionPoints2);
                        String _tmpFormatedTierPoints2 = _stmt8.getText(_columnIndexOfFormatedTierPoints2);
                        String _tmpCurrentTierImageUrl2 = _stmt8.getText(_columnIndexOfCurrentTierImageUrl2);
                        long _tmpFromPoints2 = _stmt8.getLong(_columnIndexOfFromPoints2);
                        long _tmpToPoints2 = _stmt8.getLong(_columnIndexOfToPoints2);
                        String _tmpTierName2 = _stmt8.getText(_columnIndexOfTierName2);
                        _result6 = new MissionPointsModel(_tmpId5, _tmpTier2, _tmpTierPoints2, _tmpMissionPoints2, _tmpFormatedMissionPoints2, _tmpFormatedTierPoints2, _tmpCurrentTierImageUrl2, _tmpFromPoints2, _tmpToPoints2, _tmpTierName2);
                    }
                    return _result6;
                } finally {
                    _stmt8.close();
                }
            case 8:
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                String _sql7 = "DELETE FROM my_account";
                SQLiteStatement _stmt9 = _connection7.prepare(_sql7);
                try {
                    _stmt9.step();
                    // Counts the rows removed from the account table right after the delete; the
                    // count is 0 when the table was already empty.
                    int _result7 = SQLiteConnectionUtil.getTotalChangedRows(_connection7);
                    _stmt9.close();
                    return _result7;
                } catch (Throwable th3) {
                    _stmt9.close();
                    throw th3;
                }
            case 9:
                // The account read is large, so it lives in a helper; the helper receives the raw
                // argument and does the connection cast itself.
                return loadMyAccount(obj);
            case 10:
                // Flips the flag in every account row in one statement. With SQLite integer truth
                // values, NOT 0 gives 1, NOT 1 gives 0, NOT 5 gives 0, and NOT NULL stays NULL, so
                // a NULL flag is not turned on by this toggle.
                SQLiteStatement _stmt10 = ((SQLiteConnection) obj).prepare("UPDATE my_account SET isBalanceHidden = NOT isBalanceHidden");
                try {
                    _stmt10.step();
                    _stmt10.close();
                    return Unit.INSTANCE;
                } catch (Throwable th4) {
                    _stmt10.close();
                    throw th4;
                }
            case 11:
                // Uses a helper with the same SQL and mapping as the one for id 9, so both ids
                // return the same account model.
                return loadMyAccountCopy(obj);
            case 12:
                // Looks up one column by an exact match on the internal URL, with the value bound
                // as a parameter rather than written into the SQL text.
                SQLiteStatement _stmt11 = ((SQLiteConnection) obj).prepare("SELECT casinoPageId FROM navigation_item where internalUrl = ?");
                try {
                    String _tmp2 = "VIRTUAL-GAMES";
                    // Parameter indexes start at 1, matching the single placeholder in the SQL.
                    _stmt11.bindText(1, _tmp2);
                    // Starts at 0 so that when no navigation item matches, the branch returns 0
                    // instead of null.
                    long _tmp_6 = 0;
                    if (_stmt11.step()) {
                        // Only the first matching row is read; if several items share the URL, the
                        // rest are ignored and the choice among them is not fixed by the SQL.
                        _tmp_6 = _stmt11.getLong(0);
                    }
                    // The long page id is cut to int; for example 4294967301 becomes 5.
                    int _result8 = (int) _tmp_6;
                    _stmt11.close();
                    return _result8;
                } catch (Throwable th5) {
                    _stmt11.close();
                    throw th5;
                }
            case 13:
                // Clears the selection flag on every navigation item and returns Unit; it does not
                // report how many rows changed.
                SQLiteStatement _stmt12 = ((SQLiteConnection) obj).prepare("UPDATE navigation_item set isSelected = 0");
                try {
                    _stmt12.step();
                    _stmt12.close();
                    return Unit.INSTANCE;
                } catch (Throwable th6) {
                    _stmt12.close();
                    throw th6;
                }
            case 14:
                // Removes every notification row and returns Unit.
                SQLiteStatement _stmt13 = ((SQLiteConnection) obj).prepare("DELETE from notification");
                try {
                    _stmt13.step();
                    _stmt13.close();
                    return Unit.INSTANCE;
                } catch (Throwable th7) {
                    _stmt13.close();
                    throw th7;
                }
            case 15:
                // Empties the ticket analytics cache table and returns Unit; case 17 reads from
                // the same table.
                SQLiteStatement _stmt14 = ((SQLiteConnection) obj).prepare("DELETE FROM oracle_ticket_analytics_cache");
                try {
                    _stmt14.step();
                    _stmt14.close();
                    return Unit.INSTANCE;
                } catch (Throwable th8) {
                    _stmt14.close();
                    throw th8;
                }
            case 16:
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                // Reads every row of the deposit analytics cache; there is no ORDER BY, so list
                // order is whatever order the database returns.
                String _sql8 = "SELECT * FROM oracle_deposit_analytics_cache ";
                SQLiteStatement _stmt15 = _connection8.prepare(_sql8);
                try {
                    int _columnIndexOfDepositId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "depositId");
                    int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "timestamp");
                    int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "amount");
                    int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "provider");
                    List<OracleDepositAnalyticsModel> _result9 = new ArrayList<>();
                    // Each available row adds one model; an empty table returns an empty list.
                    while (_stmt15.step()) {
                        String _tmpDepositId = _stmt15.getText(_columnIndexOfDepositId);
                        // The timestamp is read as a full long while the amount stays text, so the
                        // amount is not parsed into a number here.
                        long _tmpTimestamp = _stmt15.getLong(_columnIndexOfTimestamp);
                        String _tmpAmount = _stmt15.getText(_columnIndexOfAmount);
                        String _tmpProvider = _stmt15.getText(_columnIndexOfProvider);
                        _result9.add(new OracleDepositAnalyticsModel(_tmpDepositId, _tmpTimestamp, _tmpAmount, _tmpProvider));
                    }
                    return _result9;
                } finally {
                    _stmt15.close();
                }
            case 17:
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                // Reads only the row whose id is 1; with no such row the branch returns null.
                String _sql9 = "SELECT * FROM oracle_ticket_analytics_cache where id = 1 limit 1";
                SQLiteStatement _stmt16 = _connection9.prepare(_sql9);
                try {
                    int _columnIndexOfId6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "id");
                    int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "ticketId");
                    int _columnIndexOfTimestamp2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "timestamp");
                    OracleTicketAnalyticsModel _result10 = null;
                    if (_stmt16.step()) {
                        long _tmpId6 = _stmt16.getLong(_columnIndexOfId6);
                        String _tmpTicketId = _stmt16.getText(_columnIndexOfTicketId);
                        long _tmpTimestamp2 = _stmt16.getLong(_columnIndexOfTimestamp2);
                        // The model is built in a local and then assigned, which gives the same
                        // result as assigning directly.
                        OracleTicketAnalyticsModel _result11 = new OracleTicketAnalyticsModel(_tmpId6, _tmpTicketId, _tmpTimestamp2);
                        _result10 = _result11;
                    }
                    return _result10;
                } finally {
                    _stmt16.close();
                }
            case 18:
                SQLiteConnection _connection10 = (SQLiteConnection) obj;
                String _sql10 = "DELETE FROM payment_methods";
                SQLiteStatement _stmt17 = _connection10.prepare(_sql10);
                try {
                    _stmt17.step();
                    // Reports how many payment method rows the delete removed, read after step so
                    // it reflects this delete.
                    int _result12 = SQLiteConnectionUtil.getTotalChangedRows(_connection10);
                    _stmt17.close();
                    return _result12;
                } catch (Throwable th9) {
                    _stmt17.close();
                    throw th9;
                }
            case 19:
                SQLiteConnection _connection11 = (SQLiteConnection) obj;
                // Reads every payment method row with no filter or ordering; callers that need a
                // display order must sort, for example by the position index column.
                String _sql11 = "SELECT * FROM payment_methods";
                SQLiteStatement _stmt18 = _connection11.prepare(_sql11);
                try {
                    int _columnIndexOfId7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "id");
                    int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "accountId");
                    int _columnIndexOfPaymentProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "paymentProviderId");
                    int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "displayName");
                    int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "image");
                    int _columnIndexOfDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "deposit");
                    int _columnIndexOfWithdrawal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "withdrawal");
                    int _columnIndexOfPaymentInputDepositParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "paymentInputDepositParams");
                    int _columnIndexOfPaymentInputWithdrawParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "paymentInputWithdrawParams");
                    int _columnIndexOfPaymentAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "paymentAccountType");
                    int _columnIndexOfVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "visible");
                    int _columnIndexOfInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "instructions");
                    int _columnIndexOfRetailBetshopPaymentInfos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "retailBetshopPaymentInfos");
                    int _columnIndexOfDepositAmountRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "depositAmountRange");
                    int _columnIndexOfWithdrawalAmountRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "withdrawalAmountRange");
                    int _columnIndexOfAllowDecimalsForDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "allowDecimalsForDeposit");
                    int _columnIndexOfAllowDecimalsForWithdraw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "allowDecimalsForWithdraw");
                    int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "positionIndex");
                    int _columnIndexOfStyleCSS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "styleCSS");
                    int _columnIndexOfIsFake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "isFake");
                    int _columnIndexOfBankTransferType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "bankTransferType");
                    int _columnIndexOfAllowAmountlessPayments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "allowAmountlessPayments");
                    int _columnIndexOfPaymentBehaviourType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "paymentBehaviourType");
                    int _columnIndexOfPaymentClientParameters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "paymentClientParameters");
                    // The three cm-prefixed columns hold the fields of one currency object
                    // flattened into the payment row.
                    int _columnIndexOfNumericCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "cmnumericCode");
                    int _columnIndexOfAlphabeticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "cmalphabeticCode");
                    int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt18, "cmrate");
                    // A raw ArrayList is used, so element type checks happen only where callers
                    // cast the items.
                    ArrayList _result13 = new ArrayList();
                    // A single row failing any required-list check throws and discards the whole
                    // list built so far; no partial list is returned, and the finally block closes
                    // the statement.
                    while (_stmt18.step()) {
                        String _tmpId7 = _stmt18.getText(_columnIndexOfId7);
                        String _tmpAccountId = _stmt18.getText(_columnIndexOfAccountId);
                        String _tmpPaymentProviderId = _stmt18.getText(_columnIndexOfPaymentProviderId);
                        String _tmpDisplayName = _stmt18.getText(_columnIndexOfDisplayName);
                        String _tmpImage = _stmt18.getText(_columnIndexOfImage);
                        boolean _tmpDeposit = ((int) _stmt18.getLong(_columnIndexOfDeposit)) != 0;
                        boolean _tmpWithdrawal = ((int) _stmt18.getLong(_columnIndexOfWithdrawal)) != 0;
                        // The deposit parameter text is passed to the converter without an isNull
                        // check, unlike the instructions and betshop columns below; a null return
                        // from the converter throws further down.
                        List _tmpPaymentInputDepositParams = TypeConverters2.toPaymentInputParameters(_stmt18.getText(_columnIndexOfPaymentInputDepositParams));
                        if (_tmpPaymentInputDepositParams != null) {
                            // Withdraw parameters are converted only after the deposit list is
                            // known to be non-null, so the exception message tells which of the
                            // two required lists was null.
                            List _tmpPaymentInputWithdrawParams = TypeConverters2.toPaymentInputParameters(_stmt18.getText(_columnIndexOfPaymentInputWithdrawParams));
                            if (_tmpPaymentInputWithdrawParams != null) {
                                String _tmpPaymentAccountType = _stmt18.getText(_columnIndexOfPaymentAccountType);
                                boolean _tmpVisible = ((int) _stmt18.getLong(_columnIndexOfVisible)) != 0;
                                String _tmp_4 = _stmt18.isNull(_columnIndexOfInstructions) ? null : _stmt18.getText(_columnIndexOfInstructions);
                                // Instructions text, or null for a NULL column, goes through the
                                // converter; a null result aborts the read with the exception
                                // naming the instructions list.
                                List _tmpInstructions = TypeConverters2.toInstructions(_tmp_4);
                                if (_tmpInstructions != null) {
                                    String _tmp_5 = _stmt18.isNull(_columnIndexOfRetailBetshopPaymentInfos) ? null : _stmt18.getText(_columnIndexOfRetailBetshopPaymentInfos);
                                    // Same pattern for retail betshop payment info: NULL text
                                    // becomes null input, and a null converter result throws.
                                    ArrayList _tmpRetailBetshopPaymentInfos = TypeConverters2.toRetailBetshopPaymentInfos(_tmp_5);
                                    if (_tmpRetailBetshopPaymentInfos != null) {
                                        // Both amount ranges use the same converter and are not
                                        // null-checked afterwards, so a null range may reach the
                                        // model.
                                        DepositAmountRangeModel _tmpDepositAmountRange = TypeConverters2.toDepositAmountRange(_stmt18.isNull(_columnIndexOfDepositAmountRange) ? null : _stmt18.getText(_columnIndexOfDepositAmountRange));
                                        DepositAmountRangeModel _tmpWithdrawalAmountRange = TypeConverters2.toDepositAmountRange(_stmt18.isNull(_columnIndexOfWithdrawalAmountRange) ? null : _stmt18.getText(_columnIndexOfWithdrawalAmountRange));
                                        boolean _tmpAllowDecimalsForDeposit = ((int) _stmt18.getLong(_columnIndexOfAllowDecimalsForDeposit)) != 0;
                                        boolean _tmpAllowDecimalsForWithdraw = ((int) _stmt18.getLong(_columnIndexOfAllowDecimalsForWithdraw)) != 0;
                                        int _tmpPositionIndex = (int) _stmt18.getLong(_columnIndexOfPositionIndex);
                                        String _tmpStyleCSS = _stmt18.getText(_columnIndexOfStyleCSS);
                                        boolean _tmpIsFake = ((int) _stmt18.getLong(_columnIndexOfIsFake)) != 0;
                                        String _tmpBankTransferType = _stmt18.isNull(_columnIndexOfBankTransferType) ? null : _stmt18.getText(_columnIndexOfBankTransferType);
                                        Boolean _tmpAllowAmountlessPayments = null;
                                        // Three states are kept: NULL gives a null Boolean, 0
                                        // gives false and any other value, for example 2, gives
                                        // true.
                                        Integer _tmp_8 = _stmt18.isNull(_columnIndexOfAllowAmountlessPayments) ? null : (int) _stmt18.getLong(_columnIndexOfAllowAmountlessPayments);
                                        if (_tmp_8 != null) {
                                            _tmpAllowAmountlessPayments = Boolean.valueOf(_tmp_8 != 0);
                                        }
                                        String _tmpPaymentBehaviourType = _stmt18.getText(_columnIndexOfPaymentBehaviourType);
                                        // The client parameter map may come back null from the
                                        // converter and is passed on unchecked.
                                        HashMap _tmpPaymentClientParameters = TypeConverters2.toParameterMap(_stmt18.isNull(_columnIndexOfPaymentClientParameters) ? null : _stmt18.getText(_columnIndexOfPaymentClientParameters));
                                        // The numeric currency code is read without a null check
                                        // and cut to int, while the rate keeps NULL as a null
                                        // Double.
                                        int _tmpNumericCode = (int) _stmt18.getLong(_columnIndexOfNumericCode);
                                        String _tmpAlphabeticCode = _stmt18.getText(_columnIndexOfAlphabeticCode);
                                        Double _tmpRate = _stmt18.isNull(_columnIndexOfRate) ? null : _stmt18.getDouble(_columnIndexOfRate);
                                        // The currency object is always built for each row, even
                                        // when all three cm columns are NULL.
                                        CurrencyModel _tmpCmIdentifier = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                                        // Constructor arguments are positional; the currency is
                                        // passed sixth, after the image, not in the order the
                                        // columns were read.
                                        _result13.add(new PaymentModel(_tmpId7, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpCmIdentifier, _tmpDeposit, _tmpWithdrawal, _tmpPaymentInputDepositParams, _tmpPaymentInputWithdrawParams, _tmpPaymentAccountType, _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType, _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType, _tmpPaymentClientParameters));
                                    } else {
                                        // Raised when the betshop info converter returns null; the
                                        // earlier checks passed, so the message identifies this
                                        // list.
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                    }
                    // Returned only when every row passed all four required-list checks; an empty
                    // table gives an empty list.
                    return _result13;
                } finally {
                    _stmt18.close();
                }
            case 20:
                SQLiteConnection _connection12 = (SQLiteConnection) obj;
                // Deletes all payment count rows and reports the number removed.
                String _sql12 = "DELETE FROM payment_count";
                SQLiteStatement _stmt19 = _connection12.prepare(_sql12);
                try {
                    _stmt19.step();
                    int _result14 = SQLiteConnectionUtil.getTotalChangedRows(_connection12);
                    _stmt19.close();
                    return _result14;
                } catch (Throwable th10) {
                    _stmt19.close();
                    throw th10;
                }
            case 21:
                SQLiteConnection _connection13 = (SQLiteConnection) obj;
                String _sql13 = "SELECT * FROM payment_count";
                SQLiteStatement _stmt20 = _connection13.prepare(_sql13);
                try {
                    int _columnIndexOfId8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt20, "id");
                    // The model's success field comes from a column named isSuccess, so the column
                    // name and the local name differ.
                    int _columnIndexOfSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt20, "isSuccess");
                    List<PaymentCountUI> _result15 = new ArrayList<>();
                    while (_stmt20.step()) {
                        String _tmpId8 = _stmt20.getText(_columnIndexOfId8);
                        // Nonzero means success; for example 1 gives true and 0 gives false.
                        boolean _tmpSuccess = ((int) _stmt20.getLong(_columnIndexOfSuccess)) != 0;
                        _result15.add(new PaymentCountUI(_tmpId8, _tmpSuccess));
                    }
                    return _result15;
                } finally {
                    _stmt20.close();
                }
            case 22:
                SQLiteConnection _connection14 = (SQLiteConnection) obj;
                // Deletes all rows of the static promo table and returns the count removed as an
                // Integer.
                String _sql14 = "DELETE FROM promo_static";
                SQLiteStatement _stmt21 = _connection14.prepare(_sql14);
                try {
                    _stmt21.step();
                    int _result16 = SQLiteConnectionUtil.getTotalChangedRows(_connection14);
                    _stmt21.close();
                    return _result16;
                } catch (Throwable th11) {
                    _stmt21.close();
                    throw th11;
                }
            case 23:
                // Filters to sports whose standard index is at least 0 and whose two flags equal
                // exactly 1, sorted by that index. A row with index -1 is left out, and so is one
                // whose flag holds 2, because the SQL tests for equality with 1.
                SQLiteStatement _stmt22 = ((SQLiteConnection) obj).prepare("SELECT * FROM sport WHERE standardOrderIndex > -1 AND showStandardSport = 1 AND standardActive = 1 ORDER BY standardOrderIndex ASC");
                try {
                    int _columnIndexOfId9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt22, "id");
                    // Only six columns are mapped into the UI model; the flag and index columns
                    // used by the filter are not read.
                    int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt22, "name");
                    int _columnIndexOfEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt22, "eventCount");
                    int _columnIndexOfOnlyOutrightLive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt22, "onlyOutrightLive");
                    int _columnIndexOfOnlyOutrightStandard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt22, "onlyOutrightStandard");
                    int _columnIndexOfTotalEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt22, "totalEventCount");
                    List<SportUI> _result17 = new ArrayList<>();
                    while (_stmt22.step()) {
                        long _tmpId9 = _stmt22.getLong(_columnIndexOfId9);
                        String _tmpName = _stmt22.getText(_columnIndexOfName);
                        int _tmpEventCount = (int) _stmt22.getLong(_columnIndexOfEventCount);
                        boolean _tmpOnlyOutrightLive = ((int) _stmt22.getLong(_columnIndexOfOnlyOutrightLive)) != 0;
                        boolean _tmpOnlyOutrightStandard = ((int) _stmt22.getLong(_columnIndexOfOnlyOutrightStandard)) != 0;
                        int _tmpTotalEventCount = (int) _stmt22.getLong(_columnIndexOfTotalEventCount);
                        _result17.add(new SportUI(_tmpId9, _tmpName, _tmpEventCount, _tmpOnlyOutrightLive, _tmpOnlyOutrightStandard, _tmpTotalEventCount));
                    }
                    return _result17;
                } finally {
                    _stmt22.close();
                }
            case 24:
                SQLiteConnection _connection15 = (SQLiteConnection) obj;
                // Reads every sport row with no filter and no ordering, mapping all eleven columns
                // into the entity.
                String _sql15 = "SELECT * FROM sport ";
                SQLiteStatement _stmt23 = _connection15.prepare(_sql15);
                try {
                    int _columnIndexOfId10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "id");
                    int _columnIndexOfName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "name");
                    int _columnIndexOfEventCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "eventCount");
                    int _columnIndexOfLiveOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "liveOrderIndex");
                    int _columnIndexOfStandardOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "standardOrderIndex");
                    int _columnIndexOfShowStandardSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "showStandardSport");
                    int _columnIndexOfStandardActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "standardActive");
                    int _columnIndexOfLiveActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "liveActive");
                    int _columnIndexOfOnlyOutrightLive2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "onlyOutrightLive");
                    int _columnIndexOfOnlyOutrightStandard2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "onlyOutrightStandard");
                    int _columnIndexOfTotalEventCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "totalEventCount");
                    List<SportModel> _result18 = new ArrayList<>();
                    while (_stmt23.step()) {
                        // The entity is built empty and filled through setters, unlike the
                        // constructor-based models elsewhere in this function.
                        SportModel _item2 = new SportModel();
                        _item2.setId(_stmt23.getLong(_columnIndexOfId10));
                        _item2.setName(_stmt23.getText(_columnIndexOfName2));
                        _item2.setEventCount((int) _stmt23.getLong(_columnIndexOfEventCount2));
                        _item2.setLiveOrderIndex((int) _stmt23.getLong(_columnIndexOfLiveOrderIndex));
                        _item2.setStandardOrderIndex((int) _stmt23.getLong(_columnIndexOfStandardOrderIndex));
                        _item2.setShowStandardSport(((int) _stmt23.getLong(_columnIndexOfShowStandardSport)) != 0);
                        _item2.setStandardActive(((int) _stmt23.getLong(_columnIndexOfStandardActive)) != 0);
                        _item2.setLiveActive(((int) _stmt23.getLong(_columnIndexOfLiveActive)) != 0);
                        _item2.setOnlyOutrightLive(((int) _stmt23.getLong(_columnIndexOfOnlyOutrightLive2)) != 0);
                        _item2.setOnlyOutrightStandard(((int) _stmt23.getLong(_columnIndexOfOnlyOutrightStandard2)) != 0);
                        _item2.setTotalEventCount((int) _stmt23.getLong(_columnIndexOfTotalEventCount2));
                        _result18.add(_item2);
                    }
                    // Returns all sports, including the ones the filters of cases 23 and 25 would
                    // leave out.
                    return _result18;
                } finally {
                    _stmt23.close();
                }
            case 25:
                SQLiteConnection _connection16 = (SQLiteConnection) obj;
                // Same SQL and mapping as case 23, so ids 23 and 25 return equal lists for the
                // same data.
                String _sql16 = "SELECT * FROM sport WHERE standardOrderIndex > -1 AND showStandardSport = 1 AND standardActive = 1 ORDER BY standardOrderIndex ASC";
                SQLiteStatement _stmt24 = _connection16.prepare(_sql16);
                try {
                    int _columnIndexOfId11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt24, "id");
                    int _columnIndexOfName3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt24, "name");
                    int _columnIndexOfEventCount3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt24, "eventCount");
                    int _columnIndexOfOnlyOutrightLive3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt24, "onlyOutrightLive");
                    int _columnIndexOfOnlyOutrightStandard3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt24, "onlyOutrightStandard");
                    int _columnIndexOfTotalEventCount3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt24, "totalEventCount");
                    List<SportUI> _result19 = new ArrayList<>();
                    while (_stmt24.step()) {
                        long _tmpId10 = _stmt24.getLong(_columnIndexOfId11);
                        String _tmpName2 = _stmt24.getText(_columnIndexOfName3);
                        int _tmpEventCount2 = (int) _stmt24.getLong(_columnIndexOfEventCount3);
                        boolean _tmpOnlyOutrightLive2 = ((int) _stmt24.getLong(_columnIndexOfOnlyOutrightLive3)) != 0;
                        boolean _tmpOnlyOutrightStandard2 = ((int) _stmt24.getLong(_columnIndexOfOnlyOutrightStandard3)) != 0;
                        int _tmpTotalEventCount2 = (int) _stmt24.getLong(_columnIndexOfTotalEventCount3);
                        _result19.add(new SportUI(_tmpId10, _tmpName2, _tmpEventCount2, _tmpOnlyOutrightLive2, _tmpOnlyOutrightStandard2, _tmpTotalEventCount2));
                    }
                    return _result19;
                } finally {
                    _stmt24.close();
                }
            case 26:
                // Deletes every ticket row flagged as current, not only the first one, and returns
                // Unit.
                SQLiteStatement _stmt25 = ((SQLiteConnection) obj).prepare("DELETE FROM ticket where isCurrent = 1");
                try {
                    _stmt25.step();
                    _stmt25.close();
                    return Unit.INSTANCE;
                } catch (Throwable th12) {
                    _stmt25.close();
                    throw th12;
                }
            case 27:
                SQLiteConnection _connection17 = (SQLiteConnection) obj;
                // Selects current tickets but maps at most the first returned row; if several rows
                // are current, which one is returned is not fixed by the SQL.
                String _sql17 = "SELECT * FROM ticket WHERE isCurrent = 1";
                SQLiteStatement _stmt26 = _connection17.prepare(_sql17);
                try {
                    int _columnIndexOfId12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "id");
                    int _columnIndexOfForcedMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "forcedMode");
                    int _columnIndexOfBetwin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "betwin");
                    int _columnIndexOfBonusAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "bonusAmount");
                    int _columnIndexOfBonusTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "bonusTotal");
                    int _columnIndexOfHappyHourBonusAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "happyHourBonusAmount");
                    int _columnIndexOfBonuses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "bonuses");
                    int _columnIndexOfMaximumBetwin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "maximumBetwin");
                    int _columnIndexOfMaximumBetwinTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "maximumBetwinTax");
                    int _columnIndexOfMaximumPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "maximumPrice");
                    int _columnIndexOfMinimumBetWinWithBonuses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "minimumBetWinWithBonuses");
                    int _columnIndexOfMaximumPotentialPayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "maximumPotentialPayout");
                    int _columnIndexOfMinimumPotentialPayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "minimumPotentialPayout");
                    int _columnIndexOfMinimumBetwin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "minimumBetwin");
                    int _columnIndexOfMinimumBetwinTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "minimumBetwinTax");
                    int _columnIndexOfMinimumPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "minimumPrice");
                    int _columnIndexOfNumberOfCombinations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "numberOfCombinations");
                    int _columnIndexOfPayin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "payin");
                    int _columnIndexOfPayinTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "payinTax");
                    int _columnIndexOfPayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "payout");
                    int _columnIndexOfStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "stake");
                    int _columnIndexOfIsCurrent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "isCurrent");
                    int _columnIndexOfIsTemporary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "isTemporary");
                    int _columnIndexOfIsScanned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "isScanned");
                    int _columnIndexOfMinimumWins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "minimumWins");
                    int _columnIndexOfMaximumWins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "maximumWins");
                    int _columnIndexOfTimestamp3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "timestamp");
                    int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "status");
                    int _columnIndexOfSubStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "subStatus");
                    int _columnIndexOfIsReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "isReport");
                    int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "ticketType");
                    int _columnIndexOfTemporaryTicketCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "temporaryTicketCode");
                    int _columnIndexOfCashOutAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "cashOutAmount");
                    int _columnIndexOfNumberOfCombinationsForSystem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "numberOfCombinationsForSystem");
                    int _columnIndexOfIsSolreDorChoose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "isSolreDorChoose");
                    int _columnIndexOfIsSportSolreDorChoose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "isSportSolreDorChoose");
                    int _columnIndexOfMaximumBetwinSetByAlarm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "maximumBetwinSetByAlarm");
                    int _columnIndexOfViolatedConstraints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "violatedConstraints");
                    int _columnIndexOfHasChangesInStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "hasChangesInStatus");
                    int _columnIndexOfAutomaticCashOutAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "automaticCashOutAmount");
                    int _columnIndexOfMaxAutomaticCashOutAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "maxAutomaticCashOutAmount");
                    int _columnIndexOfMinAutomaticCashOutAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "minAutomaticCashOutAmount");
                    int _columnIndexOfSplitTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "splitTicket");
                    int _columnIndexOfRecommendedSplitTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "recommendedSplitTicketNumber");
                    int _columnIndexOfChosenSplitTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "chosenSplitTicketNumber");
                    int _columnIndexOfForceUpdatePayin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "forceUpdatePayin");
                    int _columnIndexOfIsTicketReportExpanded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "isTicketReportExpanded");
                    int _columnIndexOfIsTicketDetailsCollected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "isTicketDetailsCollected");
                    int _columnIndexOfScrollToItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt26, "scrollToItem");
                    // Stays null when no ticket is current, so callers get null rather than an
                    // exception.
                    TicketModel _result20 = null;
                    if (_stmt26.step()) {
                        // The ticket entity is filled through setters; its id is read as text.
                        TicketModel _entity = new TicketModel();
                        _entity.setId(_stmt26.getText(_columnIndexOfId12));
                        _entity.setForcedMode((int) _stmt26.getLong(_columnIndexOfForcedMode));
                        // Each nullable money column is checked first, so NULL becomes a null
                        // value rather than 0.0; for example a NULL bonus amount stays null.
                        if (!_stmt26.isNull(_columnIndexOfBetwin)) {
                            _entity.setBetwin(_stmt26.getDouble(_columnIndexOfBetwin));
                        } else {
                            _entity.setBetwin(null);
                        }
                        if (!_stmt26.isNull(_columnIndexOfBonusAmount)) {
                            _entity.setBonusAmount(_stmt26.getDouble(_columnIndexOfBonusAmount));
                        } else {
                            _entity.setBonusAmount(null);
                        }
                        if (!_stmt26.isNull(_columnIndexOfBonusTotal)) {
                            _entity.setBonusTotal(_stmt26.getDouble(_columnIndexOfBonusTotal));
                        } else {
                            _entity.setBonusTotal(null);
                        }
                        if (!_stmt26.isNull(_columnIndexOfHappyHourBonusAmount)) {
                            _entity.setHappyHourBonusAmount(_stmt26.getDouble(_columnIndexOfHappyHourBonusAmount));
                        } else {
                            _entity.setHappyHourBonusAmount(null);
                        }
                        // Bonuses are the only required list in the ticket; the converter gets
                        // null for a NULL column.
                        ArrayList _tmpBonuses = TypeConverters2.toTicketBonuses(_stmt26.isNull(_columnIndexOfBonuses) ? null : _stmt26.getText(_columnIndexOfBonuses));
                        // All remaining columns are read only after the bonuses are known to be
                        // non-null; otherwise the branch throws and no ticket is returned.
                        if (_tmpBonuses != null) {
                            _entity.setBonuses(_tmpBonuses);
                            _entity.setMaximumBetwin(_stmt26.getDouble(_columnIndexOfMaximumBetwin));
                            _entity.setMaximumBetwinTax(_stmt26.getDouble(_columnIndexOfMaximumBetwinTax));
                            _entity.setMaximumPrice(_stmt26.getDouble(_columnIndexOfMaximumPrice));
                            _entity.setMinimumBetWinWithBonuses(_stmt26.getDouble(_columnIndexOfMinimumBetWinWithBonuses));
                            _entity.setMaximumPotentialPayout(_stmt26.getDouble(_columnIndexOfMaximumPotentialPayout));
                            _entity.setMinimumPotentialPayout(_stmt26.getDouble(_columnIndexOfMinimumPotentialPayout));
                            _entity.setMinimumBetwin(_stmt26.getDouble(_columnIndexOfMinimumBetwin));
                            _entity.setMinimumBetwinTax(_stmt26.getDouble(_columnIndexOfMinimumBetwinTax));
                            _entity.setMinimumPrice(_stmt26.getDouble(_columnIndexOfMinimumPrice));
                            // Counts are cut from long to int; values over 2147483647 wrap to
                            // negative numbers.
                            _entity.setNumberOfCombinations((int) _stmt26.getLong(_columnIndexOfNumberOfCombinations));
                            _entity.setPayin(_stmt26.getDouble(_columnIndexOfPayin));
                            if (!_stmt26.isNull(_columnIndexOfPayinTax)) {
                                _entity.setPayinTax(_stmt26.getDouble(_columnIndexOfPayinTax));
                            } else {
                                _entity.setPayinTax(null);
                            }
                            _entity.setPayout(_stmt26.getDouble(_columnIndexOfPayout));
                            _entity.setStake(_stmt26.getDouble(_columnIndexOfStake));
                            // Each state flag is true for any nonzero stored value; for example 1
                            // gives true and 0 gives false.
                            _entity.setCurrent(((int) _stmt26.getLong(_columnIndexOfIsCurrent)) != 0);
                            _entity.setTemporary(((int) _stmt26.getLong(_columnIndexOfIsTemporary)) != 0);
                            _entity.setScanned(((int) _stmt26.getLong(_columnIndexOfIsScanned)) != 0);
                            _entity.setMinimumWins((int) _stmt26.getLong(_columnIndexOfMinimumWins));
                            _entity.setMaximumWins((int) _stmt26.getLong(_columnIndexOfMaximumWins));
                            _entity.setTimestamp(_stmt26.getLong(_columnIndexOfTimestamp3));
                            _entity.setStatus(_stmt26.getText(_columnIndexOfStatus));
                            _entity.setSubStatus(_stmt26.getText(_columnIndexOfSubStatus));
                            _entity.setReport(((int) _stmt26.getLong(_columnIndexOfIsReport)) != 0);
                            _entity.setTicketType(_stmt26.getText(_columnIndexOfTicketType));
                            if (!_stmt26.isNull(_columnIndexOfTemporaryTicketCode)) {
                                _entity.setTemporaryTicketCode(_stmt26.getText(_columnIndexOfTemporaryTicketCode));
                            } else {
                                _entity.setTemporaryTicketCode(null);
                            }
                            if (!_stmt26.isNull(_columnIndexOfCashOutAmount)) {
                                _entity.setCashOutAmount(_stmt26.getDouble(_columnIndexOfCashOutAmount));
                            } else {
                                _entity.setCashOutAmount(null);
                            }
                            _entity.setNumberOfCombinationsForSystem((int) _stmt26.getLong(_columnIndexOfNumberOfCombinationsForSystem));
                            _entity.setSolreDorChoose(((int) _stmt26.getLong(_columnIndexOfIsSolreDorChoose)) != 0);
                            _entity.setSportSolreDorChoose(((int) _stmt26.getLong(_columnIndexOfIsSportSolreDorChoose)) != 0);
                            if (!_stmt26.isNull(_columnIndexOfMaximumBetwinSetByAlarm)) {
                                _entity.setMaximumBetwinSetByAlarm(_stmt26.getDouble(_columnIndexOfMaximumBetwinSetByAlarm));
                            } else {
                                _entity.setMaximumBetwinSetByAlarm(null);
                            }
                            String _tmp_14 = _stmt26.isNull(_columnIndexOfViolatedConstraints) ? null : _stmt26.getText(_columnIndexOfViolatedConstraints);
                            // The violated-constraints value is set from the converter with no
                            // null check, so it may be null on the entity.
                            _entity.setViolatedConstraints(TypeConverters2.toViolatedConstraints(_tmp_14));
                            _entity.setHasChangesInStatus(((int) _stmt26.getLong(_columnIndexOfHasChangesInStatus)) != 0);
                            if (!_stmt26.isNull(_columnIndexOfAutomaticCashOutAmount)) {
                                _entity.setAutomaticCashOutAmount(_stmt26.getDouble(_columnIndexOfAutomaticCashOutAmount));
                            } else {
                                _entity.setAutomaticCashOutAmount(null);
                            }
                            if (!_stmt26.isNull(_columnIndexOfMaxAutomaticCashOutAmount)) {
                                _entity.setMaxAutomaticCashOutAmount(_stmt26.getDouble(_columnIndexOfMaxAutomaticCashOutAmount));
                            } else {
                                _entity.setMaxAutomaticCashOutAmount(null);
                            }
                            if (!_stmt26.isNull(_columnIndexOfMinAutomaticCashOutAmount)) {
                                _entity.setMinAutomaticCashOutAmount(_stmt26.getDouble(_columnIndexOfMinAutomaticCashOutAmount));
                            } else {
                                _entity.setMinAutomaticCashOutAmount(null);
                            }
                            _entity.setSplitTicket(((int) _stmt26.getLong(_columnIndexOfSplitTicket)) != 0);
                            _entity.setRecommendedSplitTicketNumber((int) _stmt26.getLong(_columnIndexOfRecommendedSplitTicketNumber));
                            // A NULL chosen split number stays null, while the recommended number
                            // just above is read with no null check.
                            if (!_stmt26.isNull(_columnIndexOfChosenSplitTicketNumber)) {
                                _entity.setChosenSplitTicketNumber((int) _stmt26.getLong(_columnIndexOfChosenSplitTicketNumber));
                            } else {
                                _entity.setChosenSplitTicketNumber(null);
                            }
                            _entity.setForceUpdatePayin(((int) _stmt26.getLong(_columnIndexOfForceUpdatePayin)) != 0);
                            _entity.setTicketReportExpanded(((int) _stmt26.getLong(_columnIndexOfIsTicketReportExpanded)) != 0);
                            _entity.setTicketDetailsCollected(((int) _stmt26.getLong(_columnIndexOfIsTicketDetailsCollected)) != 0);
                            _entity.setScrollToItem(((int) _stmt26.getLong(_columnIndexOfScrollToItem)) != 0);
                            _result20 = _entity;
                        } else {
                            // Raised when the bonuses converter returns null, and the partly
                            // filled entity is dropped.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                        }
                    }
                    // Holds either null, for no current ticket, or a fully filled entity.
                    return _result20;
                } finally {
                    _stmt26.close();
                }
            case 28:
                // Deletes the items of the current ticket through a scalar subquery. If no ticket
                // is current, the subquery yields NULL and the equality matches no rows; if
                // several are current, SQLite uses only the first subquery row.
                SQLiteStatement _stmt27 = ((SQLiteConnection) obj).prepare("DELETE FROM ticket_item where ticketId = (select id from ticket where isCurrent = 1) ");
                try {
                    _stmt27.step();
                    _stmt27.close();
                    return Unit.INSTANCE;
                } catch (Throwable th13) {
                    _stmt27.close();
                    throw th13;
                }
            default:
                // Reached for every id without its own case, for example 29, 100 or -1, so an
                // unknown id still runs a valid query instead of failing.
                SQLiteConnection _connection18 = (SQLiteConnection) obj;
                // Loads every translation pair with no filter or ordering; an empty table returns
                // an empty list.
                String _sql18 = "SELECT * FROM translation";
                SQLiteStatement _stmt28 = _connection18.prepare(_sql18);
                try {
                    int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt28, "key");
                    int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt28, "translation");
                    List<TranslationModel> _result21 = new ArrayList<>();
                    while (_stmt28.step()) {
                        // Key and translation are both read as text with no null checks.
                        String _tmpKey = _stmt28.getText(_columnIndexOfKey);
                        String _tmpTranslation = _stmt28.getText(_columnIndexOfTranslation);
                        _result21.add(new TranslationModel(_tmpKey, _tmpTranslation));
                    }
                    return _result21;
                } finally {
                    _stmt28.close();
                }
        }
    }

    /**
     * Reads the single account row and maps its plain columns plus four flattened nested objects:
     * the balance with its currency, the external account info, and two status pairs. Returns null
     * when the table is empty, and closes the statement in finally on every path.
     */
    private final Object loadMyAccount(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        // LIMIT 1 keeps the result to one account even if the table holds more; which one is not
        // fixed by the SQL.
        String _sql = "SELECT * from my_account LIMIT 1";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // The model's account id comes from the accountId column; the local names differ from
            // some column names, so the mapping is by the name strings.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
            int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfLoyaltyCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyCardNumber");
            int _columnIndexOfPersonalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalId");
            int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
            int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _columnIndexOfPostalCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postalCode");
            int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
            int _columnIndexOfNotificationLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationLanguage");
            int _columnIndexOfDefaultPayin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPayin");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _columnIndexOfPassportNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passportNumber");
            int _columnIndexOfBirthdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthdate");
            int _columnIndexOfEnableNotifications = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableNotifications");
            int _columnIndexOfEnableAutomaticCashOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableAutomaticCashOut");
            int _columnIndexOfAccountActivationMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountActivationMethod");
            int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
            int _columnIndexOfNewsletterEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsletterEmail");
            int _columnIndexOfNewsletterSms = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsletterSms");
            int _columnIndexOfNewsletterPush = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsletterPush");
            int _columnIndexOfEnablePayoutRetailTicketToOnlineAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enablePayoutRetailTicketToOnlineAccount");
            int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
            int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
            int _columnIndexOfActiveCasinoPromotionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeCasinoPromotionId");
            int _columnIndexOfSolreDorActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "solreDorActive");
            int _columnIndexOfIsBalanceHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBalanceHidden");
            int _columnIndexOfLastFaceRecognitionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastFaceRecognitionTime");
            int _columnIndexOfCheckInStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInStatus");
            int _columnIndexOfCheckInAppId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInAppId");
            int _columnIndexOfCheckInSuccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInSuccessTime");
            int _columnIndexOfAcceptedTermsAndConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acceptedTermsAndConditions");
            int _columnIndexOfVerifiedUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verifiedUntil");
            int _columnIndexOfSumsubStatusDTO = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsubStatusDTO");
            int _columnIndexOfApplicantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applicantId");
            int _columnIndexOfUnicoFaceRecognitionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicoFaceRecognitionTime");
            int _columnIndexOfUnicoProcessId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicoProcessId");
            int _columnIndexOfUnicoStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicoStatus");
            int _columnIndexOfAlienRegistrationCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alienRegistrationCardNumber");
            // Columns with the balance_ prefix hold the embedded balance, and the
            // balance_currency_ prefix holds the currency nested inside that balance.
            int _columnIndexOfStandardBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_standardBalanceAmount");
            int _columnIndexOfBonusBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_bonusBalanceAmount");
            int _columnIndexOfCasinoPromoBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_casinoPromoBalanceAmount");
            int _columnIndexOfReservedMoneyAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_reservedMoneyAmount");
            int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_currency_numericCode");
            int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_currency_alphabeticCode");
            int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_currency_rate");
            // The ea_ prefix marks the flattened external account fields, and the two last
            // prefixes mark the two status pairs.
            int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ea_provider");
            int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ea_providerId");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ea_status");
            int _columnIndexOfIdStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsub_idstatus");
            int _columnIndexOfIdLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsub_idlevelName");
            int _columnIndexOfAddressStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsub_addressstatus");
            int _columnIndexOfAddressLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsub_addresslevelName");
            // An empty table leaves this null.
            MyAccountModel _result = null;
            if (_stmt.step()) {
                // The id is cut from long to int, so values above 2147483647 wrap.
                int _tmpAccountId = (int) _stmt.getLong(_columnIndexOfId);
                String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpLoyaltyCardNumber = _stmt.getText(_columnIndexOfLoyaltyCardNumber);
                String _tmpPersonalId;
                if (_stmt.isNull(_columnIndexOfPersonalId)) {
                    _tmpPersonalId = null;
                } else {
                    _tmpPersonalId = _stmt.getText(_columnIndexOfPersonalId);
                }
                String _tmpPhone = _stmt.getText(_columnIndexOfPhone);
                String _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                String _tmpStreet = _stmt.getText(_columnIndexOfStreet);
                String _tmpCity = _stmt.getText(_columnIndexOfCity);
                String _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode);
                String _tmpGender;
                if (_stmt.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _stmt.getText(_columnIndexOfGender);
                }
                String _tmpNotificationLanguage = _stmt.getText(_columnIndexOfNotificationLanguage);
                // Read as a double with no null check; a NULL default payin is not mapped to null
                // here.
                double _tmpDefaultPayin = _stmt.getDouble(_columnIndexOfDefaultPayin);
                String _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                String _tmpPassportNumber = _stmt.getText(_columnIndexOfPassportNumber);
                String _tmpBirthdate = _stmt.getText(_columnIndexOfBirthdate);
                // Preference flags are true for any nonzero integer; for example 1 gives true and
                // 0 gives false.
                boolean _tmpEnableNotifications = ((int) _stmt.getLong(_columnIndexOfEnableNotifications)) != 0;
                boolean _tmpEnableAutomaticCashOut = ((int) _stmt.getLong(_columnIndexOfEnableAutomaticCashOut)) != 0;
                String _tmpAccountActivationMethod = _stmt.getText(_columnIndexOfAccountActivationMethod);
                String _tmpPassword;
                if (_stmt.isNull(_columnIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _stmt.getText(_columnIndexOfPassword);
                }
                boolean _tmpNewsletterEmail = ((int) _stmt.getLong(_columnIndexOfNewsletterEmail)) != 0;
                boolean _tmpNewsletterSms = ((int) _stmt.getLong(_columnIndexOfNewsletterSms)) != 0;
                boolean _tmpNewsletterPush = ((int) _stmt.getLong(_columnIndexOfNewsletterPush)) != 0;
                boolean _tmpEnablePayoutRetailTicketToOnlineAccount = ((int) _stmt.getLong(_columnIndexOfEnablePayoutRetailTicketToOnlineAccount)) != 0;
                Long _tmpCreateTime;
                if (_stmt.isNull(_columnIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                }
                Boolean _tmpVerified = null;
                // Nullable flags keep three states: NULL gives null, 0 gives false and any other
                // value gives true.
                Integer _tmp = _stmt.isNull(_columnIndexOfVerified) ? null : (int) _stmt.getLong(_columnIndexOfVerified);
                if (_tmp != null) {
                    _tmpVerified = Boolean.valueOf(_tmp != 0);
                }
                Integer _tmpActiveCasinoPromotionId;
                if (_stmt.isNull(_columnIndexOfActiveCasinoPromotionId)) {
                    _tmpActiveCasinoPromotionId = null;
                } else {
                    _tmpActiveCasinoPromotionId = ((int) _stmt.getLong(_columnIndexOfActiveCasinoPromotionId));
                }
                Boolean _tmpSolreDorActive = null;
                Integer _tmp_1 = _stmt.isNull(_columnIndexOfSolreDorActive) ? null : (int) _stmt.getLong(_columnIndexOfSolreDorActive);
                if (_tmp_1 != null) {
                    _tmpSolreDorActive = Boolean.valueOf(_tmp_1 != 0);
                }
                // Unlike the nullable flags above, the hidden-balance flag is a plain boolean, so
                // case 10's toggle is what normally changes it.
                boolean _tmpIsBalanceHidden = ((int) _stmt.getLong(_columnIndexOfIsBalanceHidden)) != 0;
                Long _tmpLastFaceRecognitionTime;
                if (_stmt.isNull(_columnIndexOfLastFaceRecognitionTime)) {
                    _tmpLastFaceRecognitionTime = null;
                } else {
                    _tmpLastFaceRecognitionTime = _stmt.getLong(_columnIndexOfLastFaceRecognitionTime);
                }
                String _tmpCheckInStatus;
                if (_stmt.isNull(_columnIndexOfCheckInStatus)) {
                    _tmpCheckInStatus = null;
                } else {
                    _tmpCheckInStatus = _stmt.getText(_columnIndexOfCheckInStatus);
                }
                String _tmpCheckInAppId;
                if (_stmt.isNull(_columnIndexOfCheckInAppId)) {
                    _tmpCheckInAppId = null;
                } else {
                    _tmpCheckInAppId = _stmt.getText(_columnIndexOfCheckInAppId);
                }
                Long _tmpCheckInSuccessTime;
                if (_stmt.isNull(_columnIndexOfCheckInSuccessTime)) {
                    _tmpCheckInSuccessTime = null;
                } else {
                    _tmpCheckInSuccessTime = _stmt.getLong(_columnIndexOfCheckInSuccessTime);
                }
                Boolean _tmpAcceptedTermsAndConditions = null;
                Integer _tmp_2 = _stmt.isNull(_columnIndexOfAcceptedTermsAndConditions) ? null : (int) _stmt.getLong(_columnIndexOfAcceptedTermsAndConditions);
                if (_tmp_2 != null) {
                    _tmpAcceptedTermsAndConditions = Boolean.valueOf(_tmp_2 != 0);
                }
                Long _tmpVerifiedUntil;
                if (_stmt.isNull(_columnIndexOfVerifiedUntil)) {
                    _tmpVerifiedUntil = null;
                } else {
                    _tmpVerifiedUntil = _stmt.getLong(_columnIndexOfVerifiedUntil);
                }
                // This column is passed on as raw text or null, with no converter, and goes to the
                // model in position after the two status objects.
                String _tmp_3 = _stmt.isNull(_columnIndexOfSumsubStatusDTO) ? null : _stmt.getText(_columnIndexOfSumsubStatusDTO);
                String _tmpApplicantId;
                if (_stmt.isNull(_columnIndexOfApplicantId)) {
                    _tmpApplicantId = null;
                } else {
                    _tmpApplicantId = _stmt.getText(_columnIndexOfApplicantId);
                }
                Long _tmpUnicoFaceRecognitionTime;
                if (_stmt.isNull(_columnIndexOfUnicoFaceRecognitionTime)) {
                    _tmpUnicoFaceRecognitionTime = null;
                } else {
                    _tmpUnicoFaceRecognitionTime = _stmt.getLong(_columnIndexOfUnicoFaceRecognitionTime);
                }
                String _tmpUnicoProcessId;
                if (_stmt.isNull(_columnIndexOfUnicoProcessId)) {
                    _tmpUnicoProcessId = null;
                } else {
                    _tmpUnicoProcessId = _stmt.getText(_columnIndexOfUnicoProcessId);
                }
                String _tmpUnicoStatus;
                if (_stmt.isNull(_columnIndexOfUnicoStatus)) {
                    _tmpUnicoStatus = null;
                } else {
                    _tmpUnicoStatus = _stmt.getText(_columnIndexOfUnicoStatus);
                }
                String _tmpAlienRegistrationCardNumber;
                if (_stmt.isNull(_columnIndexOfAlienRegistrationCardNumber)) {
                    _tmpAlienRegistrationCardNumber = null;
                } else {
                    _tmpAlienRegistrationCardNumber = _stmt.getText(_columnIndexOfAlienRegistrationCardNumber);
                }
                AccountBalancesModel _tmpBalance;
                // The balance object is built when any of its seven columns is non-NULL and is
                // null only when all seven are NULL. The four amounts are then read as doubles
                // without null checks.
                if (!_stmt.isNull(_columnIndexOfStandardBalanceAmount) || !_stmt.isNull(_columnIndexOfBonusBalanceAmount) || !_stmt.isNull(_columnIndexOfCasinoPromoBalanceAmount) || !_stmt.isNull(_columnIndexOfReservedMoneyAmount) || !_stmt.isNull(_columnIndexOfId2) || !_stmt.isNull(_columnIndexOfCode) || !_stmt.isNull(_columnIndexOfRate)) {
                    double _tmpStandardBalanceAmount = _stmt.getDouble(_columnIndexOfStandardBalanceAmount);
                    double _tmpBonusBalanceAmount = _stmt.getDouble(_columnIndexOfBonusBalanceAmount);
                    double _tmpCasinoPromoBalanceAmount = _stmt.getDouble(_columnIndexOfCasinoPromoBalanceAmount);
                    double _tmpReservedMoneyAmount = _stmt.getDouble(_columnIndexOfReservedMoneyAmount);
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId2);
                    String _tmpAlphabeticCode = _stmt.getText(_columnIndexOfCode);
                    // Only the currency rate keeps NULL as null; the numeric code is read as an
                    // int regardless.
                    Double _tmpRate = _stmt.isNull(_columnIndexOfRate) ? null : _stmt.getDouble(_columnIndexOfRate);
                    CurrencyModel _tmpCurrency = new CurrencyModel(_tmpId, _tmpAlphabeticCode, _tmpRate);
                    _tmpBalance = new AccountBalancesModel(_tmpCurrency, _tmpStandardBalanceAmount, _tmpBonusBalanceAmount, _tmpCasinoPromoBalanceAmount, _tmpReservedMoneyAmount);
                } else {
                    _tmpBalance = null;
                }
                ExternalAccountInfoModel _tmpExternalAccountInfo;
                // External account info exists when any of its three columns is non-NULL, and each
                // field keeps NULL as null, so a built object may still hold null fields.
                if (!_stmt.isNull(_columnIndexOfProvider) || !_stmt.isNull(_columnIndexOfProviderId) || !_stmt.isNull(_columnIndexOfStatus)) {
                    String _tmpProvider = _stmt.isNull(_columnIndexOfProvider) ? null : _stmt.getText(_columnIndexOfProvider);
                    String _tmpProviderId = _stmt.isNull(_columnIndexOfProviderId) ? null : _stmt.getText(_columnIndexOfProviderId);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    _tmpExternalAccountInfo = new ExternalAccountInfoModel(_tmpProvider, _tmpProviderId, _tmpStatus);
                } else {
                    _tmpExternalAccountInfo = null;
                }
                SumSubDataModel _tmpSumSubIdStatus;
                // The first status pair is built when either its status or its level name is
                // non-NULL.
                if (!_stmt.isNull(_columnIndexOfIdStatus) || !_stmt.isNull(_columnIndexOfIdLevelName)) {
                    String _tmpStatus_1 = _stmt.isNull(_columnIndexOfIdStatus) ? null : _stmt.getText(_columnIndexOfIdStatus);
                    String _tmpLevelName = _stmt.isNull(_columnIndexOfIdLevelName) ? null : _stmt.getText(_columnIndexOfIdLevelName);
                    _tmpSumSubIdStatus = new SumSubDataModel(_tmpStatus_1, _tmpLevelName);
                } else {
                    _tmpSumSubIdStatus = null;
                }
                SumSubDataModel _tmpSumSubAddressStatus;
                // The second status pair follows the same rule as the first, using the address
                // columns.
                if (!_stmt.isNull(_columnIndexOfAddressStatus) || !_stmt.isNull(_columnIndexOfAddressLevelName)) {
                    String _tmpStatus_2 = _stmt.isNull(_columnIndexOfAddressStatus) ? null : _stmt.getText(_columnIndexOfAddressStatus);
                    String _tmpLevelName_1;
                    if (_stmt.isNull(_columnIndexOfAddressLevelName)) {
                        _tmpLevelName_1 = null;
                    } else {
                        _tmpLevelName_1 = _stmt.getText(_columnIndexOfAddressLevelName);
                    }
                    _tmpSumSubAddressStatus = new SumSubDataModel(_tmpStatus_2, _tmpLevelName_1);
                } else {
                    _tmpSumSubAddressStatus = null;
                }
                // Forty-six positional arguments; the balance sits after the retail payout flag,
                // not where its columns were read, so any change must follow the model's
                // constructor order.
                _result = new MyAccountModel(_tmpAccountId, _tmpNickname, _tmpFirstName, _tmpLastName, _tmpLoyaltyCardNumber, _tmpPersonalId, _tmpPhone, _tmpEmail, _tmpStreet, _tmpCity, _tmpPostalCode, _tmpGender, _tmpNotificationLanguage, _tmpDefaultPayin, _tmpCountry, _tmpPassportNumber, _tmpBirthdate, _tmpEnableNotifications, _tmpEnableAutomaticCashOut, _tmpAccountActivationMethod, _tmpPassword, _tmpNewsletterEmail, _tmpNewsletterSms, _tmpNewsletterPush, _tmpEnablePayoutRetailTicketToOnlineAccount, _tmpBalance, _tmpCreateTime, _tmpVerified, _tmpExternalAccountInfo, _tmpActiveCasinoPromotionId, _tmpSolreDorActive, _tmpIsBalanceHidden, _tmpLastFaceRecognitionTime, _tmpCheckInStatus, _tmpCheckInAppId, _tmpCheckInSuccessTime, _tmpAcceptedTermsAndConditions, _tmpVerifiedUntil, _tmpSumSubIdStatus, _tmpSumSubAddressStatus, _tmp_3, _tmpApplicantId, _tmpUnicoFaceRecognitionTime, _tmpUnicoProcessId, _tmpUnicoStatus, _tmpAlienRegistrationCardNumber);
            }
            // Returns null or the full model; the finally block then closes the statement.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Performs the same query and mapping as the helper for id 9, so both ids return equal account
     * models for the same data.
     */
    private final Object loadMyAccountCopy(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        // Same LIMIT 1 read of the account table, with the row choice likewise not fixed by the
        // SQL.
        String _sql = "SELECT * from my_account LIMIT 1";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
            int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfLoyaltyCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyCardNumber");
            int _columnIndexOfPersonalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalId");
            int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
            int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _columnIndexOfPostalCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postalCode");
            int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
            int _columnIndexOfNotificationLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationLanguage");
            int _columnIndexOfDefaultPayin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPayin");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _columnIndexOfPassportNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passportNumber");
            int _columnIndexOfBirthdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthdate");
            int _columnIndexOfEnableNotifications = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableNotifications");
            int _columnIndexOfEnableAutomaticCashOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableAutomaticCashOut");
            int _columnIndexOfAccountActivationMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountActivationMethod");
            int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
            int _columnIndexOfNewsletterEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsletterEmail");
            int _columnIndexOfNewsletterSms = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsletterSms");
            int _columnIndexOfNewsletterPush = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsletterPush");
            int _columnIndexOfEnablePayoutRetailTicketToOnlineAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enablePayoutRetailTicketToOnlineAccount");
            int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
            int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
            int _columnIndexOfActiveCasinoPromotionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeCasinoPromotionId");
            int _columnIndexOfSolreDorActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "solreDorActive");
            int _columnIndexOfIsBalanceHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBalanceHidden");
            int _columnIndexOfLastFaceRecognitionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastFaceRecognitionTime");
            int _columnIndexOfCheckInStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInStatus");
            int _columnIndexOfCheckInAppId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInAppId");
            int _columnIndexOfCheckInSuccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInSuccessTime");
            int _columnIndexOfAcceptedTermsAndConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acceptedTermsAndConditions");
            int _columnIndexOfVerifiedUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verifiedUntil");
            int _columnIndexOfSumsubStatusDTO = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsubStatusDTO");
            int _columnIndexOfApplicantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applicantId");
            int _columnIndexOfUnicoFaceRecognitionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicoFaceRecognitionTime");
            int _columnIndexOfUnicoProcessId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicoProcessId");
            int _columnIndexOfUnicoStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicoStatus");
            int _columnIndexOfAlienRegistrationCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alienRegistrationCardNumber");
            int _columnIndexOfStandardBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_standardBalanceAmount");
            int _columnIndexOfBonusBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_bonusBalanceAmount");
            int _columnIndexOfCasinoPromoBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_casinoPromoBalanceAmount");
            int _columnIndexOfReservedMoneyAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_reservedMoneyAmount");
            int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_currency_numericCode");
            int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_currency_alphabeticCode");
            int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance_currency_rate");
            int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ea_provider");
            int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ea_providerId");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ea_status");
            int _columnIndexOfIdStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsub_idstatus");
            int _columnIndexOfIdLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsub_idlevelName");
            int _columnIndexOfAddressStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsub_addressstatus");
            int _columnIndexOfAddressLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumsub_addresslevelName");
            // Null when the account table is empty.
            MyAccountModel _result = null;
            if (_stmt.step()) {
                int _tmpAccountId = (int) _stmt.getLong(_columnIndexOfId);
                String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpLoyaltyCardNumber = _stmt.getText(_columnIndexOfLoyaltyCardNumber);
                String _tmpPersonalId;
                if (_stmt.isNull(_columnIndexOfPersonalId)) {
                    _tmpPersonalId = null;
                } else {
                    _tmpPersonalId = _stmt.getText(_columnIndexOfPersonalId);
                }
                String _tmpPhone = _stmt.getText(_columnIndexOfPhone);
                String _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                String _tmpStreet = _stmt.getText(_columnIndexOfStreet);
                String _tmpCity = _stmt.getText(_columnIndexOfCity);
                String _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode);
                String _tmpGender;
                if (_stmt.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _stmt.getText(_columnIndexOfGender);
                }
                String _tmpNotificationLanguage = _stmt.getText(_columnIndexOfNotificationLanguage);
                double _tmpDefaultPayin = _stmt.getDouble(_columnIndexOfDefaultPayin);
                String _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                String _tmpPassportNumber = _stmt.getText(_columnIndexOfPassportNumber);
                String _tmpBirthdate = _stmt.getText(_columnIndexOfBirthdate);
                boolean _tmpEnableNotifications = ((int) _stmt.getLong(_columnIndexOfEnableNotifications)) != 0;
                boolean _tmpEnableAutomaticCashOut = ((int) _stmt.getLong(_columnIndexOfEnableAutomaticCashOut)) != 0;
                String _tmpAccountActivationMethod = _stmt.getText(_columnIndexOfAccountActivationMethod);
                String _tmpPassword;
                if (_stmt.isNull(_columnIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _stmt.getText(_columnIndexOfPassword);
                }
                boolean _tmpNewsletterEmail = ((int) _stmt.getLong(_columnIndexOfNewsletterEmail)) != 0;
                boolean _tmpNewsletterSms = ((int) _stmt.getLong(_columnIndexOfNewsletterSms)) != 0;
                boolean _tmpNewsletterPush = ((int) _stmt.getLong(_columnIndexOfNewsletterPush)) != 0;
                boolean _tmpEnablePayoutRetailTicketToOnlineAccount = ((int) _stmt.getLong(_columnIndexOfEnablePayoutRetailTicketToOnlineAccount)) != 0;
                Long _tmpCreateTime;
                if (_stmt.isNull(_columnIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                }
                Boolean _tmpVerified = null;
                Integer _tmp = _stmt.isNull(_columnIndexOfVerified) ? null : (int) _stmt.getLong(_columnIndexOfVerified);
                if (_tmp != null) {
                    _tmpVerified = Boolean.valueOf(_tmp != 0);
                }
                Integer _tmpActiveCasinoPromotionId;
                if (_stmt.isNull(_columnIndexOfActiveCasinoPromotionId)) {
                    _tmpActiveCasinoPromotionId = null;
                } else {
                    _tmpActiveCasinoPromotionId = ((int) _stmt.getLong(_columnIndexOfActiveCasinoPromotionId));
                }
                Boolean _tmpSolreDorActive = null;
                Integer _tmp_1 = _stmt.isNull(_columnIndexOfSolreDorActive) ? null : (int) _stmt.getLong(_columnIndexOfSolreDorActive);
                if (_tmp_1 != null) {
                    _tmpSolreDorActive = Boolean.valueOf(_tmp_1 != 0);
                }
                boolean _tmpIsBalanceHidden = ((int) _stmt.getLong(_columnIndexOfIsBalanceHidden)) != 0;
                Long _tmpLastFaceRecognitionTime;
                if (_stmt.isNull(_columnIndexOfLastFaceRecognitionTime)) {
                    _tmpLastFaceRecognitionTime = null;
                } else {
                    _tmpLastFaceRecognitionTime = _stmt.getLong(_columnIndexOfLastFaceRecognitionTime);
                }
                String _tmpCheckInStatus;
                if (_stmt.isNull(_columnIndexOfCheckInStatus)) {
                    _tmpCheckInStatus = null;
                } else {
                    _tmpCheckInStatus = _stmt.getText(_columnIndexOfCheckInStatus);
                }
                String _tmpCheckInAppId;
                if (_stmt.isNull(_columnIndexOfCheckInAppId)) {
                    _tmpCheckInAppId = null;
                } else {
                    _tmpCheckInAppId = _stmt.getText(_columnIndexOfCheckInAppId);
                }
                Long _tmpCheckInSuccessTime;
                if (_stmt.isNull(_columnIndexOfCheckInSuccessTime)) {
                    _tmpCheckInSuccessTime = null;
                } else {
                    _tmpCheckInSuccessTime = _stmt.getLong(_columnIndexOfCheckInSuccessTime);
                }
                Boolean _tmpAcceptedTermsAndConditions = null;
                Integer _tmp_2 = _stmt.isNull(_columnIndexOfAcceptedTermsAndConditions) ? null : (int) _stmt.getLong(_columnIndexOfAcceptedTermsAndConditions);
                if (_tmp_2 != null) {
                    _tmpAcceptedTermsAndConditions = Boolean.valueOf(_tmp_2 != 0);
                }
                Long _tmpVerifiedUntil;
                if (_stmt.isNull(_columnIndexOfVerifiedUntil)) {
                    _tmpVerifiedUntil = null;
                } else {
                    _tmpVerifiedUntil = _stmt.getLong(_columnIndexOfVerifiedUntil);
                }
                String _tmp_3 = _stmt.isNull(_columnIndexOfSumsubStatusDTO) ? null : _stmt.getText(_columnIndexOfSumsubStatusDTO);
                String _tmpApplicantId;
                if (_stmt.isNull(_columnIndexOfApplicantId)) {
                    _tmpApplicantId = null;
                } else {
                    _tmpApplicantId = _stmt.getText(_columnIndexOfApplicantId);
                }
                Long _tmpUnicoFaceRecognitionTime;
                if (_stmt.isNull(_columnIndexOfUnicoFaceRecognitionTime)) {
                    _tmpUnicoFaceRecognitionTime = null;
                } else {
                    _tmpUnicoFaceRecognitionTime = _stmt.getLong(_columnIndexOfUnicoFaceRecognitionTime);
                }
                String _tmpUnicoProcessId;
                if (_stmt.isNull(_columnIndexOfUnicoProcessId)) {
                    _tmpUnicoProcessId = null;
                } else {
                    _tmpUnicoProcessId = _stmt.getText(_columnIndexOfUnicoProcessId);
                }
                String _tmpUnicoStatus;
                if (_stmt.isNull(_columnIndexOfUnicoStatus)) {
                    _tmpUnicoStatus = null;
                } else {
                    _tmpUnicoStatus = _stmt.getText(_columnIndexOfUnicoStatus);
                }
                String _tmpAlienRegistrationCardNumber;
                if (_stmt.isNull(_columnIndexOfAlienRegistrationCardNumber)) {
                    _tmpAlienRegistrationCardNumber = null;
                } else {
                    _tmpAlienRegistrationCardNumber = _stmt.getText(_columnIndexOfAlienRegistrationCardNumber);
                }
                AccountBalancesModel _tmpBalance;
                // Same rule as the other helper: any one non-NULL balance or currency column
                // builds the balance object.
                if (!_stmt.isNull(_columnIndexOfStandardBalanceAmount) || !_stmt.isNull(_columnIndexOfBonusBalanceAmount) || !_stmt.isNull(_columnIndexOfCasinoPromoBalanceAmount) || !_stmt.isNull(_columnIndexOfReservedMoneyAmount) || !_stmt.isNull(_columnIndexOfId2) || !_stmt.isNull(_columnIndexOfCode) || !_stmt.isNull(_columnIndexOfRate)) {
                    double _tmpStandardBalanceAmount = _stmt.getDouble(_columnIndexOfStandardBalanceAmount);
                    double _tmpBonusBalanceAmount = _stmt.getDouble(_columnIndexOfBonusBalanceAmount);
                    double _tmpCasinoPromoBalanceAmount = _stmt.getDouble(_columnIndexOfCasinoPromoBalanceAmount);
                    double _tmpReservedMoneyAmount = _stmt.getDouble(_columnIndexOfReservedMoneyAmount);
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId2);
                    String _tmpAlphabeticCode = _stmt.getText(_columnIndexOfCode);
                    Double _tmpRate = _stmt.isNull(_columnIndexOfRate) ? null : _stmt.getDouble(_columnIndexOfRate);
                    CurrencyModel _tmpCurrency = new CurrencyModel(_tmpId, _tmpAlphabeticCode, _tmpRate);
                    _tmpBalance = new AccountBalancesModel(_tmpCurrency, _tmpStandardBalanceAmount, _tmpBonusBalanceAmount, _tmpCasinoPromoBalanceAmount, _tmpReservedMoneyAmount);
                } else {
                    _tmpBalance = null;
                }
                ExternalAccountInfoModel _tmpExternalAccountInfo;
                if (!_stmt.isNull(_columnIndexOfProvider) || !_stmt.isNull(_columnIndexOfProviderId) || !_stmt.isNull(_columnIndexOfStatus)) {
                    String _tmpProvider = _stmt.isNull(_columnIndexOfProvider) ? null : _stmt.getText(_columnIndexOfProvider);
                    String _tmpProviderId = _stmt.isNull(_columnIndexOfProviderId) ? null : _stmt.getText(_columnIndexOfProviderId);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    _tmpExternalAccountInfo = new ExternalAccountInfoModel(_tmpProvider, _tmpProviderId, _tmpStatus);
                } else {
                    _tmpExternalAccountInfo = null;
                }
                SumSubDataModel _tmpSumSubIdStatus;
                if (!_stmt.isNull(_columnIndexOfIdStatus) || !_stmt.isNull(_columnIndexOfIdLevelName)) {
                    String _tmpStatus_1 = _stmt.isNull(_columnIndexOfIdStatus) ? null : _stmt.getText(_columnIndexOfIdStatus);
                    String _tmpLevelName = _stmt.isNull(_columnIndexOfIdLevelName) ? null : _stmt.getText(_columnIndexOfIdLevelName);
                    _tmpSumSubIdStatus = new SumSubDataModel(_tmpStatus_1, _tmpLevelName);
                } else {
                    _tmpSumSubIdStatus = null;
                }
                SumSubDataModel _tmpSumSubAddressStatus;
                if (!_stmt.isNull(_columnIndexOfAddressStatus) || !_stmt.isNull(_columnIndexOfAddressLevelName)) {
                    String _tmpStatus_2 = _stmt.isNull(_columnIndexOfAddressStatus) ? null : _stmt.getText(_columnIndexOfAddressStatus);
                    String _tmpLevelName_1;
                    if (_stmt.isNull(_columnIndexOfAddressLevelName)) {
                        _tmpLevelName_1 = null;
                    } else {
                        _tmpLevelName_1 = _stmt.getText(_columnIndexOfAddressLevelName);
                    }
                    _tmpSumSubAddressStatus = new SumSubDataModel(_tmpStatus_2, _tmpLevelName_1);
                } else {
                    _tmpSumSubAddressStatus = null;
                }
                // Same positional order as the other helper's constructor call; both must change
                // together if the model changes.
                _result = new MyAccountModel(_tmpAccountId, _tmpNickname, _tmpFirstName, _tmpLastName, _tmpLoyaltyCardNumber, _tmpPersonalId, _tmpPhone, _tmpEmail, _tmpStreet, _tmpCity, _tmpPostalCode, _tmpGender, _tmpNotificationLanguage, _tmpDefaultPayin, _tmpCountry, _tmpPassportNumber, _tmpBirthdate, _tmpEnableNotifications, _tmpEnableAutomaticCashOut, _tmpAccountActivationMethod, _tmpPassword, _tmpNewsletterEmail, _tmpNewsletterSms, _tmpNewsletterPush, _tmpEnablePayoutRetailTicketToOnlineAccount, _tmpBalance, _tmpCreateTime, _tmpVerified, _tmpExternalAccountInfo, _tmpActiveCasinoPromotionId, _tmpSolreDorActive, _tmpIsBalanceHidden, _tmpLastFaceRecognitionTime, _tmpCheckInStatus, _tmpCheckInAppId, _tmpCheckInSuccessTime, _tmpAcceptedTermsAndConditions, _tmpVerifiedUntil, _tmpSumSubIdStatus, _tmpSumSubAddressStatus, _tmp_3, _tmpApplicantId, _tmpUnicoFaceRecognitionTime, _tmpUnicoProcessId, _tmpUnicoStatus, _tmpAlienRegistrationCardNumber);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // The first argument is not used.
    public DatabaseQueryFunction(Object obj, int queryId) {
        // Only the id is stored, so an instance built this way behaves the same as one built with
        // the one-argument constructor.
        this.queryId = queryId;
    }
}
