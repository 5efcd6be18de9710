/*
 * Runs one fixed SQL statement per branch against a connection given to invoke, or converts a
 * plain value, with the branch chosen by an integer passed to the constructor. Read branches
 * prepare a statement, resolve column positions by name once, step through every row, build one
 * model object per row and collect them in an ArrayList. Write branches step once and return
 * either Unit.INSTANCE or the connection's changed-row count. Every statement is closed in a
 * finally block before the result leaves, so no statement opened here outlives a call. The only
 * state is the index, fixed at construction, so repeated calls on one instance always take the
 * same branch.
 */
package app.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;
import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI;
import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import be.evvaria.meridianbet.core.room.model.CasinoPageModel;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Shared query body for several DAOs; the index chosen at construction selects which statement runs.
 */
public final class ClearEventsQuery implements Function1 {
    /**
     * The branch selector. It is final and set once, so it fixes both the statement and the result
     * type for the life of the instance. Values 0 to 28 pick a numbered case. Any other value,
     * negative ones included, falls to the default branch, which reads home_casino_category.
     */
    public final int queryIndex;

    /**
     * The index is not checked here. An out-of-range value such as 29 or -1 is accepted and only
     * shows its effect at invoke time, where it runs the default query rather than failing.
     */
    public ClearEventsQuery(int queryIndex) {
        this.queryIndex = queryIndex;
    }

    /**
     * The return type depends on queryIndex. It can be a list of rows, a boxed int or boolean,
     * Unit.INSTANCE, a Data, a long, or the argument itself, so each caller must cast to
     * match the index it built. Cases 7 to 10 take a plain value; every other branch casts the
     * argument to SQLiteConnection and fails with a ClassCastException for anything else.
     */
    @Override
    public final Object invoke(Object o) {
        // Each call dispatches straight to one branch. There is no fall-through, because every
        // case ends in a return. The argument is not checked before the cast in each branch, so a
        // caller that pairs the wrong index with its argument finds out only through the exception
        // thrown there.
        switch (this.queryIndex) {
            // Reads every workspec row with state 0 whose schedule_requested_at is anything other
            // than -1, mapping each row to a WorkSpec. No ORDER BY is given, so the list order is
            // whatever SQLite yields. An empty table or no match returns an empty list, not null.
            case 0: {
                SQLiteStatement stmt = ((SQLiteConnection) o).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                ArrayList tmpList;
                try {
                    // All thirty-three column positions are looked up by name once, before the
                    // loop, so the per-row reads below use fixed indexes. A result lacking any
                    // named column makes the lookup throw, and the finally block still closes the
                    // statement.
                    int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                    int columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                    int columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                    int columnIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                    int columnIndexOfOutput = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                    int columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                    int columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                    int columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                    int columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                    int columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                    int columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                    int columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                    int columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                    int columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                    int columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                    int columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                    int columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                    int columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                    int columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                    int columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                    int columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                    int columnIndexOfTraceTag = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                    int columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                    int columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                    int columnIndexOfRequiredNetworkRequestCompat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                    int columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                    int columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                    int columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                    int columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                    int columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                    int columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                    int columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                    // The list is created only after every lookup succeeds. If a lookup or a row
                    // read throws, the method exits through the finally block and never returns a
                    // partial list.
                    tmpList = new ArrayList();
                    // step advances one row and returns false past the last one, so the body runs
                    // once per matching row and zero times for an empty result.
                    while (stmt.step()) {
                        String currentId = stmt.getText(columnIndexOfId);
                        // The state column holds an integer that the library converter turns back
                        // into the WorkInfo.State enum. The backoff policy, out-of-quota policy
                        // and network type below follow the same pattern.
                        WorkInfo.State _tmpState = WorkTypeConverters.intToState((int) stmt.getLong(columnIndexOfState));
                        String _tmpWorkerClassName = stmt.getText(columnIndexOfWorkerClassName);
                        String _tmpInputMergerClassName = stmt.getText(columnIndexOfInputMergerClassName);
                        byte[] blob = stmt.getBlob(columnIndexOfInput);
                        Data.Companion companion = Data.Companion;
                        // Input and output are stored as serialized blobs and rebuilt into Data
                        // objects through the shared companion, which is fetched once per row and
                        // used for both.
                        Data _tmpInput = companion.fromByteArray(blob);
                        Data _tmpOutput = companion.fromByteArray(stmt.getBlob(columnIndexOfOutput));
                        long _tmpInitialDelay = stmt.getLong(columnIndexOfInitialDelay);
                        long _tmpIntervalDuration = stmt.getLong(columnIndexOfIntervalDuration);
                        long _tmpFlexDuration = stmt.getLong(columnIndexOfFlexDuration);
                        // Counters, policy codes and generations are stored as 64-bit integers and
                        // narrowed to int, while durations and timestamps stay long.
                        int _tmpRunAttemptCount = (int) stmt.getLong(columnIndexOfRunAttemptCount);
                        BackoffPolicy _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) stmt.getLong(columnIndexOfBackoffPolicy));
                        long _tmpBackoffDelayDuration = stmt.getLong(columnIndexOfBackoffDelayDuration);
                        long _tmpLastEnqueueTime = stmt.getLong(columnIndexOfLastEnqueueTime);
                        long _tmpMinimumRetentionDuration = stmt.getLong(columnIndexOfMinimumRetentionDuration);
                        long _tmpScheduleRequestedAt = stmt.getLong(columnIndexOfScheduleRequestedAt);
                        // Booleans are stored as integers: the long is narrowed to int and
                        // compared with zero, so 1 gives true and 0 gives false. The four
                        // requires_ flags below follow the same rule.
                        boolean _tmpRunInForeground = ((int) stmt.getLong(columnIndexOfRunInForeground)) != 0;
                        OutOfQuotaPolicy _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) stmt.getLong(columnIndexOfOutOfQuotaPolicy));
                        int _tmpPeriodCount = (int) stmt.getLong(columnIndexOfPeriodCount);
                        int _tmpGeneration = (int) stmt.getLong(columnIndexOfGeneration);
                        long _tmpNextScheduleTimeOverride = stmt.getLong(columnIndexOfNextScheduleTimeOverride);
                        int _tmpNextScheduleTimeOverrideGeneration = (int) stmt.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
                        int _tmpStopReason = (int) stmt.getLong(columnIndexOfStopReason);
                        // trace_tag is the only text column in this mapping tested with isNull, so
                        // a NULL there becomes a Java null instead of going through getText.
                        String _tmpTraceTag = stmt.isNull(columnIndexOfTraceTag) ? null : stmt.getText(columnIndexOfTraceTag);
                        // backoff_on_system_interruptions has three outcomes. NULL stays null, 0
                        // becomes Boolean.FALSE, and any non-zero value, such as 1 or 2, becomes
                        // Boolean.TRUE. The intermediate Number exists only to carry the null
                        // through.
                        Number _tmp = stmt.isNull(columnIndexOfBackoffOnSystemInterruptions) ? null : Integer.valueOf((int) stmt.getLong(columnIndexOfBackoffOnSystemInterruptions));
                        Boolean _tmpBackoffOnSystemInterruptions = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        NetworkType _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int) stmt.getLong(columnIndexOfRequiredNetworkType));
                        // The network request blob is decoded by the library converter into a
                        // NetworkRequestCompat, which goes into Constraints alongside the plain
                        // network type.
                        NetworkRequestCompat _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest$work_runtime_release(stmt.getBlob(columnIndexOfRequiredNetworkRequestCompat));
                        boolean _tmpRequiresCharging = ((int) stmt.getLong(columnIndexOfRequiresCharging)) != 0;
                        boolean _tmpRequiresDeviceIdle = ((int) stmt.getLong(columnIndexOfRequiresDeviceIdle)) != 0;
                        boolean _tmpRequiresBatteryNotLow = ((int) stmt.getLong(columnIndexOfRequiresBatteryNotLow)) != 0;
                        boolean _tmpRequiresStorageNotLow = ((int) stmt.getLong(columnIndexOfRequiresStorageNotLow)) != 0;
                        long _tmpTriggerContentUpdateDelay = stmt.getLong(columnIndexOfTriggerContentUpdateDelay);
                        long _tmpTriggerMaxContentDelay = stmt.getLong(columnIndexOfTriggerMaxContentDelay);
                        // Nine constraint values, including the content URI trigger set decoded
                        // from its blob, are folded into one Constraints object, which WorkSpec
                        // then takes as a single argument.
                        Constraints _tmpConstraints = new Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(columnIndexOfContentUriTriggers)));
                        // Arguments are positional, so their order must match the WorkSpec
                        // constructor exactly. Swapping two longs such as initial_delay and
                        // interval_duration would still compile but would store the wrong values.
                        WorkSpec workSpec = new WorkSpec(currentId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        tmpList.add(workSpec);
                    }
                } finally {
                    // Closing in finally releases the prepared statement whether the loop finishes
                    // or a read throws. The list is returned only after the close.
                    stmt.close();
                }
                // The list is raw, so callers must cast its elements to WorkSpec themselves.
                return tmpList;
            }
            // Uses the same row mapping as index 0, but filters only on state equal to 1, with no
            // condition on schedule_requested_at and no ordering.
            case 1: {
                SQLiteStatement stmt = ((SQLiteConnection) o).prepare("SELECT * FROM workspec WHERE state=1");
                ArrayList tmpList;
                try {
                    // The lookups run again on every call rather than being cached, so each invoke
                    // resolves positions against the result it actually prepared.
                    int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                    int columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                    int columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                    int columnIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                    int columnIndexOfOutput = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                    int columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                    int columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                    int columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                    int columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                    int columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                    int columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                    int columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                    int columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                    int columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                    int columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                    int columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                    int columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                    int columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                    int columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                    int columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                    int columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                    int columnIndexOfTraceTag = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                    int columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                    int columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                    int columnIndexOfRequiredNetworkRequestCompat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                    int columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                    int columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                    int columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                    int columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                    int columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                    int columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                    int columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                    tmpList = new ArrayList();
                    // Each row becomes one WorkSpec, so a table with no state-1 rows gives an
                    // empty list.
                    while (stmt.step()) {
                        String currentId = stmt.getText(columnIndexOfId);
                        WorkInfo.State _tmpState = WorkTypeConverters.intToState((int) stmt.getLong(columnIndexOfState));
                        String _tmpWorkerClassName = stmt.getText(columnIndexOfWorkerClassName);
                        String _tmpInputMergerClassName = stmt.getText(columnIndexOfInputMergerClassName);
                        byte[] blob = stmt.getBlob(columnIndexOfInput);
                        Data.Companion companion = Data.Companion;
                        Data _tmpInput = companion.fromByteArray(blob);
                        Data _tmpOutput = companion.fromByteArray(stmt.getBlob(columnIndexOfOutput));
                        long _tmpInitialDelay = stmt.getLong(columnIndexOfInitialDelay);
                        long _tmpIntervalDuration = stmt.getLong(columnIndexOfIntervalDuration);
                        long _tmpFlexDuration = stmt.getLong(columnIndexOfFlexDuration);
                        int _tmpRunAttemptCount = (int) stmt.getLong(columnIndexOfRunAttemptCount);
                        BackoffPolicy _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) stmt.getLong(columnIndexOfBackoffPolicy));
                        long _tmpBackoffDelayDuration = stmt.getLong(columnIndexOfBackoffDelayDuration);
                        long _tmpLastEnqueueTime = stmt.getLong(columnIndexOfLastEnqueueTime);
                        long _tmpMinimumRetentionDuration = stmt.getLong(columnIndexOfMinimumRetentionDuration);
                        long _tmpScheduleRequestedAt = stmt.getLong(columnIndexOfScheduleRequestedAt);
                        boolean _tmpRunInForeground = ((int) stmt.getLong(columnIndexOfRunInForeground)) != 0;
                        OutOfQuotaPolicy _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) stmt.getLong(columnIndexOfOutOfQuotaPolicy));
                        int _tmpPeriodCount = (int) stmt.getLong(columnIndexOfPeriodCount);
                        int _tmpGeneration = (int) stmt.getLong(columnIndexOfGeneration);
                        long _tmpNextScheduleTimeOverride = stmt.getLong(columnIndexOfNextScheduleTimeOverride);
                        int _tmpNextScheduleTimeOverrideGeneration = (int) stmt.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
                        int _tmpStopReason = (int) stmt.getLong(columnIndexOfStopReason);
                        String _tmpTraceTag = stmt.isNull(columnIndexOfTraceTag) ? null : stmt.getText(columnIndexOfTraceTag);
                        Number _tmp = stmt.isNull(columnIndexOfBackoffOnSystemInterruptions) ? null : Integer.valueOf((int) stmt.getLong(columnIndexOfBackoffOnSystemInterruptions));
                        Boolean _tmpBackoffOnSystemInterruptions = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        NetworkType _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int) stmt.getLong(columnIndexOfRequiredNetworkType));
                        NetworkRequestCompat _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest$work_runtime_release(stmt.getBlob(columnIndexOfRequiredNetworkRequestCompat));
                        boolean _tmpRequiresCharging = ((int) stmt.getLong(columnIndexOfRequiresCharging)) != 0;
                        boolean _tmpRequiresDeviceIdle = ((int) stmt.getLong(columnIndexOfRequiresDeviceIdle)) != 0;
                        boolean _tmpRequiresBatteryNotLow = ((int) stmt.getLong(columnIndexOfRequiresBatteryNotLow)) != 0;
                        boolean _tmpRequiresStorageNotLow = ((int) stmt.getLong(columnIndexOfRequiresStorageNotLow)) != 0;
                        long _tmpTriggerContentUpdateDelay = stmt.getLong(columnIndexOfTriggerContentUpdateDelay);
                        long _tmpTriggerMaxContentDelay = stmt.getLong(columnIndexOfTriggerMaxContentDelay);
                        Constraints _tmpConstraints = new Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(columnIndexOfContentUriTriggers)));
                        WorkSpec workSpec = new WorkSpec(currentId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        tmpList.add(workSpec);
                    }
                } finally {
                    // The statement is closed before the list is handed back, even when a
                    // converter throws partway through a row.
                    stmt.close();
                }
                return tmpList;
            }
            // Returns only the id strings of workspec rows whose state is not 2, 3 or 5. Only id
            // is selected, so each row is read from position 0 and no name lookup is needed.
            case 2: {
                SQLiteStatement stmt = ((SQLiteConnection) o).prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
                ArrayList tmpList;
                try {
                    tmpList = new ArrayList();
                    while (stmt.step()) {
                        tmpList.add(stmt.getText(0));
                    }
                } finally {
                    stmt.close();
                }
                // The list holds one entry per returned row, with no ordering, since the query has
                // no ORDER BY.
                return tmpList;
            }
            // Selects state-0 rows whose schedule_requested_at equals -1 and whose
            // content_uri_triggers value has non-zero length, ordered by last_enqueue_time
            // ascending. LENGTH(...)<>0 drops rows with an empty blob and also rows where the
            // value is NULL, because comparing NULL is never true. The row mapping is the same as
            // for index 0.
            case 3: {
                SQLiteStatement stmt = ((SQLiteConnection) o).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
                ArrayList tmpList;
                try {
                    int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                    int columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                    int columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                    int columnIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                    int columnIndexOfOutput = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                    int columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                    int columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                    int columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                    int columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                    int columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                    int columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                    int columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                    int columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                    int columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                    int columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                    int columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                    int columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                    int columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                    int columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                    int columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                    int columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                    int columnIndexOfTraceTag = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                    int columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                    int columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                    int columnIndexOfRequiredNetworkRequestCompat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                    int columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                    int columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                    int columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                    int columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                    int columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                    int columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                    int columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                    tmpList = new ArrayList();
                    // The ORDER BY fixes the list order. For example, rows enqueued at 500 and 200
                    // come back as 200 then 500.
                    while (stmt.step()) {
                        String currentId = stmt.getText(columnIndexOfId);
                        WorkInfo.State _tmpState = WorkTypeConverters.intToState((int) stmt.getLong(columnIndexOfState));
                        String _tmpWorkerClassName = stmt.getText(columnIndexOfWorkerClassName);
                        String _tmpInputMergerClassName = stmt.getText(columnIndexOfInputMergerClassName);
                        byte[] blob = stmt.getBlob(columnIndexOfInput);
                        Data.Companion companion = Data.Companion;
                        Data _tmpInput = companion.fromByteArray(blob);
                        Data _tmpOutput = companion.fromByteArray(stmt.getBlob(columnIndexOfOutput));
                        long _tmpInitialDelay = stmt.getLong(columnIndexOfInitialDelay);
                        long _tmpIntervalDuration = stmt.getLong(columnIndexOfIntervalDuration);
                        long _tmpFlexDuration = stmt.getLong(columnIndexOfFlexDuration);
                        int _tmpRunAttemptCount = (int) stmt.getLong(columnIndexOfRunAttemptCount);
                        BackoffPolicy _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) stmt.getLong(columnIndexOfBackoffPolicy));
                        long _tmpBackoffDelayDuration = stmt.getLong(columnIndexOfBackoffDelayDuration);
                        long _tmpLastEnqueueTime = stmt.getLong(columnIndexOfLastEnqueueTime);
                        long _tmpMinimumRetentionDuration = stmt.getLong(columnIndexOfMinimumRetentionDuration);
                        long _tmpScheduleRequestedAt = stmt.getLong(columnIndexOfScheduleRequestedAt);
                        boolean _tmpRunInForeground = ((int) stmt.getLong(columnIndexOfRunInForeground)) != 0;
                        OutOfQuotaPolicy _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) stmt.getLong(columnIndexOfOutOfQuotaPolicy));
                        int _tmpPeriodCount = (int) stmt.getLong(columnIndexOfPeriodCount);
                        int _tmpGeneration = (int) stmt.getLong(columnIndexOfGeneration);
                        long _tmpNextScheduleTimeOverride = stmt.getLong(columnIndexOfNextScheduleTimeOverride);
                        int _tmpNextScheduleTimeOverrideGeneration = (int) stmt.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
                        int _tmpStopReason = (int) stmt.getLong(columnIndexOfStopReason);
                        String _tmpTraceTag = stmt.isNull(columnIndexOfTraceTag) ? null : stmt.getText(columnIndexOfTraceTag);
                        Number _tmp = stmt.isNull(columnIndexOfBackoffOnSystemInterruptions) ? null : Integer.valueOf((int) stmt.getLong(columnIndexOfBackoffOnSystemInterruptions));
                        Boolean _tmpBackoffOnSystemInterruptions = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        NetworkType _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int) stmt.getLong(columnIndexOfRequiredNetworkType));
                        NetworkRequestCompat _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest$work_runtime_release(stmt.getBlob(columnIndexOfRequiredNetworkRequestCompat));
                        boolean _tmpRequiresCharging = ((int) stmt.getLong(columnIndexOfRequiresCharging)) != 0;
                        boolean _tmpRequiresDeviceIdle = ((int) stmt.getLong(columnIndexOfRequiresDeviceIdle)) != 0;
                        boolean _tmpRequiresBatteryNotLow = ((int) stmt.getLong(columnIndexOfRequiresBatteryNotLow)) != 0;
                        boolean _tmpRequiresStorageNotLow = ((int) stmt.getLong(columnIndexOfRequiresStorageNotLow)) != 0;
                        long _tmpTriggerContentUpdateDelay = stmt.getLong(columnIndexOfTriggerContentUpdateDelay);
                        long _tmpTriggerMaxContentDelay = stmt.getLong(columnIndexOfTriggerMaxContentDelay);
                        Constraints _tmpConstraints = new Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(columnIndexOfContentUriTriggers)));
                        WorkSpec workSpec = new WorkSpec(currentId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        tmpList.add(workSpec);
                    }
                } finally {
                    // The statement is closed here on every path, so the ordered list is returned
                    // only after its resources are released.
                    stmt.close();
                }
                return tmpList;
            }
            // Counts workspec rows that have non-empty content_uri_triggers and a state other than
            // 2, 3 or 5. COUNT(*) always yields one row, and the fallback of 0 covers a step that
            // finds none. The long is narrowed to int and autoboxed to Integer on return, so
            // callers must cast to Integer, not Long.
            case 4: {
                SQLiteStatement stmt = ((SQLiteConnection) o).prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                int count;
                try {
                    // For example, three qualifying rows give getLong(0) equal to 3, which is
                    // returned as Integer 3.
                    count = stmt.step() ? (int) stmt.getLong(0) : 0;
                } finally {
                    stmt.close();
                }
                return count;
            }
            // Deletes rows with state 2, 3 or 5, unless some dependency row has prerequisite_id
            // equal to the row's id and a work_spec_id that is not itself in that state set. For
            // example, if A has state 2 and a dependency names A as prerequisite of B, A stays
            // when B has state 0 and is removed when B has state 3. No row count is read; the
            // branch returns Unit.INSTANCE.
            case 5: {
                SQLiteStatement stmt = ((SQLiteConnection) o).prepare("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                try {
                    // One step runs the whole DELETE, and no rows come back to iterate.
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Answers whether any workspec row has a state outside 2, 3 and 5. COUNT(*) > 0 yields
            // a single row holding 1 or 0, which LIMIT 1 leaves unchanged. If step found no row,
            // the && short-circuits to false. The primitive is boxed to Boolean on return.
            case 6: {
                SQLiteStatement stmt = ((SQLiteConnection) o).prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                boolean hasUnfinished;
                try {
                    // For example, two such rows make the expression 1, giving true, while an
                    // empty table gives 0 and false.
                    hasUnfinished = stmt.step() && ((int) stmt.getLong(0)) != 0;
                } finally {
                    stmt.close();
                }
                return hasUnfinished;
            }
            // Ignores its argument, null included, and returns Unit.INSTANCE without touching any
            // database.
            case 7:
                return Unit.INSTANCE;
            case 8: {
                // The argument must be a Map; anything else fails here with a ClassCastException.
                // The map is passed straight to Data.
                Map data = (Map) o;
                return new Data(data);
            }
            case 9:
                // Identity mapping.
                return o;
            // Unboxes a Long, mapping null to 0L. The result is boxed again as a Long because
            // invoke returns Object. For example, Long 42 gives 42L and null gives 0L. Any
            // non-Long argument, such as an Integer, throws ClassCastException at the cast.
            case 10: {
                Long l = (Long) o;
                return l != null ? l.longValue() : 0L;
            }
            case 11: {
                // This clears the whole table in a single step and returns Unit.INSTANCE, with no
                // count of removed rows.
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("DELETE FROM account_navigation_item");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Reads every bank_account row, ordered by orderIndex, into BankAccountModel objects.
            // Rows that share an orderIndex have no defined order between them.
            case 12: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("SELECT * FROM bank_account ORDER BY orderIndex");
                ArrayList _result;
                try {
                    // The nine names are matched exactly as written, camelCase included, so a
                    // column renamed in the schema makes a lookup throw before any row is read.
                    int _columnIndexOfBankAccountNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountNumber");
                    int _columnIndexOfBankAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountId");
                    int _columnIndexOfBankId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankId");
                    int _columnIndexOfBankAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountName");
                    int _columnIndexOfIban = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iban");
                    int _columnIndexOfPrimary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary");
                    int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
                    int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIndex");
                    int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
                    _result = new ArrayList();
                    while (_stmt.step()) {
                        // bankAccountName, iban and verificationStatus are tested with isNull and
                        // may come through as null, while bankAccountNumber is read directly.
                        // primary and verified turn 0 into false and any other value into true,
                        // and orderIndex is narrowed to int.
                        BankAccountModel _item = new BankAccountModel(_stmt.getText(_columnIndexOfBankAccountNumber), _stmt.getLong(_columnIndexOfBankAccountId), _stmt.getLong(_columnIndexOfBankId), _stmt.isNull(_columnIndexOfBankAccountName) ? null : _stmt.getText(_columnIndexOfBankAccountName), _stmt.isNull(_columnIndexOfIban) ? null : _stmt.getText(_columnIndexOfIban), ((int) _stmt.getLong(_columnIndexOfPrimary)) != 0, ((int) _stmt.getLong(_columnIndexOfVerified)) != 0, (int) _stmt.getLong(_columnIndexOfOrderIndex), _stmt.isNull(_columnIndexOfVerificationStatus) ? null : _stmt.getText(_columnIndexOfVerificationStatus));
                        _result.add(_item);
                    }
                } finally {
                    _stmt.close();
                }
                return _result;
            }
            // Runs the same query and mapping as index 12, so both indexes yield equal lists for
            // the same table contents.
            case 13: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("SELECT * FROM bank_account ORDER BY orderIndex");
                ArrayList _result;
                try {
                    int _columnIndexOfBankAccountNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountNumber");
                    int _columnIndexOfBankAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountId");
                    int _columnIndexOfBankId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankId");
                    int _columnIndexOfBankAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountName");
                    int _columnIndexOfIban = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iban");
                    int _columnIndexOfPrimary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary");
                    int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
                    int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIndex");
                    int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
                    _result = new ArrayList();
                    while (_stmt.step()) {
                        BankAccountModel _item = new BankAccountModel(_stmt.getText(_columnIndexOfBankAccountNumber), _stmt.getLong(_columnIndexOfBankAccountId), _stmt.getLong(_columnIndexOfBankId), _stmt.isNull(_columnIndexOfBankAccountName) ? null : _stmt.getText(_columnIndexOfBankAccountName), _stmt.isNull(_columnIndexOfIban) ? null : _stmt.getText(_columnIndexOfIban), ((int) _stmt.getLong(_columnIndexOfPrimary)) != 0, ((int) _stmt.getLong(_columnIndexOfVerified)) != 0, (int) _stmt.getLong(_columnIndexOfOrderIndex), _stmt.isNull(_columnIndexOfVerificationStatus) ? null : _stmt.getText(_columnIndexOfVerificationStatus));
                        _result.add(_item);
                    }
                } finally {
                    // Closing before the return keeps the prepared statement from staying open
                    // when a model constructor throws.
                    _stmt.close();
                }
                return _result;
            }
            // Sets isIncludedInPromotion to 0 on every casino_games row, since there is no WHERE.
            // The rows themselves stay, unlike index 15, which deletes them.
            case 14: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("UPDATE casino_games SET isIncludedInPromotion = 0");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Empties casino_games in a single step and returns Unit.INSTANCE. The number of
            // removed rows is not read.
            case 15: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("DELETE FROM casino_games");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Empties casino_navigation. Run before index 17, it makes that read return an empty
            // list.
            case 16: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("DELETE FROM casino_navigation");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Reads all casino_navigation rows into CasinoPageModel objects. There is no ORDER BY,
            // so list order follows whatever SQLite returns.
            case 17: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("SELECT * FROM casino_navigation");
                ArrayList _result;
                try {
                    // Ten column positions are resolved by name before any row is read, so a
                    // missing column fails the call before the list is built.
                    int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoPageId");
                    int _columnIndexOfCasinoNavigationItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoNavigationItemType");
                    int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                    int _columnIndexOfCasinoGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoGameId");
                    int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
                    int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                    int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
                    int _columnIndexOfInternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "internalUrl");
                    _result = new ArrayList();
                    while (_stmt.step()) {
                        // Only url and image are null-tested. casinoPageId, casinoGameId,
                        // displayOrder and index are narrowed from long to int, and isSelected
                        // becomes true for any non-zero value.
                        CasinoPageModel _item = new CasinoPageModel((int) _stmt.getLong(_columnIndexOfCasinoPageId), _stmt.getText(_columnIndexOfCasinoNavigationItemType), _stmt.getText(_columnIndexOfName), _stmt.isNull(_columnIndexOfUrl) ? null : _stmt.getText(_columnIndexOfUrl), (int) _stmt.getLong(_columnIndexOfCasinoGameId), _stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage), (int) _stmt.getLong(_columnIndexOfDisplayOrder), (int) _stmt.getLong(_columnIndexOfIndex), ((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0, _stmt.getText(_columnIndexOfInternalUrl));
                        _result.add(_item);
                    }
                } finally {
                    _stmt.close();
                }
                return _result;
            }
            // Removes every casino_promotion_report row and returns Unit.INSTANCE without a count.
            case 18: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("DELETE  FROM casino_promotion_report");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Removes every casino_promotion_progress_report row, in the same table that index 20
            // updates.
            case 19: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("DELETE  FROM casino_promotion_progress_report");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Marks every ACTIVE row in casino_promotion_progress_report as INACTIVE with
            // promotionState PLAYER_QUIT. Bind positions are 1-based and follow the question marks
            // from left to right, so the third binding feeds the WHERE test. For example, rows
            // with status ACTIVE, ACTIVE and INACTIVE leave the first two changed and the third
            // untouched.
            case 20: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("UPDATE casino_promotion_progress_report SET promotionStatus = ?, promotionState = ? WHERE promotionStatus = ?");
                try {
                    _stmt.bindText(1, "INACTIVE");
                    _stmt.bindText(2, "PLAYER_QUIT");
                    _stmt.bindText(3, "ACTIVE");
                    // step runs only after all three bindings. Stepping earlier would run the
                    // update with unbound placeholders, which SQLite treats as NULL, so the WHERE
                    // would match nothing.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Clears isSelected on every casino_providers row. The rows are kept and Unit.INSTANCE
            // is returned.
            case 21: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("UPDATE casino_providers SET isSelected = 0");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Deletes bet_boost_single_event rows whose marketId is above 0 and returns how many
            // were removed. Rows with marketId 0, a negative value or NULL stay.
            case 22: {
                // The connection is kept in a local because the count helper needs it after the
                // statement has run.
                SQLiteConnection connection = (SQLiteConnection) o;
                SQLiteStatement _stmt = connection.prepare("DELETE FROM bet_boost_single_event where marketId > 0");
                int changes;
                try {
                    _stmt.step();
                    // The changed-row count is read on the same connection right after step and
                    // before close. Any other statement run on this connection in between would
                    // replace the count. For example, deleting 4 rows returns Integer 4, and no
                    // match returns 0.
                    changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    _stmt.close();
                }
                return changes;
            }
            // Deletes event rows whose id equals the bound value and returns the changed-row
            // count, which is 0 when no such row exists.
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) o;
                SQLiteStatement _stmt = connection.prepare("DELETE FROM event where id = ?");
                int changes;
                try {
                    // Parameter 1 is the only placeholder, and its value is fixed in code, so
                    // every call targets the same id.
                    _stmt.bindLong(1, -111L);
                    _stmt.step();
                    changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    _stmt.close();
                }
                return changes;
            }
            // Collects the ids of event rows with type 2 and favorite 1, ordered by sportId, as
            // boxed Longs. An empty match yields an empty list.
            case 24: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("SELECT id FROM event where type = 2 and favorite = 1 ORDER BY sportId");
                ArrayList _result;
                try {
                    _result = new ArrayList();
                    while (_stmt.step()) {
                        // Column 0 is id, because it is the only selected column.
                        _result.add(Long.valueOf(_stmt.getLong(0)));
                    }
                } finally {
                    _stmt.close();
                }
                return _result;
            }
            // Deletes every event row of type 1 and returns the number removed, read from the
            // connection's changed-row count right after the step.
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) o;
                SQLiteStatement _stmt = connection.prepare("DELETE FROM event where type = 1");
                int changes;
                try {
                    _stmt.step();
                    changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    _stmt.close();
                }
                return changes;
            }
            // Sets orderStandard to -1 on every event row. With no WHERE, the returned count
            // equals the number of rows in event, because SQLite counts each updated row even when
            // its value was already -1.
            case 26: {
                SQLiteConnection connection = (SQLiteConnection) o;
                SQLiteStatement _stmt = connection.prepare("UPDATE event SET orderStandard = -1");
                int changes;
                try {
                    _stmt.step();
                    changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    _stmt.close();
                }
                return changes;
            }
            // Empties game_group and returns Unit.INSTANCE. The trailing space in the SQL text has
            // no effect.
            case 27: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("DELETE FROM game_group ");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Empties home_casino_category, the table the default branch reads, so a read run
            // after this returns an empty list.
            case 28: {
                SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("DELETE FROM home_casino_category");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Reached for every index outside 0 to 28. Reads home_casino_category, ordered by
            // displayOrder, into HomeCasinoCategoryUI objects.
            default: {
                SQLiteStatement stmt = ((SQLiteConnection) o).prepare("SELECT * FROM home_casino_category ORDER BY displayOrder");
                ArrayList tmpList;
                try {
                    // All eleven column positions are resolved before the list exists, so a result
                    // without one of these names fails before any row is read.
                    int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int columnIndexOfCasinoNavigationItemType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "casinoNavigationItemType");
                    int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                    int columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "image");
                    int columnIndexOfSlugUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "slugUrl");
                    int columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "casinoPageId");
                    int columnIndexOfCasinoGameId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "casinoGameId");
                    int columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "displayOrder");
                    int columnIndexOfParentCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentCasinoPageId");
                    int columnIndexOfParentType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentType");
                    tmpList = new ArrayList();
                    while (stmt.step()) {
                        // Every text column is read with getText and no isNull test. The five
                        // integer columns are narrowed from long to int, keeping only the low 32
                        // bits of each stored value.
                        HomeCasinoCategoryUI item = new HomeCasinoCategoryUI(stmt.getText(columnIndexOfId), stmt.getText(columnIndexOfCasinoNavigationItemType), stmt.getText(columnIndexOfName), stmt.getText(columnIndexOfUrl), stmt.getText(columnIndexOfImage), stmt.getText(columnIndexOfSlugUrl), (int) stmt.getLong(columnIndexOfCasinoPageId), (int) stmt.getLong(columnIndexOfCasinoGameId), (int) stmt.getLong(columnIndexOfDisplayOrder), (int) stmt.getLong(columnIndexOfParentCasinoPageId), (int) stmt.getLong(columnIndexOfParentType));
                        tmpList.add(item);
                    }
                } finally {
                    stmt.close();
                }
                // Rows arrive in displayOrder order, and ties have no defined order between them.
                return tmpList;
            }
        }
    }
}
