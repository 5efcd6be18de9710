/*
 * Case 0 lists rows of the androidx.work workspec table whose last_enqueue_time is at or after
 * key, and case 18 writes key into a KeyValueEditor. Case 0 follows the pattern of the
 * connection-based cases in app.dao.RoomQueryFunction: cast the argument, prepare and bind,
 * resolve column indexes by name, map each row, close in finally. Each row's 33 columns are turned
 * into androidx.work types such as WorkInfo.State, Data, BackoffPolicy, OutOfQuotaPolicy,
 * NetworkType and Constraints, then gathered into one v_2 object. Case 18 uses its argument as an
 * editor rather than a connection and prepares no statement.
 */
package app.dao;

// Left out of src/main/java/app/dao/RoomQueryFunction.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use p0_2, StorageKeys, n_2, KeyValueEditor, which exist nowhere in the tree and v_2, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 23-34)
import app.dao.p0_2;
import app.dao.v_2;
import common.StorageKeys;
import coroutine.flow.n_2;
import storage.KeyValueEditor;

// first commit, lines 76-242
            case 0: {
                // As in the other cases, an argument that is not a connection fails here with
                // ClassCastException before any SQL runs.
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // key is a time bound here, not a row id: the >= keeps rows enqueued at or after
                // it. Example: key 1000 keeps rows with last_enqueue_time 1000 and 1500 but drops
                // 999, and DESC puts the 1500 row first. The state filter is fixed in the SQL;
                // only the time is bound.
                final String _sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                final SQLiteStatement stmt = connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    // All 33 positions come from q_2.b by column name, once before the first step,
                    // and are reused for every row.
                    final int _columnIndexOfId = q_2.b(stmt, "id");
                    final int _columnIndexOfState = q_2.b(stmt, "state");
                    final int _columnIndexOfWorkerClassName = q_2.b(stmt, "worker_class_name");
                    final int _columnIndexOfInputMergerClassName = q_2.b(stmt, "input_merger_class_name");
                    final int _columnIndexOfInput = q_2.b(stmt, "input");
                    final int _columnIndexOfOutput = q_2.b(stmt, "output");
                    final int _columnIndexOfInitialDelay = q_2.b(stmt, "initial_delay");
                    final int _columnIndexOfIntervalDuration = q_2.b(stmt, "interval_duration");
                    final int _columnIndexOfFlexDuration = q_2.b(stmt, "flex_duration");
                    final int _columnIndexOfRunAttemptCount = q_2.b(stmt, "run_attempt_count");
                    final int _columnIndexOfBackoffPolicy = q_2.b(stmt, "backoff_policy");
                    final int _columnIndexOfBackoffDelayDuration = q_2.b(stmt, "backoff_delay_duration");
                    final int _columnIndexOfLastEnqueueTime = q_2.b(stmt, "last_enqueue_time");
                    final int _columnIndexOfMinimumRetentionDuration = q_2.b(stmt, "minimum_retention_duration");
                    final int _columnIndexOfScheduleRequestedAt = q_2.b(stmt, "schedule_requested_at");
                    final int _columnIndexOfRunInForeground = q_2.b(stmt, "run_in_foreground");
                    final int _columnIndexOfOutOfQuotaPolicy = q_2.b(stmt, "out_of_quota_policy");
                    final int _columnIndexOfPeriodCount = q_2.b(stmt, "period_count");
                    final int _columnIndexOfGeneration = q_2.b(stmt, "generation");
                    final int _columnIndexOfNextScheduleTimeOverride = q_2.b(stmt, "next_schedule_time_override");
                    final int _columnIndexOfNextScheduleTimeOverrideGeneration = q_2.b(stmt, "next_schedule_time_override_generation");
                    final int _columnIndexOfStopReason = q_2.b(stmt, "stop_reason");
                    final int _columnIndexOfTraceTag = q_2.b(stmt, "trace_tag");
                    final int _columnIndexOfBackoffOnSystemInterruptions = q_2.b(stmt, "backoff_on_system_interruptions");
                    final int _columnIndexOfRequiredNetworkType = q_2.b(stmt, "required_network_type");
                    final int _columnIndexOfRequiredNetworkRequest = q_2.b(stmt, "required_network_request");
                    final int _columnIndexOfRequiresCharging = q_2.b(stmt, "requires_charging");
                    final int _columnIndexOfRequiresDeviceIdle = q_2.b(stmt, "requires_device_idle");
                    final int _columnIndexOfRequiresBatteryNotLow = q_2.b(stmt, "requires_battery_not_low");
                    final int _columnIndexOfRequiresStorageNotLow = q_2.b(stmt, "requires_storage_not_low");
                    final int _columnIndexOfTriggerContentUpdateDelay = q_2.b(stmt, "trigger_content_update_delay");
                    final int _columnIndexOfTriggerMaxContentDelay = q_2.b(stmt, "trigger_max_content_delay");
                    final int _columnIndexOfContentUriTriggers = q_2.b(stmt, "content_uri_triggers");
                    final List _result = new ArrayList();
                    // One v_2 per row; no matching work gives an empty list.
                    while (stmt.step()) {
                        final v_2 _item;
                        final String _tmpId;
                        // Unlike the long ids of the other tables, this id is read as text.
                        _tmpId = stmt.getText(_columnIndexOfId);
                        final WorkInfo.State _tmpState;
                        // state is stored as an int and passed to p0_2.f, whose result is kept as
                        // a WorkInfo.State.
                        _tmpState = p0_2.f((int) stmt.getLong(_columnIndexOfState));
                        final String _tmpWorkerClassName;
                        _tmpWorkerClassName = stmt.getText(_columnIndexOfWorkerClassName);
                        final String _tmpInputMergerClassName;
                        _tmpInputMergerClassName = stmt.getText(_columnIndexOfInputMergerClassName);
                        final Data _tmpInput;
                        final byte[] _tmp;
                        _tmp = stmt.getBlob(_columnIndexOfInput);
                        // input and output are blobs, each rebuilt into a Data object by
                        // Data.Companion.fromByteArray.
                        _tmpInput = Data.Companion.fromByteArray(_tmp);
                        final Data _tmpOutput;
                        final byte[] _tmp_1;
                        _tmp_1 = stmt.getBlob(_columnIndexOfOutput);
                        _tmpOutput = Data.Companion.fromByteArray(_tmp_1);
                        final long _tmpInitialDelay;
                        _tmpInitialDelay = stmt.getLong(_columnIndexOfInitialDelay);
                        final long _tmpIntervalDuration;
                        _tmpIntervalDuration = stmt.getLong(_columnIndexOfIntervalDuration);
                        final long _tmpFlexDuration;
                        _tmpFlexDuration = stmt.getLong(_columnIndexOfFlexDuration);
                        final int _tmpRunAttemptCount;
                        _tmpRunAttemptCount = (int) stmt.getLong(_columnIndexOfRunAttemptCount);
                        final BackoffPolicy _tmpBackoffPolicy;
                        // The int column goes through p0_2.c to give the BackoffPolicy;
                        // out_of_quota_policy and required_network_type follow the same pattern
                        // with p0_2.e and p0_2.d.
                        _tmpBackoffPolicy = p0_2.c((int) stmt.getLong(_columnIndexOfBackoffPolicy));
                        final long _tmpBackoffDelayDuration;
                        _tmpBackoffDelayDuration = stmt.getLong(_columnIndexOfBackoffDelayDuration);
                        final long _tmpLastEnqueueTime;
                        _tmpLastEnqueueTime = stmt.getLong(_columnIndexOfLastEnqueueTime);
                        final long _tmpMinimumRetentionDuration;
                        _tmpMinimumRetentionDuration = stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                        final long _tmpScheduleRequestedAt;
                        _tmpScheduleRequestedAt = stmt.getLong(_columnIndexOfScheduleRequestedAt);
                        final boolean _tmpRunInForeground;
                        _tmpRunInForeground = (int) stmt.getLong(_columnIndexOfRunInForeground) != 0;
                        final OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                        _tmpOutOfQuotaPolicy = p0_2.e((int) stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                        final int _tmpPeriodCount;
                        _tmpPeriodCount = (int) stmt.getLong(_columnIndexOfPeriodCount);
                        final int _tmpGeneration;
                        _tmpGeneration = (int) stmt.getLong(_columnIndexOfGeneration);
                        final long _tmpNextScheduleTimeOverride;
                        _tmpNextScheduleTimeOverride = stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                        final int _tmpNextScheduleTimeOverrideGeneration;
                        _tmpNextScheduleTimeOverrideGeneration = (int) stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                        final int _tmpStopReason;
                        _tmpStopReason = (int) stmt.getLong(_columnIndexOfStopReason);
                        final String _tmpTraceTag;
                        // trace_tag is nullable, so the NULL check comes first and maps NULL to
                        // null.
                        if (stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = stmt.getText(_columnIndexOfTraceTag);
                        }
                        final Boolean _tmpBackoffOnSystemInterruptions;
                        final Integer _tmp_2;
                        // Same three-state mapping as the other nullable flags: NULL, 0 and
                        // non-zero become null, false and true.
                        if (stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = (int) stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions);
                        }
                        final Integer _tmpBackoffOnSystemInterruptions_1 = _tmp_2;
                        _tmpBackoffOnSystemInterruptions = _tmpBackoffOnSystemInterruptions_1 == null ? null : _tmpBackoffOnSystemInterruptions_1 != 0;
                        final NetworkType _tmpRequiredNetworkType;
                        _tmpRequiredNetworkType = p0_2.d((int) stmt.getLong(_columnIndexOfRequiredNetworkType));
                        final n_2 _tmpRequiredNetworkRequest;
                        final byte[] _tmp_3;
                        _tmp_3 = stmt.getBlob(_columnIndexOfRequiredNetworkRequest);
                        // The network-request blob is passed to p0_2.j, whose result is typed n_2.
                        _tmpRequiredNetworkRequest = p0_2.j(_tmp_3);
                        final boolean _tmpRequiresCharging;
                        _tmpRequiresCharging = (int) stmt.getLong(_columnIndexOfRequiresCharging) != 0;
                        final boolean _tmpRequiresDeviceIdle;
                        _tmpRequiresDeviceIdle = (int) stmt.getLong(_columnIndexOfRequiresDeviceIdle) != 0;
                        final boolean _tmpRequiresBatteryNotLow;
                        _tmpRequiresBatteryNotLow = (int) stmt.getLong(_columnIndexOfRequiresBatteryNotLow) != 0;
                        final boolean _tmpRequiresStorageNotLow;
                        _tmpRequiresStorageNotLow = (int) stmt.getLong(_columnIndexOfRequiresStorageNotLow) != 0;
                        final long _tmpTriggerContentUpdateDelay;
                        _tmpTriggerContentUpdateDelay = stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                        final long _tmpTriggerMaxContentDelay;
                        _tmpTriggerMaxContentDelay = stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                        final LinkedHashSet _tmpContentUriTriggers;
                        final byte[] _tmp_4;
                        _tmp_4 = stmt.getBlob(_columnIndexOfContentUriTriggers);
                        // content_uri_triggers is a blob passed to p0_2.a, which yields the
                        // LinkedHashSet given to Constraints.
                        _tmpContentUriTriggers = p0_2.a(_tmp_4);
                        final Constraints _tmpConstraints;
                        // The nine constraint columns are not passed to v_2 one by one; they are
                        // grouped into this Constraints and passed as one argument, with the
                        // network request first and the network type second, the reverse of the
                        // read order.
                        _tmpConstraints = new Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        // Positional constructor with 25 arguments; neighbouring longs such as
                        // initial delay, interval and flex duration share a type, so the compiler
                        // does not check their order.
                        _item = new v_2(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        _result.add(_item);
                    }
                    // The cast to Object only widens; the list itself is returned.
                    return (Object) _result;
                } finally {
                    // Closes the statement on every path, matching the other cases.
                    stmt.close();
                }
            }

// first commit, lines 719-721
            // This case does no SQL work. It stores key under ENTRY_KEY in the editor it is given
            // and returns null.
            case 18: ((KeyValueEditor) _connection).put(StorageKeys.ENTRY_KEY, key); return null;

// first commit, imports that only the blocks above use (lines 32)
import i9.q_2;
